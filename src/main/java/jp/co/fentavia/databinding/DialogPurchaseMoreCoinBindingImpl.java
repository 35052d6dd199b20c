/*
 * Attaches proceedClick to the dialog's MaterialButton, the only bound view besides the
 * LinearLayout root. setProceedClick stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock and reapplies the listener when that
 * bit or the full-rebind bit 0x2 is set. The constructor runs invalidateAll, so the first pass
 * applies whatever listener is stored, or null if none.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The not-enough-coins dialog; its button runs proceedClick. Bits: 0x1 proceedClick, 0x2 full
 * rebind.
 */
public class DialogPurchaseMoreCoinBindingImpl extends DialogPurchaseMoreCoinBinding {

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
    private final com.google.android.material.button.MaterialButton mboundView1;

    public DialogPurchaseMoreCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots found by tag: 0 is the root and 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogPurchaseMoreCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs; 0x2 alone already makes the next pass reapply the
                // listener, so dropping 0x1 loses nothing.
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
        // 50 is the only id accepted, and it is the id setProceedClick notifies.
        if (50 == variableId) {
            setProceedClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProceedClick(@Nullable android.view.View.OnClickListener ProceedClick) {
        // The field is written before the flag, so a pass that sees 0x1 reads this listener.
        this.mProceedClick = ProceedClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
            // Copying and clearing in one locked step means a setter call during the pass sets its
            // bit again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers a new listener (0x1) and a full rebind (0x2). Example: setProceedClick(null)
        // sets 0x1, and the next pass calls setOnClickListener(null), which replaces the old
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(mProceedClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
