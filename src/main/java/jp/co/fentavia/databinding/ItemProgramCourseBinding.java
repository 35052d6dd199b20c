/*
 * Declares the course row's one variable, item, plus a public mark view, and the factories that
 * inflate item_program_course or bind to a view inflated from it. Every factory hands this layout
 * id to ViewDataBinding.inflateInternal or bind and returns the subclass that implements setItem.
 * Nothing in this binding writes to mark, so its image or visibility is left to the caller.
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
 * Binding for R.layout.item_program_course: one course row with its finished mark.
 */
public abstract class ItemProgramCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mark;

  @Bindable
  protected jp.co.fentavia.ui.screens.program.program_detail.tab1.Course mItem;

  protected ItemProgramCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mark = mark;
  }

  /**
   * Implementations store the item, set a dirty bit and request a rebind, so the row changes on
   * the next binding pass.
   */
  public abstract void setItem(@Nullable jp.co.fentavia.ui.screens.program.program_detail.tab1.Course item);

  @Nullable
  public jp.co.fentavia.ui.screens.program.program_detail.tab1.Course getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProgramCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout params, the usual choice for list
    // rows.
    return ViewDataBinding.<ItemProgramCourseBinding>inflateInternal(inflater, R.layout.item_program_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the returned root view.
    return ViewDataBinding.<ItemProgramCourseBinding>inflateInternal(inflater, R.layout.item_program_course, null, false, component);
  }

  /**
   * The view must be the root of an item_program_course layout, or the cast to this type fails.
   */
  public static ItemProgramCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgramCourseBinding)bind(component, view, R.layout.item_program_course);
  }
}
