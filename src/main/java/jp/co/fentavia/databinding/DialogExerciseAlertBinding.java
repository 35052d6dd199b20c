/*
 * Declares the three bindable variables of the exercise alert dialog and the ways to obtain a
 * binding for its layout. The getters return the protected fields directly. The setters are left
 * to the concrete binding, which stores the value, marks its dirty bit and schedules a rebind. The
 * inflate and bind overloads without a component fall back to DataBindingUtil's default component,
 * and all of them end in ViewDataBinding's inflateInternal or bind with the dialog_exercise_alert
 * layout id.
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
 * Binding for R.layout.dialog_exercise_alert: the alert for a locked exercise, with the
 * exercise, its type and time label, and the listener of the OK button.
 */
public abstract class DialogExerciseAlertBinding extends ViewDataBinding {
  /**
   * The exercise whose thumbnail and title fill the dialog; null gives a null title and hands the
   * image loader a null URL.
   */
  @Bindable
  protected jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem mItem;

  /**
   * Shown in a TextView; the MaterialButton only receives the click listener.
   */
  @Bindable
  protected java.lang.String mBtnText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete binding
   * passes 0.
   */
  protected DialogExerciseAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem item);

  @Nullable
  public jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem getItem() {
    return mItem;
  }

  public abstract void setBtnText(@Nullable java.lang.String btnText);

  @Nullable
  public java.lang.String getBtnText() {
    return mBtnText;
  }

  /**
   * Overrides nothing in View: it sets the listener variable that the binding applies to the
   * button on its next pass.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogExerciseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExerciseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExerciseAlertBinding>inflateInternal(inflater, R.layout.dialog_exercise_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExerciseAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExerciseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExerciseAlertBinding>inflateInternal(inflater, R.layout.dialog_exercise_alert, null, false, component);
  }

  public static DialogExerciseAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExerciseAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExerciseAlertBinding)bind(component, view, R.layout.dialog_exercise_alert);
  }
}
