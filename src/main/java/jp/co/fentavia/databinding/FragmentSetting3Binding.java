/*
 * Base binding for the fragment_setting3 layout. It keeps the Setting3VM that the subclass's setVm
 * stores, and it offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each short overload supplies the default binding component and
 * forwards to a deprecated overload, which passes the layout id to the data binding library.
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

import jp.co.fentavia.ui.screens.setting.setting3.Setting3VM;

import jp.co.fentavia.R;

/**
 * Binds fragment_setting3: the back icon and the two take-over buttons.
 */
public abstract class FragmentSetting3Binding extends ViewDataBinding {
  /**
   * The subclass's setVm writes this field and getVm returns it unchanged, so it reads null until
   * a vm is set.
   */
  @Bindable
  protected Setting3VM mVm;

  protected FragmentSetting3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable Setting3VM vm);

  @Nullable
  public Setting3VM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSetting3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentSetting3Binding>inflateInternal(inflater, R.layout.fragment_setting3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetting3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<FragmentSetting3Binding>inflateInternal(inflater, R.layout.fragment_setting3, null, false, component);
  }

  public static FragmentSetting3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetting3Binding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for view under the fragment_setting3 layout id, and the
    // cast narrows its ViewDataBinding result to this type.
    return (FragmentSetting3Binding)bind(component, view, R.layout.fragment_setting3);
  }
}
