/*
 * Abstract base for the program-tab-5 layout binding. It exposes a WebView as wvTab5 and a
 * bindable view model typed as ProgramTab3VM, whose setter the subclass supplies. Every inflate
 * and bind overload resolves through the data binding library against
 * R.layout.fragment_program_tab5, and the short forms use the default DataBindingComponent.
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

public abstract class FragmentProgramTab5Binding extends ViewDataBinding {
  @NonNull
  public final WebView wvTab5;

  @Bindable
  protected ProgramTab3VM mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * may register.
   */
  protected FragmentProgramTab5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvTab5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvTab5 = wvTab5;
  }

  public abstract void setVm(@Nullable ProgramTab3VM vm);

  @Nullable
  public ProgramTab3VM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProgramTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramTab5Binding>inflateInternal(inflater, R.layout.fragment_program_tab5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramTab5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramTab5Binding>inflateInternal(inflater, R.layout.fragment_program_tab5, null, false, component);
  }

  public static FragmentProgramTab5Binding bind(@NonNull View view) {
    // Binds a view that was already inflated; the cast below expects that view to come from
    // fragment_program_tab5.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramTab5Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProgramTab5Binding)bind(component, view, R.layout.fragment_program_tab5);
  }
}
