/*
 * Gives typed access to calendar_week_layout and its LinearLayout, exposed as the field root,
 * through the data-binding framework. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those hand the layout id to ViewDataBinding, which either
 * inflates a new view tree or wraps an existing view.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public abstract class CalendarWeekLayoutBinding extends ViewDataBinding {
  /**
   * This is not the root parameter of the static inflate overloads, which is the optional parent
   * ViewGroup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public static CalendarWeekLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarWeekLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<CalendarWeekLayoutBinding>inflateInternal(inflater, R.layout.calendar_week_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarWeekLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarWeekLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<CalendarWeekLayoutBinding>inflateInternal(inflater, R.layout.calendar_week_layout, null, false, component);
  }

  public static CalendarWeekLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarWeekLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view must come from calendar_week_layout for the binding to resolve to this type.
    return (CalendarWeekLayoutBinding)bind(component, view, R.layout.calendar_week_layout);
  }

  protected CalendarWeekLayoutBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
