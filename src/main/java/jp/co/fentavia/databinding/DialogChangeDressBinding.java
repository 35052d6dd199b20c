/*
 * Provides typed access to the dialog_change_dress layout through static factories and one
 * bindable text value. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Those overloads
 * call ViewDataBinding with this layout's id. The subclass implements setText so that storing
 * mText also schedules a binding pass. getText only returns the stored field.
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

public abstract class DialogChangeDressBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public static DialogChangeDressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeDressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater uses root only to build layout params and leaves the
    // new view detached from it.
    return ViewDataBinding.<DialogChangeDressBinding>inflateInternal(inflater, R.layout.dialog_change_dress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is created without a parent and without parent layout
    // params.
    return ViewDataBinding.<DialogChangeDressBinding>inflateInternal(inflater, R.layout.dialog_change_dress, null, false, component);
  }

  public static DialogChangeDressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeDressBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view with this layout's id to the base class and casts the result to this binding
    // type.
    return (DialogChangeDressBinding)bind(component, view, R.layout.dialog_change_dress);
  }

  @Bindable
  protected String mText;

  protected DialogChangeDressBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }
}
