/*
 * Declares the abstract binding for the view_cbt_confirm layout, which exposes a Material confirm
 * button and one bindable click listener. The subclass implements setConfirmOnClick to store the
 * listener in mConfirmOnClick and schedule a pass that puts it on btnConfirm. The getter reads
 * back the stored value. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an inflated root. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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

import jp.co.fentavia.R;

public abstract class ViewCbtConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * This holds the listener from the latest setter call, and it may be null; the button receives
   * it only when the next pass runs.
   */
  @Bindable
  protected View.OnClickListener mConfirmOnClick;

  protected ViewCbtConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  /**
   * Implementations must store the listener before requesting a rebind, because the pass reads
   * this field.
   */
  public abstract void setConfirmOnClick(@Nullable View.OnClickListener confirmOnClick);

  @Nullable
  public View.OnClickListener getConfirmOnClick() {
    // This returns the stored listener, which may not yet be on the button if a rebind is still
    // pending.
    return mConfirmOnClick;
  }

  @NonNull
  public static ViewCbtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCbtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<ViewCbtConfirmBinding>inflateInternal(inflater, R.layout.view_cbt_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCbtConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCbtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCbtConfirmBinding>inflateInternal(inflater, R.layout.view_cbt_confirm, null, false, component);
  }

  public static ViewCbtConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCbtConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a view_cbt_confirm layout.
    return (ViewCbtConfirmBinding)bind(component, view, R.layout.view_cbt_confirm);
  }
}
