/*
 * Exposes the code input field of dialog_setting3_first as a public field and holds the
 * Setting3FirstDialogVM that the layout is bound to. Static factories inflate the layout or bind
 * an existing view of it. The subclass implements setVm by recording the model and scheduling a
 * rebind; getVm returns the last model set, or null before any.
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

import com.google.android.material.textfield.TextInputEditText;
import jp.co.fentavia.ui.screens.setting.setting3.dialog1.Setting3FirstDialogVM;

import jp.co.fentavia.R;

/**
 * Binds dialog_setting3_first: the take-over code field and its button.
 */
public abstract class DialogSetting3FirstBinding extends ViewDataBinding {
  /**
   * Final, and assigned once from the view that the subclass passes to the constructor.
   */
  @NonNull
  public final TextInputEditText textEditCode;

  @Bindable
  protected Setting3FirstDialogVM mVm;

  protected DialogSetting3FirstBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText textEditCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textEditCode = textEditCode;
  }

  /**
   * Implementations must also flag a rebind; writing mVm alone does not notify observers.
   */
  public abstract void setVm(@Nullable Setting3FirstDialogVM vm);

  @Nullable
  public Setting3FirstDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogSetting3FirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetting3FirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated
    // dialog_setting3_first root.
    return ViewDataBinding.<DialogSetting3FirstBinding>inflateInternal(inflater, R.layout.dialog_setting3_first, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetting3FirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetting3FirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogSetting3FirstBinding>inflateInternal(inflater, R.layout.dialog_setting3_first, null, false, component);
  }

  public static DialogSetting3FirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetting3FirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_setting3_first layout.
    return (DialogSetting3FirstBinding)bind(component, view, R.layout.dialog_setting3_first);
  }
}
