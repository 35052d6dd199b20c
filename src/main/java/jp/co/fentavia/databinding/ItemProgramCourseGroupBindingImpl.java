/*
 * Puts a course group's title into the row's text view and hands the nested RecyclerView to the
 * base class. Dirty bit 0x1 marks a new item and 0x2 a full refresh; setItem sets 0x1 and requests
 * a rebind, and executeBindings clears the bits under the lock and rewrites the title if either is
 * set. The constructor ends with invalidateAll so the first pass runs even before setItem.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

/**
 * Shows the group's title; the adapter fills rvCourse.
 */
public class ItemProgramCourseGroupBindingImpl extends ItemProgramCourseGroupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rvCourse has no expression, so it is located by id into slot 2; the title view comes from
    // its binding tag in slot 1.
    sViewsWithIds.put(R.id.rv_course, 2);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemProgramCourseGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 the title TextView and 2 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemProgramCourseGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Clears the lookup tag left by mapBindings so the tag is free again.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 test by itself, so assigning it in place of OR loses nothing.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 31 maps to setItem; other ids return false, and a value of another type throws
    // ClassCastException.
    if (31 == variableId) {
      setItem((jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse.CourseGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse.CourseGroup Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding; the title itself updates in executeBindings.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen in one lock so a setItem made mid-pass is kept for the next
      // pass.
      mDirtyFlags = 0;
    }
    jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse.CourseGroup item = mItem;
    java.lang.String itemTitle = null;

    // 0x3 is the item bit or a full refresh; a null group leaves the title null, which the text
    // view shows as empty.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
    }
  }
}
