/*
 * Gives typed access to the item_purchase layout. It exposes the purchase button as a public field
 * and holds the Pack that a subclass renders into the row. inflate creates the views and the
 * binding together, and bind wraps an existing view tree. The overloads without a component use
 * DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import jp.co.fentavia.ui.screens.setting.purchase.Pack;

import jp.co.fentavia.R;

/**
 * One coin pack row: its points, its discount label and the price button.
 */
public abstract class ItemPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPurchase;

  @Bindable
  protected Pack mItem;

  protected ItemPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
  }

  /**
   * Implementations store the pack and mark it dirty, and the row changes only when pending
   * bindings run.
   */
  public abstract void setItem(@Nullable Pack item);

  @Nullable
  public Pack getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, null, false, component);
  }

  public static ItemPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_purchase.
    return (ItemPurchaseBinding)bind(component, view, R.layout.item_purchase);
  }
}
