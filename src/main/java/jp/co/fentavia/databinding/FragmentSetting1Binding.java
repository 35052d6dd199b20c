/*
 * Gives typed access to two spinners and a text input layout in fragment_setting1, and holds two
 * bindable variables, a birthday string and a Setting1VM. The static inflate and bind methods hand
 * R.layout.fragment_setting1 to the data binding library, which returns the concrete subclass.
 * That subclass passes the three views to the protected constructor and implements both abstract
 * setters, so a new value can schedule a rebind.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.setting.setting1.Setting1VM;

@SuppressWarnings("ALL") public abstract class FragmentSetting1Binding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final TextInputLayout textInputName;

  /**
   * Null until setBirthday is called; getBirthday returns the stored string as is.
   */
  @Bindable
  protected String mBirthday;

  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected Setting1VM mVm;

  /**
   * Views are matched by position, so swapping spinner and spinnerGender still compiles but binds
   * each field to the wrong view.
   */
  protected FragmentSetting1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner, Spinner spinnerGender, TextInputLayout textInputName) {
    // _localFieldCount is the number of observed fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.spinnerGender = spinnerGender;
    this.textInputName = textInputName;
  }

  public abstract void setBirthday(@Nullable String birthday);

  @Nullable
  public String getBirthday() {
    return mBirthday;
  }

  public abstract void setVm(@Nullable Setting1VM vm);

  @Nullable
  public Setting1VM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent may be null; it is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSetting1Binding>inflateInternal(inflater, R.layout.fragment_setting1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetting1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentSetting1Binding>inflateInternal(inflater, R.layout.fragment_setting1, null, false, component);
  }

  public static FragmentSetting1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetting1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_setting1.
    return (FragmentSetting1Binding)bind(component, view, R.layout.fragment_setting1);
  }
}
