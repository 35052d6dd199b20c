/*
 * Fills one course row from a single Course item: its thumbnail into an image view and group
 * title, title and time into three text views. Dirty bit 0x1 marks a new item and 0x2 a full
 * refresh; setItem sets 0x1 and requests a rebind, and executeBindings clears the bits under the
 * lock and rewrites all four views when either bit is set. The mark image is only located and
 * handed to the base class; no pass ever touches it.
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
 * Shows the course's image, group title, title and time; the adapter sets the mark.
 */
public class ItemProgramCourseBindingImpl extends ItemProgramCourseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mark has no expression on it, so it is located by id into slot 5; the four bound views come
    // from their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mark, 5);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemProgramCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 to 4 are the bound image and text views, and 5 is mark.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemProgramCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[5] fills the base class's public mark field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        );
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    // Clears the lookup tag left by mapBindings so the tag is free for other code.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root so bind(view) returns it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; 0x2 passes the 0x3 test on its own, so a pending 0x1 is
        // covered.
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
    // Only id 31 is accepted; anything else returns false, and a value that is not a Course throws
    // ClassCastException.
    if (31 == variableId) {
      setItem((jp.co.fentavia.ui.screens.program.program_detail.tab1.Course) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable jp.co.fentavia.ui.screens.program.program_detail.tab1.Course Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that item changed; the views wait for executeBindings.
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
      // Zeroing under the lock lets a setItem made during this pass set a fresh bit for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.fentavia.ui.screens.program.program_detail.tab1.Course item = mItem;
    java.lang.String itemThumbnail = null;
    java.lang.String itemGroupTitle = null;
    java.lang.String itemTitle = null;
    java.lang.String itemTime = null;

    // 0x3 is the item bit or a full refresh. With a null item all four values stay null, so the
    // image loader receives a null URL and each text view is set to null, which shows as empty.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemThumbnail = item.getThumbnail();
            itemGroupTitle = item.getGroupTitle();
            itemTitle = item.getTitle();
            itemTime = item.getTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All four views are rewritten together; the binding does not track which single field of
        // the item changed.
        jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView1, itemThumbnail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGroupTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
    }
  }
}
