/*
 * Abstract base for the program-tab-2 layout binding. It holds the rvProgram RecyclerView and two
 * bindable variables, a background colour string and a ProgramTab2VM, whose setters the subclass
 * supplies. The static inflate and bind overloads are the entry points. Each one ends in
 * inflateInternal or the base bind with R.layout.fragment_program_tab2, so the data binding
 * library picks the concrete binding for that layout.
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
import jp.co.fentavia.ui.screens.program.program_detail.tab2.ProgramTab2VM;

public abstract class FragmentProgramTab2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProgram;

  @Bindable
  protected String mBackgroundColor;

  @Bindable
  protected ProgramTab2VM mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   */
  protected FragmentProgramTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProgram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProgram = rvProgram;
  }

  public abstract void setBackgroundColor(@Nullable String backgroundColor);

  @Nullable
  public String getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setVm(@Nullable ProgramTab2VM vm);

  @Nullable
  public ProgramTab2VM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProgramTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramTab2Binding>inflateInternal(inflater, R.layout.fragment_program_tab2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramTab2Binding>inflateInternal(inflater, R.layout.fragment_program_tab2, null, false, component);
  }

  public static FragmentProgramTab2Binding bind(@NonNull View view) {
    // Binds a view that was already inflated; the cast in the overload below expects that view to
    // come from fragment_program_tab2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramTab2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramTab2Binding)bind(component, view, R.layout.fragment_program_tab2);
  }
}
