/*
 * Draws a FormData option as a single TextView that is both the root and the only bound view: the
 * item supplies its text and the selected flag swaps its colors. The setters mark 0x1 (item) or
 * 0x2 (selected), and invalidateAll marks 0x4. executeBindings updates the text for 0x1 or 0x4 and
 * the colors for 0x2 or 0x4, so toggling the selection never rewrites the text.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.chat.form.FormData;

public class ItemFormSelectBindingImpl extends ItemFormSelectBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final TextView mboundView0;

  public ItemFormSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, index 0, the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemFormSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both 0x5 and 0x6, so the first pass sets both the text and the colors.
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
    // Ids 31 and 60 match those announced by setItem and setSelected.
    if (31 == variableId) {
      setItem((FormData) variable);
    }
    else if (60 == variableId) {
      setSelected((Boolean) variable);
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
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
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
    java.lang.Boolean selected = mSelected;
    java.lang.String itemValue = null;
    int selectedBackground = 0;
    int selectedTextColor = 0;

    if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves the text null.
            if (item != null) {
            // read item.value
            itemValue = item.getValue();
        }
    }
    // Example: setSelected(true) gives dirtyFlags 0x2. Then 0x2 & 0x6 is set, so the background
    // becomes primary and the text white, while 0x2 & 0x5 is zero and the text stays. A null
    // selected unboxes to false, giving the background color with primary text.
    if ((dirtyFlags & 0x6L) != 0) {

        // read safeUnbox(selected)
        boolean selectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        // read selected ? @color/primary : @color/background
        selectedBackground = ((selectedSafeUnbox) ? (getColorFromResource(mboundView0, R.color.primary)) : (getColorFromResource(mboundView0, R.color.background)));
        // read selected ? @android:color/white : @color/primary
        selectedTextColor = ((selectedSafeUnbox) ? (getColorFromResource(mboundView0, android.R.color.white)) : (getColorFromResource(mboundView0, R.color.primary)));
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The color int is wrapped in a drawable because setBackground takes a Drawable.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedBackground));
        this.mboundView0.setTextColor(selectedTextColor);
    }
  }
}
