/*
 * Abstract data binding for the dialog_purchase_course layout. It keeps the purchase button in a
 * public field, the only view reachable from outside, and holds the close listener and the
 * PurchaseDialogParams as bindable values. Static inflate and bind factories resolve the layout
 * through ViewDataBinding. The setters are abstract, so the concrete subclass stores each value
 * and decides which views to refresh.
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
import jp.co.fentavia.ui.base.dialog.PurchaseDialogParams;

import jp.co.fentavia.R;

/**
 * The course purchase dialog: the course image and price, the close icon and the purchase button.
 */
public abstract class DialogPurchaseCourseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPurchaseCourse;

  @Bindable
  protected View.OnClickListener mOnCloseClick;

  /**
   * The subclass reads it to fill the course image and the price text; it may be null.
   */
  @Bindable
  protected PurchaseDialogParams mParams;

  protected DialogPurchaseCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnPurchaseCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseCourse = btnPurchaseCourse;
  }

  /**
   * Abstract, so storing the listener and attaching it to a view are left to the subclass.
   */
  public abstract void setOnCloseClick(@Nullable View.OnClickListener onCloseClick);

  @Nullable
  public View.OnClickListener getOnCloseClick() {
    return mOnCloseClick;
  }

  public abstract void setParams(@Nullable PurchaseDialogParams params);

  @Nullable
  public PurchaseDialogParams getParams() {
    return mParams;
  }

  @NonNull
  public static DialogPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogPurchaseCourseBinding>inflateInternal(inflater, R.layout.dialog_purchase_course, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root view itself.
    return ViewDataBinding.<DialogPurchaseCourseBinding>inflateInternal(inflater, R.layout.dialog_purchase_course, null, false, component);
  }

  public static DialogPurchaseCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_purchase_course layout inflated with data
    // binding.
    return (DialogPurchaseCourseBinding)bind(component, view, R.layout.dialog_purchase_course);
  }
}
