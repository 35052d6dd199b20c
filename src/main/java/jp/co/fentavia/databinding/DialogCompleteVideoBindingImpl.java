/*
 * Concrete binding for dialog_complete_video: a MaterialCardView root, a LinearLayout and a
 * TextView. setPoint, or setVariable with id 49, stores the value, sets bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings clears the bits under the lock. It then
 * writes the point followed by the coin_earned_title string resource into the TextView.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.fentavia.R;

public class DialogCompleteVideoBindingImpl extends DialogCompleteVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogCompleteVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 tagged views into slots 0 to 2; no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCompleteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures a first pass, so the TextView shows the text for a null point before any value
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the pending bits to 0x2 only; the 0x3 mask still matches it.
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
        // 49 matches the id used in notifyPropertyChanged. Other ids return false.
        if (49 == variableId) {
            setPoint((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable Integer Point) {
        this.mPoint = Point;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the read-and-clear there cannot
            // lose this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // Reading and zeroing together means a setPoint during the pass triggers a new pass
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointMboundView2AndroidStringCoinEarnedTitleMboundView2AndroidStringStringOf = null;
        java.lang.Integer point = mPoint;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null point into 0. For example, point 50 gives "50" and null gives
            // "0", each followed by the resource string. The resource is read from the TextView's
            // own Resources, so it follows that view's configuration.
            pointMboundView2AndroidStringCoinEarnedTitleMboundView2AndroidStringStringOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(point)) + mboundView2.getResources().getString(R.string.coin_earned_title);
        }
        // Uses the same mask as the computation above, so the text is set only when it was just
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, pointMboundView2AndroidStringCoinEarnedTitleMboundView2AndroidStringStringOf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): point
        flag 1 (0x2L): null
    flag mapping end*/
}
