/*
 * Abstract data binding for the dialog_remnid layout. The subclass locates six views during
 * mapping and hands them to this constructor, which stores them in public final fields so callers
 * can reach them directly. The class also holds one bindable ReminderVM, whose setter is abstract.
 * Static inflate and bind factories resolve R.layout.dialog_remnid through ViewDataBinding, and
 * the overloads without a component argument use DataBindingUtil's default one.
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
 * Binding for R.layout.dialog_remnid: the reminder time and its buttons when notifications
 * are allowed, the permission button when they are not, and the ReminderVM.
 */
public abstract class DialogRemnidBinding extends ViewDataBinding {
  /**
   * Public and final: assigned once in the constructor and reachable by any caller holding the
   * binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnOpenPermissionSetting;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSet;

  /**
   * This layout and layoutRejectNotification are separate fields, so code can change each one on
   * its own.
   */
  @NonNull
  public final android.widget.LinearLayout layoutAcceptNotification;

  @NonNull
  public final android.widget.LinearLayout layoutRejectNotification;

  @NonNull
  public final android.widget.TextView txtRemind;

  /**
   * Written by the subclass's setVm and returned by getVm; it may be null.
   */
  @Bindable
  protected jp.co.fentavia.ui.screens.program.reminder.ReminderVM mVm;

  protected DialogRemnidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCancel,
      com.google.android.material.button.MaterialButton btnOpenPermissionSetting,
      com.google.android.material.button.MaterialButton btnSet,
      android.widget.LinearLayout layoutAcceptNotification,
      android.widget.LinearLayout layoutRejectNotification,
      android.widget.TextView txtRemind) {
    // The base class is set up first, then each view field takes the view the subclass passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOpenPermissionSetting = btnOpenPermissionSetting;
    this.btnSet = btnSet;
    this.layoutAcceptNotification = layoutAcceptNotification;
    this.layoutRejectNotification = layoutRejectNotification;
    this.txtRemind = txtRemind;
  }

  /**
   * Abstract, so how a new model reaches the views is up to the subclass.
   */
  public abstract void setVm(@Nullable jp.co.fentavia.ui.screens.program.reminder.ReminderVM vm);

  @Nullable
  public jp.co.fentavia.ui.screens.program.reminder.ReminderVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogRemnidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemnidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogRemnidBinding>inflateInternal(inflater, R.layout.dialog_remnid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemnidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemnidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to add the returned root view itself.
    return ViewDataBinding.<DialogRemnidBinding>inflateInternal(inflater, R.layout.dialog_remnid, null, false, component);
  }

  public static DialogRemnidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemnidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_remnid layout inflated with data binding.
    return (DialogRemnidBinding)bind(component, view, R.layout.dialog_remnid);
  }
}
