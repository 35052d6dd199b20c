/*
 * Keeps the incoming message row in step with its variables by using a set of dirty bits. Setters
 * and child change callbacks set bits, and executeBindings takes and clears them under the lock,
 * then updates only the views whose inputs changed. Bit 0x1 and bit 0x2 mark the two included
 * bindings, 0x4 the loading flag, 0x8 the message and 0x10 a full refresh. The comment text and
 * the loading visibility are derived from these variables. The included layouts are invalidated,
 * given the lifecycle owner and flushed together with this binding.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.chat.model.Message;

public class ItemIncomingMessageBindingImpl extends ItemIncomingMessageBinding {

  /**
   * Slot 1 hosts view_negaposi, stored at index 5, and slot 2 hosts view_message_loading, stored
   * at index 4, in a bindings array with six entries.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"view_negaposi"}, new int[] {5}, new int[] {R.layout.view_negaposi});
    sIncludes.setIncludes(2, new String[] {"view_message_loading"}, new int[] {4}, new int[] {R.layout.view_message_loading});
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with only the full
   * refresh bit.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final MaterialCardView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView2;

  @NonNull
  private final TextView mboundView3;

  public ItemIncomingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills six slots: indexes 0 to 3 hold plain views and indexes
    // 4 and 5 hold the included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemIncomingMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declaring two local fields lets onFieldChange track the two included bindings as field ids 0
    // and 1.
    super(bindingComponent, root, 2
        , (jp.co.fentavia.databinding.ViewMessageLoadingBinding) bindings[4]
        , (jp.co.fentavia.databinding.ViewNegaposiBinding) bindings[5]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Each mapped view has its tag cleared once it has been found.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Registers both included bindings as contained in this one before the first refresh is
    // requested.
    setContainedBinding(this.viewMessageLoading);
    setContainedBinding(this.viewNegaposi);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which drops pending single bits, because 0x10 by itself
        // already forces both the text update and the visibility update.
        mDirtyFlags = 0x10L;
    }
    // Invalidating the children as well lets a full refresh reach the included layouts.
    viewMessageLoading.invalidateAll();
    viewNegaposi.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while any local bit is set, and otherwise asks each included
        // binding in turn.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (viewMessageLoading.hasPendingBindings()) {
        return true;
    }
    if (viewNegaposi.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, so the caller can tell that the variable does not belong to
    // this layout.
    if (69 == variableId) {
      setShowLoading((Boolean) variable);
    }
    else if (31 == variableId) {
      setItem((Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowLoading(@Nullable Boolean ShowLoading) {
    this.mShowLoading = ShowLoading;
    synchronized(this) {
        // Marks only the visibility updates as dirty; a change to the loading flag does not
        // rewrite the comment text.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable Message Item) {
    this.mItem = Item;
    synchronized(this) {
        // Marks only the text update as dirty; the visibility of the loading view is left as it
        // was.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewMessageLoading.setLifecycleOwner(lifecycleOwner);
    viewNegaposi.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A child change with field id 0 sets bit 0x1 or bit 0x2 and returns true; any other field id
    // or slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewMessageLoading((jp.co.fentavia.databinding.ViewMessageLoadingBinding) object, fieldId);
      case 1 :
        return onChangeViewNegaposi((jp.co.fentavia.databinding.ViewNegaposiBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewMessageLoading(jp.co.fentavia.databinding.ViewMessageLoadingBinding ViewMessageLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewNegaposi(jp.co.fentavia.databinding.ViewNegaposiBinding ViewNegaposi, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during binding sets fresh
      // bits for the next pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showLoading = mShowLoading;
    jp.co.fentavia.ui.screens.chat.model.Message item = mItem;
    boolean androidxDatabindingViewDataBindingSafeUnbox = false;
    int androidxDatabindingViewDataBindingSafeUnboxShowLoadingViewVISIBLEViewGONE = 0;
    java.lang.String itemComment = null;
    int showLoadingViewGONEViewVISIBLE = 0;

    // Mask 0x14 matches a loading change or a full refresh. For example, after
    // setShowLoading(true) the flags are 0x4, so this block runs and the two 0x18 blocks are
    // skipped.
    if ((dirtyFlags & 0x14L) != 0) {



            // A null flag unboxes to false, so when no value is set the text is shown and the
            // loading view is hidden.
            androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
        if((dirtyFlags & 0x14L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnbox) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(showLoading) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxShowLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(showLoading) ? View.GONE : View.VISIBLE
        showLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Mask 0x18 matches a message change or a full refresh. A null message leaves itemComment
    // null, and that null is still written to the text view below.
    if ((dirtyFlags & 0x18L) != 0) {



            if (item != null) {
            // read item.comment
            itemComment = item.getComment();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemComment);
    }
    // The comment text and the loading view get opposite visibilities: a true flag gives GONE and
    // VISIBLE, a false or null flag gives VISIBLE and GONE.
    if ((dirtyFlags & 0x14L) != 0) {

        this.mboundView3.setVisibility(showLoadingViewGONEViewVISIBLE);
        this.viewMessageLoading.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoadingViewVISIBLEViewGONE);
    }
    // The included bindings are flushed after this one, so their own pending bits are applied in
    // the same pass.
    executeBindingsOn(viewMessageLoading);
    executeBindingsOn(viewNegaposi);
  }
}
