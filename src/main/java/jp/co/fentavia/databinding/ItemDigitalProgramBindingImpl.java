/*
 * Keeps a DigitalProgram on four views of an item layout. The thumbnail URL goes through
 * loadImageFromUrl into an ImageView, the title and description go into two TextViews, and the
 * point string goes onto the button. setItem, or setVariable with id 31, stores the item, sets bit
 * 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock, then, when either bit is set, reads all four values
 * and writes them together.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the book image, title and description of item, and its pointString on btnPoint.
 */
public class ItemDigitalProgramBindingImpl extends ItemDigitalProgramBinding {

  /**
   * Both lookup tables are null: the layout has no included layouts and no views looked up by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemDigitalProgramBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects five view slots, indices 0 to 4; slots 1 to 3 feed the private views
    // below and slot 4 is the button handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDigitalProgramBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    // Each view's tag is cleared once its reference is held, so the tags used while mapping do not
    // stay on the views.
    this.btnPoint.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Registers this binding on the root view so the root leads back to it.
    setRootTag(root);
    // Forces a first full bind even before any item has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; it falls inside the 0x3 mask, so every view is rewritten.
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
    // Only id 31, the same id setItem announces, is accepted; any other id returns false so the
    // caller knows this layout has no such variable.
    if (31 == variableId) {
      setItem((jp.co.fentavia.ui.screens.digital.DigitalProgram) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable jp.co.fentavia.ui.screens.digital.DigitalProgram Item) {
    this.mItem = Item;
    synchronized(this) {
        // OR-ing keeps any bit already pending, such as a full rebind that has not run yet.
        mDirtyFlags |= 0x1L;
    }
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
      // Copying and clearing happen under the same lock the setters use, so a setter that runs
      // meanwhile sets its bit afresh and gets its own rebind instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.fentavia.ui.screens.digital.DigitalProgram item = mItem;
    java.lang.String itemBookThumbnail = null;
    java.lang.String itemTitle = null;
    java.lang.String itemDescription = null;
    java.lang.String itemPointString = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves all four strings null, so the texts are set to null and
        // loadImageFromUrl receives null.
        if (item != null) {
            itemBookThumbnail = item.getBookThumbnail();
            itemTitle = item.getTitle();
            itemDescription = item.getDescription();
            itemPointString = item.getPointString();
        }
    }
    // Example: after setItem alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so all four views are
    // written; with nothing dirty the method writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
        jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView1, itemBookThumbnail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPoint, itemPointString);
    }
  }
}
