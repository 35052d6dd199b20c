/*
 * Declares the typed view holder for the fragment_program_detail layout. A subclass constructor
 * hands in six non-null view references, and two bindable model slots, one MainVM and one
 * ProgramDetailVM, are read through getters and written through abstract setters. Static inflate
 * and bind methods build an instance either from a LayoutInflater or from an already inflated
 * view. Each of these paths ends in ViewDataBinding, using the default binding component when none
 * is passed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.main.MainVM;
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailVM;

public abstract class FragmentProgramDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final View bottomImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View top;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout viewToolbar;

  @Bindable
  protected MainVM mMainVM;

  @Bindable
  protected ProgramDetailVM mVm;

  /**
   * The view arguments are stored unchanged in public final fields, so each reference stays fixed
   * for the life of the binding.
   */
  protected FragmentProgramDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, View bottomImage, TabLayout tabLayout, View top, ViewPager2 viewPager,
      LinearLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomImage = bottomImage;
    this.tabLayout = tabLayout;
    this.top = top;
    this.viewPager = viewPager;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Abstract, so the subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setMainVM(@Nullable MainVM mainVM);

  @Nullable
  public MainVM getMainVM() {
    return mMainVM;
  }

  public abstract void setVm(@Nullable ProgramDetailVM vm);

  @Nullable
  public ProgramDetailVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_program_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_program_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_program_detail; the view passed is expected to be
   * that layout's root.
   */
  public static FragmentProgramDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramDetailBinding)bind(component, view, R.layout.fragment_program_detail);
  }
}
