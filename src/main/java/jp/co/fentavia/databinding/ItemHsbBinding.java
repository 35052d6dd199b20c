/*
 * Declares the single bindable item, an HSPSelectItem, for the item_hsb layout together with its
 * getter. It leaves setItem to a subclass and supplies static inflate and bind methods; the
 * overloads without a component use DataBindingUtil's default.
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

/**
 * Binding for R.layout.item_hsb: one answered question of the selection result.
 */
public abstract class ItemHsbBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; the subclass reads it when binding.
   */
  @Bindable
  protected jp.co.fentavia.ui.screens.hsb.HSPSelectItem mItem;

  protected ItemHsbBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable jp.co.fentavia.ui.screens.hsb.HSPSelectItem item);

  @Nullable
  public jp.co.fentavia.ui.screens.hsb.HSPSelectItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view.
   */
  @NonNull
  public static ItemHsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHsbBinding>inflateInternal(inflater, R.layout.item_hsb, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemHsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHsbBinding>inflateInternal(inflater, R.layout.item_hsb, null, false, component);
  }

  /**
   * The view must be the root of an item_hsb layout; it is cast to this type.
   */
  public static ItemHsbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHsbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHsbBinding)bind(component, view, R.layout.item_hsb);
  }
}
