/*
 * Gives typed access to the item_msg_type_sound row layout and the Message shown in it. inflate
 * creates the row's views from that layout and bind wraps views that already exist; both end in
 * calls that pass the layout id. setItem is left to the concrete subclass. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMsgTypeSoundBinding extends ViewDataBinding {
  /**
   * Holds the current Message, written by the subclass's setItem and returned unchanged by
   * getItem. It is null before the first setItem.
   */
  @Bindable
  protected Message mItem;

  protected ItemMsgTypeSoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Message item);

  @Nullable
  public Message getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMsgTypeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgTypeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgTypeSoundBinding>inflateInternal(inflater, R.layout.item_msg_type_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgTypeSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgTypeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and no parent is given, so the row's views come back detached.
    return ViewDataBinding.<ItemMsgTypeSoundBinding>inflateInternal(inflater, R.layout.item_msg_type_sound, null, false, component);
  }

  public static ItemMsgTypeSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgTypeSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from item_msg_type_sound, the layout id passed to
    // the base bind.
    return (ItemMsgTypeSoundBinding)bind(component, view, R.layout.item_msg_type_sound);
  }
}
