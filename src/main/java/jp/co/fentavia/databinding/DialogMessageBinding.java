/*
 * Abstract data binding for the dialog_message layout: it holds the values the layout binds, and
 * static factories inflate the layout or wrap one already inflated. Each value has a protected
 * field and a plain getter here. Each setter is abstract, so storing a value and getting it onto
 * the views is left to the concrete subclass. Factories without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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
 * Abstract binding for dialog_message. It exposes no views, only the seven bindable values: the
 * title and message, the confirm and denied button texts and listeners, and reverseLayout.
 */
public abstract class DialogMessageBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mBtnConfirmText;

  @Bindable
  protected View.OnClickListener mBtnConfirmOnClick;

  @Bindable
  protected String mBtnDeniedText;

  @Bindable
  protected View.OnClickListener mBtnDeniedOnClick;

  /**
   * Boxed, so null is a possible value besides true and false.
   */
  @Bindable
  protected Boolean mReverseLayout;

  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Sets no fields here; _localFieldCount tells the base class how many observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete subclass decides how a new title reaches the view.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the value last stored in the field, or null if none has been stored.
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setBtnConfirmText(@Nullable String btnConfirmText);

  @Nullable
  public String getBtnConfirmText() {
    return mBtnConfirmText;
  }

  public abstract void setBtnConfirmOnClick(@Nullable View.OnClickListener btnConfirmOnClick);

  @Nullable
  public View.OnClickListener getBtnConfirmOnClick() {
    return mBtnConfirmOnClick;
  }

  public abstract void setBtnDeniedText(@Nullable String btnDeniedText);

  @Nullable
  public String getBtnDeniedText() {
    return mBtnDeniedText;
  }

  public abstract void setBtnDeniedOnClick(@Nullable View.OnClickListener btnDeniedOnClick);

  @Nullable
  public View.OnClickListener getBtnDeniedOnClick() {
    return mBtnDeniedOnClick;
  }

  public abstract void setReverseLayout(@Nullable Boolean reverseLayout);

  @Nullable
  public Boolean getReverseLayout() {
    return mReverseLayout;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to add the returned root view itself.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, component);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_message layout inflated with data binding.
    return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
  }
}
