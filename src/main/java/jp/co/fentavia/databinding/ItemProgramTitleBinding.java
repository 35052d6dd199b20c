/*
 * Gives typed access to the item_program_title layout and holds the program title object that a
 * subclass writes into the views. The static inflate methods create the views and the binding
 * together, and bind wraps a view tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component. Every path ends in the library's inflate or bind helper
 * with this layout id.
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

/**
 * Binding for R.layout.item_program_title: one program of the program sheet.
 */
public abstract class ItemProgramTitleBinding extends ViewDataBinding {
  @Bindable
  protected jp.co.fentavia.domain.repository.program.get_program_list.ProgramGetList.ProgramTitle mItem;

  protected ItemProgramTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it changed and schedule a rebind, so the views do not
   * change until pending bindings run.
   */
  public abstract void setItem(@Nullable jp.co.fentavia.domain.repository.program.get_program_list.ProgramGetList.ProgramTitle item);

  @Nullable
  public jp.co.fentavia.domain.repository.program.get_program_list.ProgramGetList.ProgramTitle getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProgramTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<ItemProgramTitleBinding>inflateInternal(inflater, R.layout.item_program_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProgramTitleBinding>inflateInternal(inflater, R.layout.item_program_title, null, false, component);
  }

  public static ItemProgramTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_program_title.
    return (ItemProgramTitleBinding)bind(component, view, R.layout.item_program_title);
  }
}
