/*
 * Abstract data binding for the dialog_purchase_more_coin layout, with one bindable value: the
 * click listener for its proceed action. It exposes no view fields, so that listener is the only
 * thing callers set through it. Static inflate and bind factories resolve the layout through
 * ViewDataBinding, and the overloads without a component argument pass DataBindingUtil's default
 * one.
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

import jp.co.fentavia.R;

/**
 * The not-enough-coins dialog; proceedClick is the button that opens the coin sheet.
 */
public abstract class DialogPurchaseMoreCoinBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mProceedClick;

  protected DialogPurchaseMoreCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setProceedClick(@Nullable View.OnClickListener proceedClick);

  @Nullable
  public View.OnClickListener getProceedClick() {
    return mProceedClick;
  }

  @NonNull
  public static DialogPurchaseMoreCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseMoreCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogPurchaseMoreCoinBinding>inflateInternal(inflater, R.layout.dialog_purchase_more_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPurchaseMoreCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseMoreCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<DialogPurchaseMoreCoinBinding>inflateInternal(inflater, R.layout.dialog_purchase_more_coin, null, false, component);
  }

  public static DialogPurchaseMoreCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseMoreCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_purchase_more_coin layout inflated with
    // data binding.
    return (DialogPurchaseMoreCoinBinding)bind(component, view, R.layout.dialog_purchase_more_coin);
  }
}
