/*
 * Binds one row of the feel-history list. The abstract class exposes no view fields, only three
 * bindable values: a first-row flag, a last-row flag and the FeelDetail shown. The subclass
 * implements the setters, each of which flags its change and schedules a rebind, while the getters
 * just return the stored fields. Static factories inflate R.layout.item_feel_history or attach to
 * an existing view through ViewDataBinding, using the default binding component when none is
 * passed.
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
import jp.co.fentavia.ui.screens.chart.tab3.FeelDetail;

public abstract class ItemFeelHistoryBinding extends ViewDataBinding {
  /**
   * This is a boxed Boolean, so null is allowed, and the subclass reads null as false. The same
   * holds for mIsLastItem.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  @Bindable
  protected Boolean mIsLastItem;

  @Bindable
  protected FeelDetail mItem;

  protected ItemFeelHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setItem(@Nullable FeelDetail item);

  @Nullable
  public FeelDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ItemFeelHistoryBinding>inflateInternal(inflater, R.layout.item_feel_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemFeelHistoryBinding>inflateInternal(inflater, R.layout.item_feel_history, null, false, component);
  }

  public static ItemFeelHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeelHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_feel_history layout.
    return (ItemFeelHistoryBinding)bind(component, view, R.layout.item_feel_history);
  }
}
