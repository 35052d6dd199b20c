/*
 * Provides typed access to the dialog_daily_course layout. It exposes the dialogButton
 * MaterialButton and one bindable click listener, mDismissClick. Each inflate and bind overload
 * without a component passes the default component to the overload that takes one. Those overloads
 * call ViewDataBinding with this layout's id. A subclass passes the button instance to the
 * constructor and implements setDismissClick; getDismissClick only returns the stored field.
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

import jp.co.fentavia.R;

public abstract class DialogDailyCourseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public static DialogDailyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root only for layout params, leaving the inflated view detached.
    return ViewDataBinding.<DialogDailyCourseBinding>inflateInternal(inflater, R.layout.dialog_daily_course, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a standalone view without parent layout params.
    return ViewDataBinding.<DialogDailyCourseBinding>inflateInternal(inflater, R.layout.dialog_daily_course, null, false, component);
  }

  public static DialogDailyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view with this layout's id to the base bind and casts the result to this type.
    return (DialogDailyCourseBinding)bind(component, view, R.layout.dialog_daily_course);
  }

  /**
   * Assigned once in the constructor from the instance the subclass supplies.
   */
  @NonNull
  public final MaterialButton dialogButton;

  /**
   * Holds the listener given to setDismissClick and stays null until one is set.
   */
  @Bindable
  protected View.OnClickListener mDismissClick;

  /**
   * Stores the button after the base constructor has run, so the field is set before any subclass
   * code uses it.
   */
  protected DialogDailyCourseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton dialogButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButton = dialogButton;
  }

  /**
   * Abstract, so each concrete binding decides how storing the listener affects its views.
   */
  public abstract void setDismissClick(@Nullable View.OnClickListener DismissClick);

  @Nullable
  public View.OnClickListener getDismissClick() {
    return mDismissClick;
  }
}
