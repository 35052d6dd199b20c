/*
 * Declares the binding type for dialog_setting3_second. It holds the issueCord string and the
 * Setting3SecondDialogVM it is bound to, with static factories that inflate the layout or bind an
 * existing view of it. No view is exposed as a field, so the constructor only passes its arguments
 * on to ViewDataBinding. The subclass implements the setters; each getter returns the last value
 * set, or null before any.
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

import jp.co.fentavia.ui.screens.setting.setting3.dialog2.Setting3SecondDialogVM;

import jp.co.fentavia.R;

/**
 * Binds dialog_setting3_second: the issued take-over code and the copy button.
 */
public abstract class DialogSetting3SecondBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setIssueCord, which also flags the text view for a rebind.
   */
  @Bindable
  protected String mIssueCord;

  /**
   * Read by the subclass when a click arrives, rather than when views are bound.
   */
  @Bindable
  protected Setting3SecondDialogVM mVm;

  protected DialogSetting3SecondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must flag a rebind as well, or the text keeps its old value.
   */
  public abstract void setIssueCord(@Nullable String issueCord);

  @Nullable
  public String getIssueCord() {
    return mIssueCord;
  }

  public abstract void setVm(@Nullable Setting3SecondDialogVM vm);

  @Nullable
  public Setting3SecondDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogSetting3SecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetting3SecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogSetting3SecondBinding>inflateInternal(inflater, R.layout.dialog_setting3_second, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetting3SecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetting3SecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return ViewDataBinding.<DialogSetting3SecondBinding>inflateInternal(inflater, R.layout.dialog_setting3_second, null, false, component);
  }

  public static DialogSetting3SecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetting3SecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_setting3_second layout.
    return (DialogSetting3SecondBinding)bind(component, view, R.layout.dialog_setting3_second);
  }
}
