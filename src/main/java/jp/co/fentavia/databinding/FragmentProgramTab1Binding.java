/*
 * Declares the view holder for the fragment_program_tab1 layout. It holds one RecyclerView
 * reference fixed at construction and a bindable ProgramTab1VM slot, which a subclass writes
 * through the abstract setVm and which is read back through getVm. Static inflate and bind methods
 * produce an instance from an inflater or from an already inflated root, passing the default
 * binding component when none is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.program.program_detail.tab1.ProgramTab1VM;

public abstract class FragmentProgramTab1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCourseGroup;

  @Bindable
  protected ProgramTab1VM mVm;

  /**
   * The RecyclerView is stored as given; rvCourseGroup is the only view this class exposes.
   */
  protected FragmentProgramTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCourseGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourseGroup = rvCourseGroup;
  }

  /**
   * Abstract, so whether setting the model triggers a rebind depends on the subclass.
   */
  public abstract void setVm(@Nullable ProgramTab1VM vm);

  @Nullable
  public ProgramTab1VM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProgramTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramTab1Binding>inflateInternal(inflater, R.layout.fragment_program_tab1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentProgramTab1Binding>inflateInternal(inflater, R.layout.fragment_program_tab1, null, false, component);
  }

  public static FragmentProgramTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type; the view is expected to be the root of fragment_program_tab1.
   */
  @Deprecated
  public static FragmentProgramTab1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramTab1Binding)bind(component, view, R.layout.fragment_program_tab1);
  }
}
