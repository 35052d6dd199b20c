/*
 * Declares the binding contract for the digital program layout: eight view references, from the
 * app bar and collapsing toolbar down to the scroll view, the list and the coordinator root, all
 * assigned once in the constructor. It also holds the bindable DigitalProgramVM and static
 * factories that inflate R.layout.fragment_digital_program or bind to an existing view. The
 * subclass implements setVm and decides which views react to the vm.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.digital.DigitalProgramVM;

public abstract class FragmentDigitalProgramBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarDigitalProgram;

  @NonNull
  public final ImageView imgTopBlurImage;

  @NonNull
  public final ImageView imgTopImage;

  @NonNull
  public final NestedScrollView nsvProgram;

  @NonNull
  public final RecyclerView rvDigitalProgram;

  @NonNull
  public final CollapsingToolbarLayout tbProgram;

  @NonNull
  public final Toolbar toolbarProgram;

  /**
   * Root of the layout; the subclass passes the view from slot 0 here.
   */
  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * Read by subclasses when they handle clicks; it stays null until setVm is called with a value.
   */
  @Bindable
  protected DigitalProgramVM mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * exactly as given, so the subclass must pass them in this parameter order.
   */
  protected FragmentDigitalProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarDigitalProgram, ImageView imgTopBlurImage, ImageView imgTopImage,
      NestedScrollView nsvProgram, RecyclerView rvDigitalProgram,
      CollapsingToolbarLayout tbProgram, Toolbar toolbarProgram, CoordinatorLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarDigitalProgram = appbarDigitalProgram;
    this.imgTopBlurImage = imgTopBlurImage;
    this.imgTopImage = imgTopImage;
    this.nsvProgram = nsvProgram;
    this.rvDigitalProgram = rvDigitalProgram;
    this.tbProgram = tbProgram;
    this.toolbarProgram = toolbarProgram;
    this.viewRoot = viewRoot;
  }

  public abstract void setVm(@Nullable DigitalProgramVM vm);

  @Nullable
  public DigitalProgramVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDigitalProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingUtil component; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalProgramBinding>inflateInternal(inflater, R.layout.fragment_digital_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the binding with its root unattached.
    return ViewDataBinding.<FragmentDigitalProgramBinding>inflateInternal(inflater, R.layout.fragment_digital_program, null, false, component);
  }

  public static FragmentDigitalProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_digital_program.
    return (FragmentDigitalProgramBinding)bind(component, view, R.layout.fragment_digital_program);
  }
}
