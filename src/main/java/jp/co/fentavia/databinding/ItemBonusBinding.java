/*
 * Typed handle for item_bonus. It carries one bindable Bonus item and no public view fields.
 * setItem is abstract and implemented by the subclass. getItem returns the stored item or null.
 * The static inflate and bind overloads give ViewDataBinding the item_bonus resource id.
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
 * One day card of the bonus grid; ItemBonusBindingImpl holds its views.
 */
public abstract class ItemBonusBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected jp.co.fentavia.ui.screens.bonus.Bonus mItem;

  /**
   * Only the component, root and local field count are passed up; no view is exposed at this
   * level.
   */
  protected ItemBonusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable jp.co.fentavia.ui.screens.bonus.Bonus item);

  @Nullable
  public jp.co.fentavia.ui.screens.bonus.Bonus getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller or the list adds
    // the cell.
    return ViewDataBinding.<ItemBonusBinding>inflateInternal(inflater, R.layout.item_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params from a container are not applied.
    return ViewDataBinding.<ItemBonusBinding>inflateInternal(inflater, R.layout.item_bonus, null, false, component);
  }

  public static ItemBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_bonus.
    return (ItemBonusBinding)bind(component, view, R.layout.item_bonus);
  }
}
