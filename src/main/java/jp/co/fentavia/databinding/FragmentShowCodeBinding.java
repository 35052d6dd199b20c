/*
 * Declares the typed handle for the fragment_show_code layout. It holds the open-check-code button
 * and the bound ShowCodeVM. Every static inflate and bind overload ends in ViewDataBinding with
 * this layout's resource id, so callers get an instance of the concrete subclass back. setVm is
 * left abstract; getVm only reads the stored field.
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

import com.google.android.material.button.MaterialButton;
import jp.co.fentavia.ui.screens.setting.setting4.ShowCodeVM;

import jp.co.fentavia.R;

/**
 * Binds fragment_show_code: the button to the code check and the skip button.
 */
public abstract class FragmentShowCodeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view tree. It is the only view exposed here;
   * the skip button is kept private in the subclass.
   */
  @NonNull
  public final MaterialButton btnOpenCheckCode;

  /**
   * Null until setVm runs. The subclass's click handler reads it at click time and does nothing
   * while it is null.
   */
  @Bindable
  protected ShowCodeVM mVm;

  protected FragmentShowCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnOpenCheckCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenCheckCode = btnOpenCheckCode;
  }

  public abstract void setVm(@Nullable ShowCodeVM vm);

  @Nullable
  public ShowCodeVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload, filling in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. With true, the inflated tree is added to root;
    // with false, root only supplies layout params.
    return ViewDataBinding.<FragmentShowCodeBinding>inflateInternal(inflater, R.layout.fragment_show_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentShowCodeBinding>inflateInternal(inflater, R.layout.fragment_show_code, null, false, component);
  }

  public static FragmentShowCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_show_code layout, because bind picks
    // the binding class from the layout id.
    return (FragmentShowCodeBinding)bind(component, view, R.layout.fragment_show_code);
  }
}
