/*
 * Binds one range row of a form. The abstract class holds the row's SeekBar and two bindable
 * values: the FormData item and a percent string. Both setters are abstract and left to the
 * subclass, while the getters return the stored fields unchanged. Static factories inflate
 * R.layout.item_form_range or attach to an existing view through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.chat.form.FormData;

public abstract class ItemFormRangeBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekbar;

  @Bindable
  protected FormData mItem;

  /**
   * This is a plain String kept alongside the item; it may be null until setPercent is called.
   */
  @Bindable
  protected String mPercent;

  protected ItemFormRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
  }

  public abstract void setItem(@Nullable FormData item);

  @Nullable
  public FormData getItem() {
    return mItem;
  }

  public abstract void setPercent(@Nullable String percent);

  @Nullable
  public String getPercent() {
    return mPercent;
  }

  @NonNull
  public static ItemFormRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root. When it is false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemFormRangeBinding>inflateInternal(inflater, R.layout.item_form_range, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemFormRangeBinding>inflateInternal(inflater, R.layout.item_form_range, null, false, component);
  }

  public static ItemFormRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_form_range layout.
    return (ItemFormRangeBinding)bind(component, view, R.layout.item_form_range);
  }
}
