/*
 * Declares the typed handle for the view_form_select layout. It holds the list view, the included
 * confirm-bar binding, and three bindable values: a title, a multiple-selection flag and a confirm
 * click listener. Callers get an instance through the static inflate or bind methods and set the
 * values through the abstract setters. A subclass implements those setters and writes the values
 * into the views. Each getter returns the last stored value, or null if no setter has run.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewFormSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final ViewCbtConfirmBinding viewConfirm;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mMultipleSelection;

  @Bindable
  protected View.OnClickListener mConfirmOnClick;

  /**
   * Stores the two views the subclass found in the inflated hierarchy. The root and
   * _localFieldCount go straight on to ViewDataBinding.
   */
  protected ViewFormSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSelect, ViewCbtConfirmBinding viewConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelect = rvSelect;
    this.viewConfirm = viewConfirm;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMultipleSelection(@Nullable Boolean multipleSelection);

  @Nullable
  public Boolean getMultipleSelection() {
    return mMultipleSelection;
  }

  public abstract void setConfirmOnClick(@Nullable View.OnClickListener confirmOnClick);

  @Nullable
  public View.OnClickListener getConfirmOnClick() {
    return mConfirmOnClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  public static ViewFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormSelectBinding>inflateInternal(inflater, R.layout.view_form_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormSelectBinding>inflateInternal(inflater, R.layout.view_form_select, null, false, component);
  }

  /**
   * The view must be the root of a view_form_select hierarchy, because the result is cast to this
   * type.
   */
  public static ViewFormSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormSelectBinding)bind(component, view, R.layout.view_form_select);
  }
}
