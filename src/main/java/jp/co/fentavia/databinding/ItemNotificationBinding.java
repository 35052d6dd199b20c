/*
 * Gives typed access to the item_notification row: the root LinearLayout as btnNotification, and
 * the Notification being shown. inflate builds the row from the layout and bind wraps an existing
 * one; both pass the layout id. The concrete subclass implements setItem and fills the views.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import android.widget.LinearLayout;
import jp.co.fentavia.ui.screens.notification.Notification;

import jp.co.fentavia.R;

/**
 * One news row: date, title, image and text; the whole row is the button.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The implementing class passes bindings[0], the row's root layout.
   */
  @NonNull
  public final LinearLayout btnNotification;

  /**
   * Holds the Notification from the last setItem call. getItem returns it, and it is null before
   * any is set.
   */
  @Bindable
  protected Notification mItem;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotification = btnNotification;
  }

  public abstract void setItem(@Nullable Notification item);

  @Nullable
  public Notification getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the row is returned detached, for the caller to add.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_notification, since the base result is cast to this type.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
