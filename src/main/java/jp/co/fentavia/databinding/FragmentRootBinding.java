/*
 * Gives typed access to the views of the fragment_root layout, including the included toolbar's
 * binding, and holds the RootVM variable. The static inflate and bind methods pass
 * R.layout.fragment_root to the data binding library, which returns the concrete subclass. That
 * subclass hands each view to the protected constructor in a fixed order, and the constructor
 * stores them in final fields. setVm is abstract so the subclass can schedule a rebind when the
 * model changes.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.root.RootVM;
import jp.co.fentavia.uikit.UIImageView;
import jp.co.fentavia.uikit.UILinearView;
import jp.co.fentavia.uikit.UIView;

@SuppressWarnings("ALL") public abstract class FragmentRootBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView FinishBtn;

  @NonNull
  public final UIView actionBarRoot;

  @NonNull
  public final UILinearView chatBtnStackView;

  @NonNull
  public final UIImageView chatOpenBtn;

  @NonNull
  public final LinearLayout defaultBtnStackView;

  @NonNull
  public final UIImageView defaultChatOpenBtn;

  @NonNull
  public final UILinearView defaultChatOpenLayout;

  @NonNull
  public final UILinearView feelBtnScrollView;

  @NonNull
  public final UIImageView feelShowBtn;

  @NonNull
  public final UILinearView feelShowLayout;

  @NonNull
  public final RecyclerView rvFeeling;

  @NonNull
  public final UIImageView videoShowBtn;

  @NonNull
  public final UILinearView videoShowLayout;

  @NonNull
  public final UIView viewRoot;

  /**
   * Binding of the included view_toolbar layout; the toolbar's icons and click handlers are set
   * through this binding, not as plain view properties.
   */
  @NonNull
  public final ViewToolbarBinding viewToolbar;

  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected RootVM mVm;

  /**
   * Views are matched by position, so swapping two arguments of the same type, such as two
   * UIImageViews, still compiles but binds the wrong view.
   */
  protected FragmentRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView FinishBtn, UIView actionBarRoot, UILinearView chatBtnStackView,
      UIImageView chatOpenBtn, LinearLayout defaultBtnStackView, UIImageView defaultChatOpenBtn,
      UILinearView defaultChatOpenLayout, UILinearView feelBtnScrollView, UIImageView feelShowBtn,
      UILinearView feelShowLayout, RecyclerView rvFeeling, UIImageView videoShowBtn,
      UILinearView videoShowLayout, UIView viewRoot, ViewToolbarBinding viewToolbar) {
    // _localFieldCount tells the base class how many observed fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.FinishBtn = FinishBtn;
    this.actionBarRoot = actionBarRoot;
    this.chatBtnStackView = chatBtnStackView;
    this.chatOpenBtn = chatOpenBtn;
    this.defaultBtnStackView = defaultBtnStackView;
    this.defaultChatOpenBtn = defaultChatOpenBtn;
    this.defaultChatOpenLayout = defaultChatOpenLayout;
    this.feelBtnScrollView = feelBtnScrollView;
    this.feelShowBtn = feelShowBtn;
    this.feelShowLayout = feelShowLayout;
    this.rvFeeling = rvFeeling;
    this.videoShowBtn = videoShowBtn;
    this.videoShowLayout = videoShowLayout;
    this.viewRoot = viewRoot;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setVm(@Nullable RootVM vm);

  @Nullable
  public RootVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, which may be null, and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_root into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentRootBinding>inflateInternal(inflater, R.layout.fragment_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout_ attributes are not applied, and the caller
    // must add the returned view itself.
    return ViewDataBinding.<FragmentRootBinding>inflateInternal(inflater, R.layout.fragment_root, null, false, component);
  }

  public static FragmentRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_root; the cast assumes the
    // view came from that layout.
    return (FragmentRootBinding)bind(component, view, R.layout.fragment_root);
  }
}
