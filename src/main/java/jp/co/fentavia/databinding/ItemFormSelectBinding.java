/*
 * Declares the item and selected variables of the item_form_select layout with their getters,
 * leaving the setters, which mark dirty bits and rebind, to a subclass. Static inflate and bind
 * methods create or attach a binding for that layout, using the default component when none is
 * given.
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
import jp.co.fentavia.ui.screens.chat.form.FormData;

public abstract class ItemFormSelectBinding extends ViewDataBinding {
  @Bindable
  protected FormData mItem;

  /**
   * A Boolean, so it can be null until set; the subclass's safeUnbox treats null as not selected.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemFormSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FormData item);

  @Nullable
  public FormData getItem() {
    return mItem;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * attachToRoot decides whether the option is added to root or only takes its layout parameters.
   */
  @NonNull
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormSelectBinding>inflateInternal(inflater, R.layout.item_form_select, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the view itself.
   */
  @NonNull
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormSelectBinding>inflateInternal(inflater, R.layout.item_form_select, null, false, component);
  }

  /**
   * The view must be the root of an item_form_select layout.
   */
  public static ItemFormSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormSelectBinding)bind(component, view, R.layout.item_form_select);
  }
}
