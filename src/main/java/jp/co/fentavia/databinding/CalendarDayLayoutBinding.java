/*
 * Declares the typed binding for calendar_day_layout, which holds two bindable variables, a
 * selection flag and a CalendarDay, plus the calendarDayText view they drive. The getters read the
 * fields directly. The abstract setters are left to the concrete binding, which stores the value,
 * marks it dirty and schedules a rebind. The static inflate and bind overloads follow the other
 * bindings and default the component to DataBindingUtil's.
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

import com.kizitonwose.calendarview.model.CalendarDay;

import jp.co.fentavia.R;

public abstract class CalendarDayLayoutBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null, and the binding treats null as not selected when it rebinds.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * May be null, in which case the day text shows 0 and no date matches today.
   */
  @Bindable
  protected CalendarDay mDay;

  @NonNull
  public final TextView calendarDayText;

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public CalendarDay getDay() {
    return mDay;
  }

  /**
   * Setting a variable does not redraw at once; the view changes on the next binding pass.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setDay(@Nullable CalendarDay day);

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<CalendarDayLayoutBinding>inflateInternal(inflater, R.layout.calendar_day_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<CalendarDayLayoutBinding>inflateInternal(inflater, R.layout.calendar_day_layout, null, false, component);
  }

  public static CalendarDayLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDayLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (CalendarDayLayoutBinding)bind(component, view, R.layout.calendar_day_layout);
  }

  protected CalendarDayLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView calendarDayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayText = calendarDayText;
  }
}
