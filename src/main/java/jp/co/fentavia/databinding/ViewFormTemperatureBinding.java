/*
 * Declares the typed handle for the view_form_temperature layout. It holds a container
 * LinearLayout, the included confirm-bar binding, and two bindable values: a title and a send
 * click listener. Instances come from the static inflate or bind methods. A subclass implements
 * the abstract setters and writes to the views, and the getters return the last stored value or
 * null. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewFormTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final ViewCbtConfirmBinding viewConfirm;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mSendOnClick;

  /**
   * Receives the views the subclass located and passes the root and the local field count on to
   * ViewDataBinding.
   */
  protected ViewFormTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerView, ViewCbtConfirmBinding viewConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.viewConfirm = viewConfirm;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSendOnClick(@Nullable View.OnClickListener sendOnClick);

  @Nullable
  public View.OnClickListener getSendOnClick() {
    return mSendOnClick;
  }

  @NonNull
  public static ViewFormTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormTemperatureBinding>inflateInternal(inflater, R.layout.view_form_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so no layout params from a parent are applied
   * to the root.
   */
  @NonNull
  @Deprecated
  public static ViewFormTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormTemperatureBinding>inflateInternal(inflater, R.layout.view_form_temperature, null, false, component);
  }

  public static ViewFormTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must be the root of a view_form_temperature hierarchy.
   */
  @Deprecated
  public static ViewFormTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormTemperatureBinding)bind(component, view, R.layout.view_form_temperature);
  }
}
