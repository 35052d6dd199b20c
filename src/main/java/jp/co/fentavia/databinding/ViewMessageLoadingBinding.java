/*
 * Declares the typed handle for the view_message_loading layout: the viewLoading LinearLayout and
 * three nullable Boolean values, showDot1 to showDot3. Each value has an abstract setter,
 * implemented in a subclass, and a getter that returns the last stored value, or null until a
 * setter has run. Instances come from the static inflate or bind methods. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the ones that take a component are
 * deprecated.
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

public abstract class ViewMessageLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewLoading;

  @Bindable
  protected Boolean mShowDot1;

  @Bindable
  protected Boolean mShowDot2;

  @Bindable
  protected Boolean mShowDot3;

  /**
   * viewLoading is the view the subclass found in the inflated hierarchy. The root and the local
   * field count go on to ViewDataBinding.
   */
  protected ViewMessageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoading = viewLoading;
  }

  public abstract void setShowDot1(@Nullable Boolean showDot1);

  @Nullable
  public Boolean getShowDot1() {
    return mShowDot1;
  }

  public abstract void setShowDot2(@Nullable Boolean showDot2);

  @Nullable
  public Boolean getShowDot2() {
    return mShowDot2;
  }

  public abstract void setShowDot3(@Nullable Boolean showDot3);

  @Nullable
  public Boolean getShowDot3() {
    return mShowDot3;
  }

  /**
   * With attachToRoot true, the root is added to the given parent. With false, the parent only
   * supplies layout params.
   */
  @NonNull
  public static ViewMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMessageLoadingBinding>inflateInternal(inflater, R.layout.view_message_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMessageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMessageLoadingBinding>inflateInternal(inflater, R.layout.view_message_loading, null, false, component);
  }

  public static ViewMessageLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires a view that is the root of a view_message_loading hierarchy.
   */
  @Deprecated
  public static ViewMessageLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMessageLoadingBinding)bind(component, view, R.layout.view_message_loading);
  }
}
