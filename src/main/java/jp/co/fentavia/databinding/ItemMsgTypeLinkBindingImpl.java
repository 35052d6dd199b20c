/*
 * Concrete binding for the link message card that shows a thumbnail and a title from a Message.
 * setItem stores the message, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the object's lock, reads the two
 * strings and passes them to an image-loading adapter and a text adapter. Fields changed inside a
 * Message after setItem are not observed, so setItem must be called again to refresh.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.co.fentavia.ui.screens.chat.model.Message;

public class ItemMsgTypeLinkBindingImpl extends ItemMsgTypeLinkBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final MaterialCardView mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public ItemMsgTypeLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMsgTypeLinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange never has anything to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 31 is the variable id this binding routes to setItem; any other id returns false.
    if (31 == variableId) {
      setItem((Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Message Item) {
    this.mItem = Item;
    synchronized(this) {
        // This bit is ORed in, so a pending full invalidation (0x2) is kept.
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
      // Reading and clearing together under the lock means a setItem that arrives mid-pass sets a
      // new bit for the next pass.
      mDirtyFlags = 0;
    }
    jp.co.fentavia.ui.screens.chat.model.Message item = mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemThumbnail = null;

    // Either bit (mask 0x3) triggers a refresh. A null item leaves both strings null, and they are
    // still passed to the adapters below.
    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
            // read item.title
            itemTitle = item.getTitle();
            // read item.thumbnail
            itemThumbnail = item.getThumbnail();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The thumbnail goes to the project's loadImageFromUrl adapter for the ImageView in slot
        // 1, and the title goes to the TextView in slot 2.
        jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView1, itemThumbnail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
    }
  }
}
