/*
 * Declares the binding for the dialog_notification layout: it exposes the bottom-sheet FrameLayout
 * and the notification RecyclerView, holds a NotificationVM, and offers static inflate and bind
 * factories. The overloads that take a component do the work. The shorter ones pass
 * DataBindingUtil.getDefaultComponent() and are the non-deprecated entry points. setVm is
 * abstract, so a subclass decides how a new model is stored and rebound.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.notification.NotificationVM;

public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Read through getVm and written through the abstract setVm, whose implementation also marks the
   * binding dirty.
   */
  @Bindable
  protected NotificationVM mVm;

  protected DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout designBottomSheet, RecyclerView rvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designBottomSheet = designBottomSheet;
    this.rvNotification = rvNotification;
  }

  public abstract void setVm(@Nullable NotificationVM vm);

  @Nullable
  public NotificationVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.dialog_notification; when attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left unattached and gets no parent
    // layout parameters.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view already inflated from dialog_notification, cast to this
    // type.
    return (DialogNotificationBinding)bind(component, view, R.layout.dialog_notification);
  }
}
