/*
 * Gives typed access to the item_outgoing_message row: the bgMessage layout as a field, and the
 * Message shown through getItem and setItem. inflate builds the row from the layout id, bind wraps
 * views that already exist, and the concrete subclass implements setItem. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.chat.model.Message;

public abstract class ItemOutgoingMessageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the implementing class finds by the bg_message id.
   * It is a different view from the root.
   */
  @NonNull
  public final LinearLayout bgMessage;

  /**
   * Holds the Message last given to setItem, null until then. getItem returns it unchanged.
   */
  @Bindable
  protected Message mItem;

  protected ItemOutgoingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bgMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMessage = bgMessage;
  }

  public abstract void setItem(@Nullable Message item);

  @Nullable
  public Message getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root for layout parameters, as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemOutgoingMessageBinding>inflateInternal(inflater, R.layout.item_outgoing_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutgoingMessageBinding>inflateInternal(inflater, R.layout.item_outgoing_message, null, false, component);
  }

  public static ItemOutgoingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutgoingMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from item_outgoing_message.
    return (ItemOutgoingMessageBinding)bind(component, view, R.layout.item_outgoing_message);
  }
}
