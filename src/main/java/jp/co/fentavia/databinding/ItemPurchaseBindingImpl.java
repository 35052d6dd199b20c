/*
 * Renders one Pack into a row: the point count with a coin suffix, the discount text, and the
 * price on the purchase button. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock. If either bit is set, it
 * derives the three strings from the item and writes them, and it hides the discount view when
 * that view has no text.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One coin pack: "120コイン", its discount label (hidden when empty) and "¥120" on the button.
 * Bits: 0x1 item, 0x2 full rebind.
 */
public class ItemPurchaseBindingImpl extends ItemPurchaseBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the points text, 2 the discount text and 3 the button.
        // They are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The button was handed to the base constructor above, so here only its mapping tag is
        // cleared.
        this.btnPurchase.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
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
        // Only id 31 is accepted, and setItem reports the change under the same id through
        // notifyPropertyChanged.
        if (31 == variableId) {
            setItem((jp.co.fentavia.ui.screens.setting.purchase.Pack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.fentavia.ui.screens.setting.purchase.Pack Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call passes zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setItem made during this pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.setting.purchase.Pack item = mItem;
        java.lang.String pointText = null;
        java.lang.String itemDiscount = null;
        java.lang.String valueText = null;
        // Example: a pack with point 500, an empty discount and value 480 gives "500コイン", a hidden
        // discount view and "¥480" on the button.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three strings null. The views still receive them, so the old
            // row text is cleared and the discount view is hidden.
            if (item != null) {
                pointText = item.getPoint() + "コイン";
                itemDiscount = item.getDiscount();
                valueText = "¥" + item.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pointText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDiscount);
            // read item.discount.isEmpty() ? View.GONE : View.VISIBLE
            this.mboundView2.setVisibility(itemDiscount == null || itemDiscount.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPurchase, valueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
