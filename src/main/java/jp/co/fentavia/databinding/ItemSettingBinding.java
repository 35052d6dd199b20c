/*
 * Gives typed access to the item_setting layout. It exposes the switch as a public field and holds
 * the Setting that a subclass renders into the row. inflate builds the views and the binding
 * together, and bind wraps an existing tree. The overloads without a component use
 * DataBindingUtil's default component.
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

import androidx.appcompat.widget.SwitchCompat;
import jp.co.fentavia.ui.screens.setting.Setting;

import jp.co.fentavia.R;

/**
 * One settings row: its title, and a switch shown only when the row has a switch value.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchSetting;

  @Bindable
  protected Setting mItem;

  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchSetting = switchSetting;
  }

  /**
   * Implementations store the item and mark it dirty, and the row updates when pending bindings
   * run.
   */
  public abstract void setItem(@Nullable Setting item);

  @Nullable
  public Setting getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_setting.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
