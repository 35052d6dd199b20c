/*
 * Keeps the emoji-group row's background in step with whether its Stamps.Group is selected.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads item.getSelected(), and paints the root
 * LinearLayout either backgroundDim or transparent. The image button is only located through
 * sViewsWithIds; no value is bound to it here.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.domain.repository.stamp.get_stamp_list.Stamps;

public class ItemEmojiGroupBindingImpl extends ItemEmojiGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the image button in slot 1 of the bindings array, which the constructor casts; slot 0
    // is the root.
    sViewsWithIds.put(R.id.img_emoji_group, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Bit 0x1 means the item changed and 0x2 means a full rebind. The field starts with all bits
   * set, and the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemEmojiGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemEmojiGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending item bit is dropped. 0x2 alone still passes
        // the 0x3 test in executeBindings.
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
    // 31 is the same id that setItem reports to notifyPropertyChanged. Any other id returns false
    // and changes nothing.
    if (31 == variableId) {
      setItem((Stamps.Group) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Stamps.Group Item) {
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
      // The flags are copied and cleared under the lock, so a setItem that runs during the pass
      // sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.fentavia.domain.repository.stamp.get_stamp_list.Stamps.Group item = mItem;
    Boolean itemSelected = null;
    int rootBackgroundGroupsItemSelectedBackground = 0;
    java.lang.Boolean itemSelectedJavaLangBooleanFalse = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves selected null, and safeUnbox turns that into false.
        if (item != null) {
          // read item.selected
          itemSelected = item.getSelected();
        }


        // read safeUnbox(item.selected)
        itemSelectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected);
      if((dirtyFlags & 0x3L) != 0) {
        if(itemSelectedJavaLangBooleanFalse) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read safeUnbox(item.selected) ? @color/backgroundDim : @android:color/transparent
        rootBackgroundGroupsItemSelectedBackground = ((itemSelectedJavaLangBooleanFalse) ? (getColorFromResource(mboundView0, R.color.backgroundDim)) : (getColorFromResource(mboundView0, android.R.color.transparent)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The chosen colour int is wrapped as a drawable. For example, selected true gives
        // backgroundDim, and false or null gives transparent.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundGroupsItemSelectedBackground));
    }
  }
}
