/*
 * Implements the comic-page row by looking up the button, image and spacer by id and passing them
 * to the parent; no view depends on the item. Dirty flags still track setItem (bit 0x1) and
 * invalidateAll (bit 0x2). executeBindings only clears them, so the rebind cycle runs but changes
 * nothing on screen, and this class sets nothing on the image view.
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
 * Every view is found by id; no expression reads item.
 */
public class ItemComicBindingImpl extends ItemComicBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_bottom_close, 1);
    sViewsWithIds.put(R.id.img_comic, 2);
    // Slots 1 to 3 hold these views in the order the constructor casts them; slot 0 is the root.
    sViewsWithIds.put(R.id.view_space, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemComicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemComicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        );
    setRootTag(root);
    // Marks a full refresh, so hasPendingBindings is true until the first pass clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x2 only.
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
    // Id 31 is the only variable this layout accepts. Other ids return false and leave the item
    // unchanged.
    if (31 == variableId) {
      setItem((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable java.lang.String Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of id 31 are told of the change even though no view here reads the item.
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
      // Clearing the flags is the whole effect of a pass. It makes hasPendingBindings return false
      // until the next setItem or invalidateAll.
      mDirtyFlags = 0;
    }
    java.lang.String item = mItem;
    // item is only held for the adapter; the page image is loaded by the adapter itself.
  }
}
