/*
 * Implements the view_negaposi binding by showing or hiding the RadioGroup root from the
 * showNegaposi value. setShowNegaposi stores the value, sets dirty bit 0x1, notifies listeners of
 * property 70 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings then
 * takes and clears the flags under the lock, and when either bit is set it applies the group's
 * visibility. mDirtyFlags is the state these methods share, guarded by this.
 */
package jp.co.fentavia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewNegaposiBindingImpl extends ViewNegaposiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RadioGroup is the root and takes slot 0, and the two buttons follow in slots 1 and
        // 2, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(jp.co.fentavia.R.id.rdo_like, 1);
        sViewsWithIds.put(jp.co.fentavia.R.id.rdo_unlike, 2);
    }

    public ViewNegaposiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewNegaposiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[0]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            );
        // Clears the root's layout tag once mapBindings has used it.
        this.rdoGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; together with showNegaposi's 0x1 it forms the 0x3
                // mask that executeBindings tests.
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
        // 70: binding id of showNegaposi
        if (70 == variableId) {
            setShowNegaposi((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNegaposi(@Nullable java.lang.Boolean ShowNegaposi) {
        this.mShowNegaposi = ShowNegaposi;
        synchronized(this) {
            // Set under the lock so that a concurrent executeBindings either picks up this bit or
            // has already cleared the flags before it was set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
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
            // Copies and clears in one locked step, so a setter called during the rest of this
            // pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showNegaposi = mShowNegaposi;

        boolean showNegaposiNull = false;
        boolean showNegaposiVisible = false;
        // 0 is View.VISIBLE, so the group is shown unless the step below swaps in GONE.
        int showNegaposiViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            showNegaposiNull = (showNegaposi) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(showNegaposiNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a null value hides the group
            showNegaposiVisible = !showNegaposiNull && showNegaposi.booleanValue();
            if ((dirtyFlags & 0x3L) != 0) {
                if(showNegaposiVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if(!showNegaposiVisible) {
                showNegaposiViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs after an invalidate, so a new binding with no value set hides the group on
            // its first pass.
            this.rdoGroup.setVisibility(showNegaposiViewVISIBLEViewGONE);
        }
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
