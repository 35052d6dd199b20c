/*
 * Writes a minute string into the single text view of a breath-time row. setMinute stores the
 * value, raises bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock and sets the text whenever either bit is present.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBreathTimeBindingImpl extends ItemBreathTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final jp.co.fentavia.uikit.UIView timeView;
    @NonNull
    private final android.widget.TextView minuteText;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2L, so the first
     * pass always writes the text, even while minute is still null.
     */
    private long mDirtyFlags = -1L;

    public ItemBreathTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBreathTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.timeView = (jp.co.fentavia.uikit.UIView) bindings[0];
        this.timeView.setTag(null);
        this.minuteText = (android.widget.TextView) bindings[1];
        this.minuteText.setTag(null);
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

    /**
     * Only id 40 is accepted; any other id returns false, and a non-String value fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40: "minute" variable id
        if (40 == variableId) {
            setMinute((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMinute(@Nullable java.lang.String Minute) {
        this.mMinute = Minute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
        // Read after the flags are cleared, so a setMinute that races with this pass is either
        // shown now or stays flagged for the next pass.
        java.lang.String minute = mMinute;

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteText, minute);
        }
    }

}
