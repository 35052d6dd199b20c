/*
 * Abstract base for the program-tab-3 layout binding. It exposes the layout's WebView as wvTab3
 * and a bindable ProgramTab3VM whose setter the subclass supplies. All inflate and bind overloads
 * resolve through the data binding library against R.layout.fragment_program_tab3, and the shorter
 * forms fill in the default DataBindingComponent.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.program.program_detail.tab3.ProgramTab3VM;

public abstract class FragmentProgramTab3Binding extends ViewDataBinding {
  @NonNull
  public final WebView wvTab3;

  @Bindable
  protected ProgramTab3VM mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass may register.
   */
  protected FragmentProgramTab3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvTab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvTab3 = wvTab3;
  }

  public abstract void setVm(@Nullable ProgramTab3VM vm);

  @Nullable
  public ProgramTab3VM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProgramTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramTab3Binding>inflateInternal(inflater, R.layout.fragment_program_tab3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramTab3Binding>inflateInternal(inflater, R.layout.fragment_program_tab3, null, false, component);
  }

  public static FragmentProgramTab3Binding bind(@NonNull View view) {
    // Binds a view that was already inflated; the overload below casts the result to this type for
    // fragment_program_tab3.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramTab3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramTab3Binding)bind(component, view, R.layout.fragment_program_tab3);
  }
}
