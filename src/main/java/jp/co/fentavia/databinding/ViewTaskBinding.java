/*
 * Declares the typed binding for the view_task layout: seventeen public views, among them a root
 * UIView, a MaterialCardView, time and length labels, two FrameLayout picker containers and
 * cancel, save and delete buttons, plus one bindable EditAlertVM. Instances come from the static
 * inflate and bind methods, which fill in DataBindingUtil's default component when none is given
 * and end in ViewDataBinding with R.layout.view_task. That call builds the concrete subclass,
 * which hands the views to the protected constructor. The vm is then set through the abstract
 * setVm and read back with getVm.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.co.fentavia.R;
import jp.co.fentavia.uikit.UILabel;
import jp.co.fentavia.uikit.UIView;
import jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.EditAlertVM;

public abstract class ViewTaskBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final UILabel lengthLabel;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Typed as a MaterialButton, so button APIs such as click listeners apply to it.
   */
  @NonNull
  public final MaterialButton sleepFeelLabel;

  @NonNull
  public final TextView sleepLengthDiscription;

  /**
   * A FrameLayout, not a button; clicks reach it only through listeners set on the view itself.
   */
  @NonNull
  public final FrameLayout sleepPickerBtn;

  @NonNull
  public final ImageView sleepTimeIcon;

  @NonNull
  public final TextView sleepTimeLabel;

  @NonNull
  public final TextView standardDateLabel;

  @NonNull
  public final TextView startSleepTimeDiscription;

  /**
   * Filled with the layout's root, so it is the same object getRoot returns, typed as UIView.
   */
  @NonNull
  public final UIView view;

  @NonNull
  public final MaterialButton wakeFeelLabel;

  @NonNull
  public final FrameLayout wakePickerBtn;

  @NonNull
  public final TextView wakeTimeDiscription;

  @NonNull
  public final TextView wakeTimeLabel;

  /**
   * Holds the view model last passed to setVm, or null until one is passed.
   */
  @Bindable
  protected EditAlertVM mVm;

  /**
   * Parameters follow the field names alphabetically, not the layout's slot order, so a caller
   * must match them by position. Many share a type, such as the seven TextViews and five
   * MaterialButtons, so a swap would still compile and bind the wrong view.
   */
  protected ViewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelBtn, MaterialCardView cardView, MaterialButton deleteBtn,
      UILabel lengthLabel, MaterialButton saveBtn, MaterialButton sleepFeelLabel,
      TextView sleepLengthDiscription, FrameLayout sleepPickerBtn, ImageView sleepTimeIcon,
      TextView sleepTimeLabel, TextView standardDateLabel, TextView startSleepTimeDiscription,
      UIView view, MaterialButton wakeFeelLabel, FrameLayout wakePickerBtn,
      TextView wakeTimeDiscription, TextView wakeTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cardView = cardView;
    this.deleteBtn = deleteBtn;
    this.lengthLabel = lengthLabel;
    this.saveBtn = saveBtn;
    this.sleepFeelLabel = sleepFeelLabel;
    this.sleepLengthDiscription = sleepLengthDiscription;
    this.sleepPickerBtn = sleepPickerBtn;
    this.sleepTimeIcon = sleepTimeIcon;
    this.sleepTimeLabel = sleepTimeLabel;
    this.standardDateLabel = standardDateLabel;
    this.startSleepTimeDiscription = startSleepTimeDiscription;
    this.view = view;
    this.wakeFeelLabel = wakeFeelLabel;
    this.wakePickerBtn = wakePickerBtn;
    this.wakeTimeDiscription = wakeTimeDiscription;
    this.wakeTimeLabel = wakeTimeLabel;
  }

  /**
   * The subclass implements this, so whether assigning a vm changes any view depends on it.
   */
  public abstract void setVm(@Nullable EditAlertVM vm);

  @Nullable
  public EditAlertVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_task and returns the binding created for that layout
    // id.
    return ViewDataBinding.<ViewTaskBinding>inflateInternal(inflater, R.layout.view_task, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor sized against a container.
    return ViewDataBinding.<ViewTaskBinding>inflateInternal(inflater, R.layout.view_task, null, false, component);
  }

  public static ViewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated view_task layout.
    return (ViewTaskBinding)bind(component, view, R.layout.view_task);
  }
}
