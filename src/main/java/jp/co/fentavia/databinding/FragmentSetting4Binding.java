/*
 * Base binding for the fragment_setting4 layout. It exposes the text_edit_code view as a public
 * field and keeps the Setting4VM stored by the subclass's setVm. Its static factories inflate the
 * layout, or bind a view already inflated from it, through the data binding library. Each short
 * overload adds the default binding component and forwards to a deprecated overload.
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

import com.google.android.material.textfield.TextInputLayout;
import jp.co.fentavia.ui.screens.setting.setting4.Setting4VM;

import jp.co.fentavia.R;

/**
 * Binds fragment_setting4: the invite code field and its send button.
 */
public abstract class FragmentSetting4Binding extends ViewDataBinding {
  /**
   * The subclass constructor supplies this view from binding slot 3. The binding sets nothing on
   * it, so code outside this class reads or changes its contents directly.
   */
  @NonNull
  public final TextInputLayout textEditCode;

  /**
   * The subclass's setVm writes this field, and it stays null until a vm is set.
   */
  @Bindable
  protected Setting4VM mVm;

  protected FragmentSetting4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout textEditCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textEditCode = textEditCode;
  }

  public abstract void setVm(@Nullable Setting4VM vm);

  @Nullable
  public Setting4VM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSetting4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentSetting4Binding>inflateInternal(inflater, R.layout.fragment_setting4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetting4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetting4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent, so the caller has to attach the returned root view.
    return ViewDataBinding.<FragmentSetting4Binding>inflateInternal(inflater, R.layout.fragment_setting4, null, false, component);
  }

  public static FragmentSetting4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetting4Binding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for view under fragment_setting4, and the result is cast to
    // this type.
    return (FragmentSetting4Binding)bind(component, view, R.layout.fragment_setting4);
  }
}
