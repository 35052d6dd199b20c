/*
 * Abstract binding for the fragment_setting2_lock layout, exposing thirteen views (buttons btn0 to
 * btn9, btnBack, btnDelete and the message TextView) and a Setting2LockVM variable. The static
 * inflate overloads and bind all resolve to ViewDataBinding's inflateInternal or bind with layout
 * fragment_setting2_lock. The overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass supplies setVm and passes the views it has already found into the
 * protected constructor.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.setting.setting2.lock.Setting2LockVM;

public abstract class FragmentSetting2LockBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn0;

  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  @NonNull
  public final MaterialButton btn3;

  @NonNull
  public final MaterialButton btn4;

  @NonNull
  public final MaterialButton btn5;

  @NonNull
  public final MaterialButton btn6;

  @NonNull
  public final MaterialButton btn7;

  @NonNull
  public final MaterialButton btn8;

  @NonNull
  public final MaterialButton btn9;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final TextView message;

  /**
   * Holds the view model set through the subclass's setVm; getVm returns it and gives null until a
   * vm is set.
   */
  @Bindable
  protected Setting2LockVM mVm;

  /**
   * Views arrive already resolved and are stored in final fields, so each reference stays fixed
   * for the life of the binding.
   */
  protected FragmentSetting2LockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn0, MaterialButton btn1, MaterialButton btn2, MaterialButton btn3,
      MaterialButton btn4, MaterialButton btn5, MaterialButton btn6, MaterialButton btn7,
      MaterialButton btn8, MaterialButton btn9, MaterialButton btnBack, MaterialButton btnDelete,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.message = message;
  }

  /**
   * The subclass implements this to store the vm and schedule a rebind.
   */
  public abstract void setVm(@Nullable Setting2LockVM vm);

  @Nullable
  public Setting2LockVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSetting2LockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting2LockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetting2LockBinding>inflateInternal(inflater, R.layout.fragment_setting2_lock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetting2LockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting2LockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached, and layout params
    // from a container are not applied.
    return ViewDataBinding.<FragmentSetting2LockBinding>inflateInternal(inflater, R.layout.fragment_setting2_lock, null, false, component);
  }

  public static FragmentSetting2LockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetting2LockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than creating new views.
    return (FragmentSetting2LockBinding)bind(component, view, R.layout.fragment_setting2_lock);
  }
}
