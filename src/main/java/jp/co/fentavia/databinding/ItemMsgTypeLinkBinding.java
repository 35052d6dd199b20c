/*
 * Typed handle over the item_msg_type_link layout, bound to one nullable Message through setItem.
 * The inflate overloads inflate that layout and bind wraps an existing view; every path ends in
 * the data binding library with this layout id. The concrete subclass implements setItem and moves
 * the message's title and thumbnail into the views.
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

public abstract class ItemMsgTypeLinkBinding extends ViewDataBinding {
  /**
   * Holds the last message passed to setItem and stays null until one is set.
   */
  @Bindable
  protected Message mItem;

  /**
   * Declares no view fields; the subclass keeps its own references to the bound views.
   */
  protected ItemMsgTypeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the message and schedule a rebind, so the views update later rather than
   * during this call.
   */
  public abstract void setItem(@Nullable Message item);

  @Nullable
  public Message getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static ItemMsgTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgTypeLinkBinding>inflateInternal(inflater, R.layout.item_msg_type_link, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemMsgTypeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgTypeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgTypeLinkBinding>inflateInternal(inflater, R.layout.item_msg_type_link, null, false, component);
  }

  /**
   * The view must come from item_msg_type_link, because the result is cast to this type.
   */
  public static ItemMsgTypeLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgTypeLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgTypeLinkBinding)bind(component, view, R.layout.item_msg_type_link);
  }
}
