/*
 * Holds typed references to every view of the fragment_chart_tab2 layout, plus a ChartTab2VM slot,
 * and offers static factories that inflate or bind that layout. The overloads without a component
 * forward to the variants that take DataBindingUtil's default component. Those variants call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_chart_tab2. The subclass built
 * there passes each view through the protected constructor and implements setVm.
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

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.chart.tab2.ChartTab2VM;
import jp.co.fentavia.uikit.UILabel;
import jp.co.fentavia.uikit.UILinearView;
import jp.co.fentavia.uikit.UIView;

public abstract class FragmentChartTab2Binding extends ViewDataBinding {
  @NonNull
  public final UIView chartTab2;

  @NonNull
  public final UILabel lengthNumLabel;

  @NonNull
  public final UILabel lengthTextLabel;

  @NonNull
  public final UIView line;

  @NonNull
  public final UIView sleepGraphView;

  @NonNull
  public final UIView sleepLengthView;

  @NonNull
  public final UILinearView sleepLengthViewHeader;

  @NonNull
  public final UILabel startSleepNumLabel;

  @NonNull
  public final UILabel startSleepTextLabel;

  @NonNull
  public final UILinearView view;

  @NonNull
  public final UILabel wakeNumLabel;

  @NonNull
  public final UILabel wakeTextLabel;

  /**
   * It changes only through the subclass's setVm, and getVm returns null until that is called.
   */
  @Bindable
  protected ChartTab2VM mVm;

  /**
   * Each view argument must be the view whose layout id matches the field it fills. The subclass
   * takes them from its mapped binding array, so swapping two arguments of the same type would
   * compile but bind the wrong view. _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  protected FragmentChartTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      UIView chartTab2, UILabel lengthNumLabel, UILabel lengthTextLabel, UIView line,
      UIView sleepGraphView, UIView sleepLengthView, UILinearView sleepLengthViewHeader,
      UILabel startSleepNumLabel, UILabel startSleepTextLabel, UILinearView view,
      UILabel wakeNumLabel, UILabel wakeTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartTab2 = chartTab2;
    this.lengthNumLabel = lengthNumLabel;
    this.lengthTextLabel = lengthTextLabel;
    this.line = line;
    this.sleepGraphView = sleepGraphView;
    this.sleepLengthView = sleepLengthView;
    this.sleepLengthViewHeader = sleepLengthViewHeader;
    this.startSleepNumLabel = startSleepNumLabel;
    this.startSleepTextLabel = startSleepTextLabel;
    this.view = view;
    this.wakeNumLabel = wakeNumLabel;
    this.wakeTextLabel = wakeTextLabel;
  }

  public abstract void setVm(@Nullable ChartTab2VM vm);

  @Nullable
  public ChartTab2VM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChartTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChartTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartTab2Binding>inflateInternal(inflater, R.layout.fragment_chart_tab2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChartTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentChartTab2Binding>inflateInternal(inflater, R.layout.fragment_chart_tab2, null, false, component);
  }

  @NonNull
  public static FragmentChartTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChartTab2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_chart_tab2 layout for the returned binding to
    // be of this type.
    return (FragmentChartTab2Binding)bind(component, view, R.layout.fragment_chart_tab2);
  }
}
