/*
 * Fills one exercise row from a single list item: its thumbnail into an image view and its title
 * and time into two text views. Dirty bit 0x1 marks a new item and 0x2 a full refresh; setItem
 * sets 0x1 and requests a rebind, and executeBindings clears the bits under the lock and rewrites
 * all three views when either is set. layer is located by id and given to the base class but never
 * touched here.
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
 * Shows the exercise's image, title and time; the adapter shows or hides layer.
 */
public class ItemProgramTab2BindingImpl extends ItemProgramTab2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // layer has no expression on it, so it is looked up by id into slot 4; slots 1 to 3 come from
    // binding tags.
    sViewsWithIds.put(R.id.layer, 4);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemProgramTab2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 the image, 2 and 3 the title and time texts, and 4 is layer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemProgramTab2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[4] fills the base class's public layer field.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        );
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    // Clears the tag mapBindings used to find the view, freeing it for other code.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root so bind(view) returns it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 is enough, since it passes the 0x3 test on its own.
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
    // Only id 31 is accepted; other ids return false, and a value of the wrong type throws
    // ClassCastException.
    if (31 == variableId) {
      setItem((jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that item changed; the views update in executeBindings.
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
      // Zeroing the flags inside the lock lets a setItem made during this pass set a bit for the
      // next one.
      mDirtyFlags = 0;
    }
    jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem item = mItem;
    java.lang.String itemThumbnail = null;
    java.lang.String itemTitle = null;
    java.lang.String itemTime = null;

    // 0x3 is the item bit or a full refresh. A null item leaves all three values null, so the
    // image loader gets a null URL and both texts show as empty.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            itemThumbnail = item.getThumbnail();
            itemTitle = item.getTitle();
            itemTime = item.getTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All three views are rewritten together, since the binding tracks only whether the item
        // changed, not which of its fields.
        jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView1, itemThumbnail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTime);
    }
  }
}
