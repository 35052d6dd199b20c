/*
 * Declares the view holder for the fragment_program_tab0 layout. It keeps four id'd views in
 * public final fields and one bindable ProgramDetailVM slot, which a subclass writes through the
 * abstract setVm. Static inflate and bind methods create it from an inflater or from an existing
 * root view, using the default binding component unless one is given.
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
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailVM;

public abstract class FragmentProgramTab0Binding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final View bottomImage;

  @NonNull
  public final View top;

  @NonNull
  public final View topImage;

  @Bindable
  protected ProgramDetailVM mVm;

  /**
   * The four views are stored unchanged; the subclass passes them in from the slots it found in
   * the inflated layout.
   */
  protected FragmentProgramTab0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, View bottomImage, View top, View topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomImage = bottomImage;
    this.top = top;
    this.topImage = topImage;
  }

  public abstract void setVm(@Nullable ProgramDetailVM vm);

  @Nullable
  public ProgramDetailVM getVm() {
    return mVm;
  }

  /**
   * With a parent, root supplies layout parameters, and when attachToRoot is true it also receives
   * the inflated view.
   */
  @NonNull
  public static FragmentProgramTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramTab0Binding>inflateInternal(inflater, R.layout.fragment_program_tab0, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramTab0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramTab0Binding>inflateInternal(inflater, R.layout.fragment_program_tab0, null, false, component);
  }

  /**
   * Builds the binding around a root view already inflated from fragment_program_tab0.
   */
  public static FragmentProgramTab0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramTab0Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramTab0Binding)bind(component, view, R.layout.fragment_program_tab0);
  }
}
