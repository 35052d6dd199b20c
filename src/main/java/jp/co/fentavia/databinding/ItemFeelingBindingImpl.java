/*
 * Shows a Feeling's text in the feeling row. setItem and invalidateAll mark mDirtyFlags and
 * request a rebind. executeBindings takes and clears the flags under the lock, then writes
 * item.getFeelText() into the TextView at slot 1. The root UILinearView and the image at slot 2
 * are only looked up here, and no value is bound to either.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.enume.model.Feeling;

public class ItemFeelingBindingImpl extends ItemFeelingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the image in slot 2, which the constructor passes to the base class as imgFeeling.
    // Slots 0 and 1 are the root and the text view.
    sViewsWithIds.put(R.id.img_feeling, 2);
  }
  @NonNull
  private final jp.co.fentavia.uikit.UILinearView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Bit 0x1 means the item changed and 0x2 means a full rebind. The field starts as -1, and the
   * constructor's invalidateAll narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  public ItemFeelingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFeelingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.fentavia.uikit.UIImageView) bindings[2]
        );
    this.mboundView0 = (jp.co.fentavia.uikit.UILinearView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, and 0x2 alone still passes the 0x3 test in
        // executeBindings.
        mDirtyFlags = 2;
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
    // 31 is the id that setItem reports to notifyPropertyChanged, and any other id returns false.
    if (31 == variableId) {
      setItem((Feeling) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Feeling Item) {
    this.mItem = Item;
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
    jp.co.fentavia.enume.model.Feeling item = mItem;
    java.lang.String itemFeelText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the text null, which is passed straight to the text view.
        if (item != null) {
          // read item.feelText
          itemFeelText = item.getFeelText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // This runs whenever the item bit or the full-rebind bit was set, even if the text did not
        // change.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemFeelText);
    }
  }
}
