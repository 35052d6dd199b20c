/*
 * Gives typed access to the sleep chart picker's cancel and complete buttons, their labels and the
 * picker view. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.sleep_chart_sleep_picker, and the shorter overloads fill in DataBindingUtil's
 * default component. The constructor only stores views that a subclass has already found in the
 * inflated hierarchy.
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
import jp.co.fentavia.uikit.UILabel;
import jp.co.fentavia.uipickerview.view.pickerView.PickerView;

/**
 * Binding for R.layout.sleep_chart_sleep_picker. It declares no bindable variables, so its only job
 * is typed access to the five views that have ids.
 */
public abstract class SleepChartSleepPickerBinding extends ViewDataBinding {
  @NonNull
  public final UIButton pickerCancelBtn;

  @NonNull
  public final UILabel pickerCancelLabel;

  @NonNull
  public final UIButton pickerCompleteBtn;

  @NonNull
  public final UILabel pickerCompleteLabel;

  @NonNull
  public final PickerView pickerView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * SleepChartSleepPickerBindingImpl passes 0.
   */
  protected SleepChartSleepPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIButton pickerCancelBtn, UILabel pickerCancelLabel, UIButton pickerCompleteBtn,
      UILabel pickerCompleteLabel, PickerView pickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerCancelBtn = pickerCancelBtn;
    this.pickerCancelLabel = pickerCancelLabel;
    this.pickerCompleteBtn = pickerCompleteBtn;
    this.pickerCompleteLabel = pickerCompleteLabel;
    this.pickerView = pickerView;
  }

  @NonNull
  public static SleepChartSleepPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; the
    // binding for the new views is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepChartSleepPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SleepChartSleepPickerBinding>inflateInternal(inflater, R.layout.sleep_chart_sleep_picker, root, attachToRoot, component);
  }

  @NonNull
  public static SleepChartSleepPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepChartSleepPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<SleepChartSleepPickerBinding>inflateInternal(inflater, R.layout.sleep_chart_sleep_picker, null, false, component);
  }

  /**
   * Unlike inflate, this builds no new views; it wraps a view that was already inflated from this
   * layout.
   */
  public static SleepChartSleepPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepChartSleepPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of sleep_chart_sleep_picker.
    return (SleepChartSleepPickerBinding)bind(component, view, R.layout.sleep_chart_sleep_picker);
  }
}
