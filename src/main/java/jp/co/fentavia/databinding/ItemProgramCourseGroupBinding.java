/*
 * Declares the course group row's one variable, item, plus a public rvCourse list, and the
 * factories that inflate item_program_course_group or bind to a view inflated from it. Every
 * factory passes this layout id to ViewDataBinding.inflateInternal or bind and returns the
 * subclass that implements setItem. The binding only exposes rvCourse; it never sets an adapter or
 * data on it, so filling the list is left to the caller.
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
 * Binding for R.layout.item_program_course_group: a course group's title over its course list.
 */
public abstract class ItemProgramCourseGroupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCourse;

  @Bindable
  protected jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse.CourseGroup mItem;

  protected ItemProgramCourseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourse = rvCourse;
  }

  /**
   * Implementations store the group, set a dirty bit and request a rebind, so the title changes on
   * the next binding pass.
   */
  public abstract void setItem(@Nullable jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse.CourseGroup item);

  @Nullable
  public jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse.CourseGroup getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProgramCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets the parent supply layout params while the caller attaches the root,
    // the usual pattern for list rows.
    return ViewDataBinding.<ItemProgramCourseGroupBinding>inflateInternal(inflater, R.layout.item_program_course_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach; the caller places the returned root view.
    return ViewDataBinding.<ItemProgramCourseGroupBinding>inflateInternal(inflater, R.layout.item_program_course_group, null, false, component);
  }

  /**
   * The view must be the root of an item_program_course_group layout, or the cast to this type
   * fails.
   */
  public static ItemProgramCourseGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramCourseGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgramCourseGroupBinding)bind(component, view, R.layout.item_program_course_group);
  }
}
