/*
 * Drives the alpha of the dot's single root view from isEntered. setIsEntered stores the value,
 * sets bit 0x1, notifies observers for id 26 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the monitor. If either bit is set, it computes
 * the alpha and applies it to the root, so a full rebind and a value change take the same path.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bits: 0x1 means isEntered changed and 0x2 means full rebind. The dot is solid when entered and
 * faint (alpha 0.2) otherwise.
 */
public class IcPasswordEnteredBindingImpl extends IcPasswordEnteredBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; the root is the only slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public IcPasswordEnteredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IcPasswordEnteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind must recompute the alpha even if isEntered never changed; 0x2
                // alone passes the 0x3 test below.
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
        // Only id 26 maps to isEntered; any other id returns false.
        if (26 == variableId) {
            setIsEntered((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEntered(@Nullable java.lang.Boolean IsEntered) {
        this.mIsEntered = IsEntered;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Copied and cleared under the lock, so a value set during the pass stays pending for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEntered = mIsEntered;
        float isEnteredAlpha = 0f;

        // 0x3 covers both bits. Example: setIsEntered(true) leaves 0x1, and 0x1 & 0x3 is 1, so the
        // alpha becomes 1f. A later setIsEntered(false) gives 0.2f.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(isEntered) ? 1f : 0.2f; null counts as not entered
                isEnteredAlpha = ((androidx.databinding.ViewDataBinding.safeUnbox(isEntered)) ? (1f) : (0.2f));
        }
        // setter calls
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 test guards both the computation and this call, so the alpha set here
            // is always the freshly computed one.
            this.mboundView0.setAlpha(isEnteredAlpha);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEntered
        flag 1 (0x2L): null
    flag mapping end*/
}
