/*
 * Declares the binding type for the incoming message row. It exposes the two included sub-layout
 * bindings as public fields, holds the bound message and loading flag, and offers static factories
 * that inflate the layout or wrap an existing view. Callers set the two variables through the
 * abstract setters, and the implementation of those setters records the change and schedules a
 * rebind. The getters return the last value that was set and do not read the views.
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
import jp.co.fentavia.ui.screens.chat.model.Message;

public abstract class ItemIncomingMessageBinding extends ViewDataBinding {
  @NonNull
  public final ViewMessageLoadingBinding viewMessageLoading;

  @NonNull
  public final ViewNegaposiBinding viewNegaposi;

  /**
   * Holds the last value passed to setShowLoading, which may be null; the getter returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mShowLoading;

  @Bindable
  protected Message mItem;

  /**
   * Receives the included bindings that the subclass has already built from the mapped view array,
   * so both fields are final and set only once.
   */
  protected ItemIncomingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewMessageLoadingBinding viewMessageLoading, ViewNegaposiBinding viewNegaposi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMessageLoading = viewMessageLoading;
    this.viewNegaposi = viewNegaposi;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setItem(@Nullable Message item);

  @Nullable
  public Message getItem() {
    return mItem;
  }

  /**
   * Inflates with the process-wide default binding component; when attachToRoot is false, the root
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomingMessageBinding>inflateInternal(inflater, R.layout.item_incoming_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIncomingMessageBinding>inflateInternal(inflater, R.layout.item_incoming_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_incoming_message instead of inflating a new one.
   */
  public static ItemIncomingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIncomingMessageBinding)bind(component, view, R.layout.item_incoming_message);
  }
}
