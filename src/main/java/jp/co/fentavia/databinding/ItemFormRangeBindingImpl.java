/*
 * Shows a FormData's value and a percent string in two TextViews of a range row. The SeekBar is
 * only located by its id and handed to the superclass; nothing is bound to it here. setItem marks
 * bit 0x1, setPercent bit 0x2 and invalidateAll bit 0x4. executeBindings rewrites the value text
 * when 0x1 or 0x4 is set, and the percent text when 0x2 or 0x4 is set.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.chat.form.FormData;

public class ItemFormRangeBindingImpl extends ItemFormRangeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The seekbar is found by id into slot 3; slots 0 to 2 hold the row and its two texts.
    sViewsWithIds.put(R.id.seekbar, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public ItemFormRangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemFormRangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SeekBar) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // The 0x4 written by invalidateAll lies in both masks, 0x5 and 0x6, so the first pass fills
    // both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Ids 31 and 48 are the ones setItem and setPercent announce; any other id returns false.
    if (31 == variableId) {
      setItem((FormData) variable);
    }
    else if (48 == variableId) {
      setPercent((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FormData Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setPercent(@Nullable String Percent) {
    this.mPercent = Percent;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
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
    jp.co.fentavia.ui.screens.chat.form.FormData item = mItem;
    java.lang.String percent = mPercent;
    java.lang.String itemValue = null;
    java.lang.String percentJavaLangObjectNullString0Percent = null;

    // Example: setItem alone gives dirtyFlags 0x1. Then 0x1 & 0x5 rewrites the value text, while
    // 0x1 & 0x6 is zero, so the percent text keeps its old content.
    if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves itemValue null, so the value text is set to null.
            if (item != null) {
            // read item.value
            itemValue = item.getValue();
        }
    }
    // A null percent is shown as "0"; any other string, an empty one included, is shown as given.
    if ((dirtyFlags & 0x6L) != 0) {

        // read percent ?? "0"
        percentJavaLangObjectNullString0Percent = ((percent) != (null)) ? (percent) : ("0");
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, percentJavaLangObjectNullString0Percent);
    }
  }
}
