/*
 * Exposes three views of the fragment_chart_tab3 layout (the month header text, the calendar view
 * and the feel-history list) together with two bindable values, a ChartTab3VM and a nullable
 * Boolean. The inflate and bind factories resolve R.layout.fragment_chart_tab3 through
 * ViewDataBinding. The concrete subclass fills the three view fields and implements both setters.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.chart.tab3.ChartTab3VM;

public abstract class FragmentChartTab3Binding extends ViewDataBinding {
  @NonNull
  public final TextView calendarMonthHeaderText;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView rvFeelHistory;

  @Bindable
  protected ChartTab3VM mVm;

  /**
   * It is null until setNoHistoryData is called; being boxed, it can hold an unset state as well
   * as true and false.
   */
  @Bindable
  protected Boolean mNoHistoryData;

  /**
   * Only these three views are public. The layout's other bound views stay private to the
   * subclass.
   */
  protected FragmentChartTab3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarMonthHeaderText, CalendarView calendarView, RecyclerView rvFeelHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarMonthHeaderText = calendarMonthHeaderText;
    this.calendarView = calendarView;
    this.rvFeelHistory = rvFeelHistory;
  }

  public abstract void setVm(@Nullable ChartTab3VM vm);

  @Nullable
  public ChartTab3VM getVm() {
    return mVm;
  }

  public abstract void setNoHistoryData(@Nullable Boolean noHistoryData);

  @Nullable
  public Boolean getNoHistoryData() {
    return mNoHistoryData;
  }

  @NonNull
  public static FragmentChartTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChartTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChartTab3Binding>inflateInternal(inflater, R.layout.fragment_chart_tab3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChartTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentChartTab3Binding>inflateInternal(inflater, R.layout.fragment_chart_tab3, null, false, component);
  }

  @NonNull
  public static FragmentChartTab3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChartTab3Binding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an inflated fragment_chart_tab3 layout.
    return (FragmentChartTab3Binding)bind(component, view, R.layout.fragment_chart_tab3);
  }
}
