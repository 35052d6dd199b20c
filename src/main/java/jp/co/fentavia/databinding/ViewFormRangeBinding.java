/*
 * Declares the abstract binding for the view_form_range layout, which nests the confirm layout's
 * own binding as viewConfirm and exposes a range LinearLayout. It also declares two bindable
 * values, a title string and a confirm click listener, each stored in a protected field that a
 * concrete subclass sets through the abstract setters. The getters return those stored values. The
 * static inflate and bind overloads inflate or wrap the layout through ViewDataBinding, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import jp.co.fentavia.R;

public abstract class ViewFormRangeBinding extends ViewDataBinding {
  /**
   * This is the included layout's own ViewCbtConfirmBinding, so its button is reached as
   * viewConfirm.btnConfirm and it has its own confirmOnClick variable.
   */
  @NonNull
  public final ViewCbtConfirmBinding viewConfirm;

  @NonNull
  public final LinearLayout viewRange;

  /**
   * This holds the title from the latest setTitle call; it may be null.
   */
  @Bindable
  protected String mTitle;

  /**
   * This holds the listener from the latest setConfirmOnClick call, separate from the field of the
   * same name inside viewConfirm.
   */
  @Bindable
  protected View.OnClickListener mConfirmOnClick;

  protected ViewFormRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCbtConfirmBinding viewConfirm, LinearLayout viewRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewConfirm = viewConfirm;
    this.viewRange = viewRange;
  }

  /**
   * This is abstract here, and the concrete subclass decides how a title change reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setConfirmOnClick(@Nullable View.OnClickListener confirmOnClick);

  @Nullable
  public View.OnClickListener getConfirmOnClick() {
    return mConfirmOnClick;
  }

  @NonNull
  public static ViewFormRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFormRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot is ignored and the range form is returned detached.
    return ViewDataBinding.<ViewFormRangeBinding>inflateInternal(inflater, R.layout.view_form_range, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFormRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormRangeBinding>inflateInternal(inflater, R.layout.view_form_range, null, false, component);
  }

  public static ViewFormRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated view_form_range layout.
    return (ViewFormRangeBinding)bind(component, view, R.layout.view_form_range);
  }
}
