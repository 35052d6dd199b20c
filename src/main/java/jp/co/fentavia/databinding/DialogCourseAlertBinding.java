/*
 * Provides typed access to the dialog_course_alert layout, which declares no variables and exposes
 * no view fields. Each static inflate and bind overload without a component passes the default
 * component to the overload that takes one. Those overloads reach ViewDataBinding with this
 * layout's id. Apart from these factories and the constructor, the class adds nothing to its base.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public abstract class DialogCourseAlertBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public static DialogCourseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCourseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogCourseAlertBinding>inflateInternal(inflater, R.layout.dialog_course_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCourseAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCourseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no parent layout params.
    return ViewDataBinding.<DialogCourseAlertBinding>inflateInternal(inflater, R.layout.dialog_course_alert, null, false, component);
  }

  public static DialogCourseAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCourseAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout's id to the base bind and casts the result.
    return (DialogCourseAlertBinding)bind(component, view, R.layout.dialog_course_alert);
  }

  protected DialogCourseAlertBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    // The field count comes from the subclass, which passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
