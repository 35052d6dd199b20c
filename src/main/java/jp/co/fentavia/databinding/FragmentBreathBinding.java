/*
 * Gives typed access to the fragment_breath layout. It exposes eight named views as final fields,
 * three bindable slots (a show-timer flag, a show-finish flag and a BreathVM), and static
 * factories that inflate the layout or bind an existing view. The setters are abstract and left to
 * the subclass paired with the layout; each getter returns the field its setter is expected to
 * fill. All factories resolve to R.layout.fragment_breath through ViewDataBinding, either
 * inflating with the default component or mapping a view that was already inflated.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.breath.BreathVM;
import jp.co.fentavia.uikit.UILinearView;
import jp.co.fentavia.uikit.UIView;

public abstract class FragmentBreathBinding extends ViewDataBinding {
  @NonNull
  public final UILinearView breathFinish;

  @NonNull
  public final UILinearView breathPatternStack;

  @NonNull
  public final UILinearView breathTimeStack;

  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final UIView container;

  @NonNull
  public final TextView labeled;

  @NonNull
  public final UIView masterView;

  /**
   * Boxed, so it is null until setShowTimer is called; code that reads it must handle null as well
   * as true and false.
   */
  @Bindable
  protected Boolean mShowTimer;

  /**
   * Like mShowTimer, it stays null until setShowFinish runs.
   */
  @Bindable
  protected Boolean mShowFinish;

  @Bindable
  protected BreathVM mVm;

  protected FragmentBreathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UILinearView breathFinish, UILinearView breathPatternStack, UILinearView breathTimeStack,
      View circle1, View circle2, UIView container, TextView labeled, UIView masterView) {
    // Hands the component, root and local field count to ViewDataBinding first; the final view
    // fields are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.breathFinish = breathFinish;
    this.breathPatternStack = breathPatternStack;
    this.breathTimeStack = breathTimeStack;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.container = container;
    this.labeled = labeled;
    this.masterView = masterView;
  }

  /**
   * Implementations are expected to store showTimer in mShowTimer, since getShowTimer reads only
   * that field.
   */
  public abstract void setShowTimer(@Nullable Boolean showTimer);

  @Nullable
  public Boolean getShowTimer() {
    return mShowTimer;
  }

  public abstract void setShowFinish(@Nullable Boolean showFinish);

  @Nullable
  public Boolean getShowFinish() {
    return mShowFinish;
  }

  /**
   * Implementations store vm in mVm for getVm to return.
   */
  public abstract void setVm(@Nullable BreathVM vm);

  @Nullable
  public BreathVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the deprecated four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBreathBinding>inflateInternal(inflater, R.layout.fragment_breath, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBreathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root unattached, so the caller must add it to a view
    // tree.
    return ViewDataBinding.<FragmentBreathBinding>inflateInternal(inflater, R.layout.fragment_breath, null, false, component);
  }

  public static FragmentBreathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBreathBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for the fragment_breath layout id to this
    // type.
    return (FragmentBreathBinding)bind(component, view, R.layout.fragment_breath);
  }
}
