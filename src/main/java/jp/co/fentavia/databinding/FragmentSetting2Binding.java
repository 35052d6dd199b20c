/*
 * Abstract binding for the fragment_setting2 layout that holds the two switches, the biometric
 * container and its title label, and the Setting2VM variable, and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with layout
 * fragment_setting2, which returns the concrete binding. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.setting.setting2.Setting2VM;

public abstract class FragmentSetting2Binding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cdlBiometric;

  @NonNull
  public final TextView lblBiometricTitle;

  @NonNull
  public final SwitchCompat switchBiometric;

  @NonNull
  public final SwitchCompat switchSetting;

  @Bindable
  protected Setting2VM mVm;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount is how
   * many observable fields that subclass watches.
   */
  protected FragmentSetting2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cdlBiometric, TextView lblBiometricTitle, SwitchCompat switchBiometric,
      SwitchCompat switchSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdlBiometric = cdlBiometric;
    this.lblBiometricTitle = lblBiometricTitle;
    this.switchBiometric = switchBiometric;
    this.switchSetting = switchSetting;
  }

  /**
   * The subclass implements this to store the vm, mark it dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable Setting2VM vm);

  @Nullable
  public Setting2VM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetting2Binding>inflateInternal(inflater, R.layout.fragment_setting2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached, so layout params from a container
    // are not applied.
    return ViewDataBinding.<FragmentSetting2Binding>inflateInternal(inflater, R.layout.fragment_setting2, null, false, component);
  }

  public static FragmentSetting2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetting2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating new views.
    return (FragmentSetting2Binding)bind(component, view, R.layout.fragment_setting2);
  }
}
