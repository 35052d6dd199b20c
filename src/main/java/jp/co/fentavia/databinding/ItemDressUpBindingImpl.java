/*
 * Binds one DressList.Dresser row, and executeBindings splits the dirty bits into four groups so
 * that changing one variable redraws only its own views. The item sets the row background from its
 * selected state and loads its thumbnail, and showCoin shows or hides the coin image. The purchase
 * text and the click listener go on the MaterialButton. Each setter ORs its bit into mDirtyFlags,
 * announces its id and requests a rebind; invalidateAll sets the 0x10 bit, which every group's
 * mask contains.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One dress: its thumbnail on a background that marks the selected dress, the coin mark and the
 * status button. Bits: 0x1 dressChosenClickListener, 0x2 dressPurchaseText, 0x4 showCoin, 0x8
 * item, 0x10 full rebind.
 */
public class ItemDressUpBindingImpl extends ItemDressUpBinding {

    /**
     * There are no included layouts and no views looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;

    public ItemDressUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one for each private view below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDressUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This runs after the field initializer on mDirtyFlags, so the 0x10 set here replaces the
        // all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 22, 23, 63 and 31 match the ids each setter below passes to notifyPropertyChanged. A
        // value of the wrong type fails its cast with a ClassCastException.
        if (22 == variableId) {
            setDressChosenClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setDressPurchaseText((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setShowCoin((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setItem((jp.co.fentavia.domain.repository.dress.get_dress_list.DressList.Dresser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDressChosenClickListener(@Nullable android.view.View.OnClickListener DressChosenClickListener) {
        this.mDressChosenClickListener = DressChosenClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setDressPurchaseText(@Nullable java.lang.String DressPurchaseText) {
        this.mDressPurchaseText = DressPurchaseText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setShowCoin(@Nullable java.lang.Boolean ShowCoin) {
        this.mShowCoin = ShowCoin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setItem(@Nullable jp.co.fentavia.domain.repository.dress.get_dress_list.DressList.Dresser Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // The flags are copied and cleared together under the lock; a setter that runs after
            // this sets its bit in the fresh zero and schedules another pass.
            mDirtyFlags = 0;
        }
        jp.co.fentavia.domain.repository.dress.get_dress_list.DressList.Dresser item = mItem;
        // 0x18 covers the item bit 0x8 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            java.lang.String itemSumbnailUrl = null;
            boolean itemSelected = false;
            // With a null item the thumbnail URL stays null and itemSelected stays false, so the
            // unselected background is used.
            if (item != null) {
                itemSumbnailUrl = item.getSumbnailUrl();
                itemSelected = item.isSelected();
            }
            // read item.isSelected ? @drawable/bg_item_dress_sel : @drawable/bg_item_dress_nor
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), itemSelected ? jp.co.fentavia.R.drawable.bg_item_dress_sel : jp.co.fentavia.R.drawable.bg_item_dress_nor));
            jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView1, itemSumbnailUrl);
        }
        // Example: setShowCoin alone leaves dirtyFlags at 0x4. Then 0x4 & 0x14 is non-zero while
        // 0x4 & 0x18, 0x12 and 0x11 are all zero, so only the coin visibility is touched.
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null showCoin into false, so the coin is GONE, taking no space,
            // until a true value arrives.
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mShowCoin) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDressPurchaseText);
        }
        // A null listener replaces any listener set on the button earlier.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setOnClickListener(mDressChosenClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
