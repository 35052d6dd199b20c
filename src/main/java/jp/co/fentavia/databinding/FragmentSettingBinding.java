/*
 * Base binding for the fragment_setting layout. It exposes four RecyclerViews as public fields and
 * keeps the SettingVM that the subclass stores. The binding sets nothing on these lists, so
 * outside code must give them adapters and layout managers. Static factories inflate the layout or
 * bind an existing view, with the short overloads adding the default binding component before
 * forwarding.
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

import androidx.recyclerview.widget.RecyclerView;
import jp.co.fentavia.ui.screens.setting.SettingVM;

import jp.co.fentavia.R;

/**
 * Binds fragment_setting: the points, the purchase button and the four settings lists.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * The subclass constructor fills these from binding slots 4 to 7, in rvSetting1 to rvSetting4
   * order.
   */
  @NonNull
  public final RecyclerView rvSetting1;

  @NonNull
  public final RecyclerView rvSetting2;

  @NonNull
  public final RecyclerView rvSetting3;

  @NonNull
  public final RecyclerView rvSetting4;

  /**
   * Stored by the subclass's setVm and read by the click handlers when a click happens. It stays
   * null until set.
   */
  @Bindable
  protected SettingVM mVm;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSetting1, RecyclerView rvSetting2, RecyclerView rvSetting3, RecyclerView rvSetting4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSetting1 = rvSetting1;
    this.rvSetting2 = rvSetting2;
    this.rvSetting3 = rvSetting3;
    this.rvSetting4 = rvSetting4;
  }

  public abstract void setVm(@Nullable SettingVM vm);

  @Nullable
  public SettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent, so the returned root view still needs to be attached
    // by the caller.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved for view under the fragment_setting layout id and cast to this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
