/*
 * Declares the exercise row's one variable, item, plus a public layer view, and the factories that
 * inflate item_program_tab2 or bind to a view inflated from it. Every factory hands this layout id
 * to ViewDataBinding.inflateInternal or bind and returns the subclass that implements setItem. The
 * binding never changes layer, so whether it shows is up to the caller.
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
 * Binding for R.layout.item_program_tab2: one exercise row, with the layer laid over a locked
 * exercise.
 */
public abstract class ItemProgramTab2Binding extends ViewDataBinding {
  @NonNull
  public final android.view.View layer;

  @Bindable
  protected jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem mItem;

  protected ItemProgramTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View layer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layer = layer;
  }

  /**
   * Implementations store the item, set a dirty bit and request a rebind, so the row changes on
   * the next binding pass.
   */
  public abstract void setItem(@Nullable jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem item);

  @Nullable
  public jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProgramTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params; the caller attaches the root,
    // as list rows need.
    return ViewDataBinding.<ItemProgramTab2Binding>inflateInternal(inflater, R.layout.item_program_tab2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places the returned root view.
    return ViewDataBinding.<ItemProgramTab2Binding>inflateInternal(inflater, R.layout.item_program_tab2, null, false, component);
  }

  /**
   * The view must be the root of an item_program_tab2 layout, or the cast to this type fails.
   */
  public static ItemProgramTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramTab2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgramTab2Binding)bind(component, view, R.layout.item_program_tab2);
  }
}
