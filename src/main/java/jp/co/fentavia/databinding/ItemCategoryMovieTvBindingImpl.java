/*
 * Implements the category row: it maps the layout's views into fields once, then redraws through a
 * bit set of dirty flags. Bit 0x1 marks a new item and bit 0x2 a full refresh. setItem and
 * invalidateAll set bits and ask for a rebind; executeBindings later takes and clears the bits
 * under the object lock and copies the category title into the text view. The RecyclerView is
 * passed to the parent unchanged and never filled here.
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
 * Shows the category title; the adapter fills rvMovieList.
 */
public class ItemCategoryMovieTvBindingImpl extends ItemCategoryMovieTvBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id rv_movie_list goes into slot 2 of the bindings array, which is why the
    // constructor casts bindings[2] to RecyclerView.
    sViewsWithIds.put(R.id.rv_movie_list, 2);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemCategoryMovieTvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 the title TextView, 2 the RecyclerView from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCategoryMovieTvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Makes the first pass set the title even if setItem is never called. In that case the text is
    // set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 from setItem is dropped. The 0x3 mask in
        // executeBindings still covers 0x2, so the title is redrawn.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a rebind is queued. executeBindings zeroes the flags, so this
        // turns false after each pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 31 is accepted, and it goes to setItem. A value of the wrong type for that
    // id throws ClassCastException; any other id returns false.
    if (31 == variableId) {
      setItem((jp.co.fentavia.ui.screens.roku_tv.MovieCategoryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable jp.co.fentavia.ui.screens.roku_tv.MovieCategoryModel Item) {
    this.mItem = Item;
    synchronized(this) {
        // Example: after construction the flags are 0x2, and setItem makes them 0x3. The next pass
        // sees 0x3 & 0x3 = 0x3, which is nonzero, so the text view is updated.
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a setItem during this pass sets a fresh
      // bit and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // Copies the field so the whole pass uses one item even if setItem runs meanwhile.
    jp.co.fentavia.ui.screens.roku_tv.MovieCategoryModel item = mItem;
    java.lang.String itemCategoryTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves the title null, and null is passed to setText.
        if (item != null) {
            itemCategoryTitle = item.getCategoryTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCategoryTitle);
    }
  }
}
