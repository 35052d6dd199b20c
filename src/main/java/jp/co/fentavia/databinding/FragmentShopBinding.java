/*
 * Base binding for the fragment_shop layout. It exposes the root and three views found by id, and
 * it keeps the ShopVM that the subclass stores. The binding sets no content on these views, so
 * outside code fills and scrolls them. Static factories inflate the layout or bind an existing
 * view, and the short overloads add the default binding component before forwarding.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.HorizontalScrollView;
import jp.co.fentavia.ui.screens.shop.ShopVM;
import jp.co.fentavia.uikit.UIView;

import jp.co.fentavia.R;

/**
 * Binds fragment_shop: the views the town is built into and the back icon.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvTown;

  /**
   * This is the layout's root, taken from binding slot 0, so it is the same view as getRoot().
   */
  @NonNull
  public final UIView rootShopView;

  /**
   * hsvTown, scrollTown and viewTown come from slots 3, 4 and 2 in that order, as passed by the
   * subclass constructor.
   */
  @NonNull
  public final UIView scrollTown;

  @NonNull
  public final UIView viewTown;

  /**
   * Stored by setVm and read by the back click handler when a click happens; it is null until set.
   */
  @Bindable
  protected ShopVM mVm;

  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsvTown, UIView rootShopView, UIView scrollTown, UIView viewTown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvTown = hsvTown;
    this.rootShopView = rootShopView;
    this.scrollTown = scrollTown;
    this.viewTown = viewTown;
  }

  public abstract void setVm(@Nullable ShopVM vm);

  @Nullable
  public ShopVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root's layout parameters.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so the caller has to attach it.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves view's binding under the fragment_shop layout id, and it is cast to
    // this type.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
