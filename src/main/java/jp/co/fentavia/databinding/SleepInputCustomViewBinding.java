/*
 * Declares the abstract binding for the sleep_input_custom_view layout, exposing its single button
 * as a final field that the concrete subclass fills through the protected constructor. The static
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, either under a
 * parent or detached, and bind wraps an inflated root. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.uikit.UIButton;

public abstract class SleepInputCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final UIButton sleepInputButton;

  /**
   * sleepInputButton is declared non-null, so the subclass must pass the button already cast from
   * its mapped array.
   */
  protected SleepInputCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIButton sleepInputButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sleepInputButton = sleepInputButton;
  }

  @NonNull
  public static SleepInputCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot and the inflated view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepInputCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SleepInputCustomViewBinding>inflateInternal(inflater, R.layout.sleep_input_custom_view, root, attachToRoot, component);
  }

  @NonNull
  public static SleepInputCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepInputCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached and has no parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<SleepInputCustomViewBinding>inflateInternal(inflater, R.layout.sleep_input_custom_view, null, false, component);
  }

  public static SleepInputCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepInputCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated sleep_input_custom_view layout.
    return (SleepInputCustomViewBinding)bind(component, view, R.layout.sleep_input_custom_view);
  }
}
