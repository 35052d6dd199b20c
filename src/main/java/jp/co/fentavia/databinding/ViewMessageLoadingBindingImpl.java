/*
 * Binds a loading-message layout whose root is a MaterialCardView and which holds one id-tagged
 * LinearLayout. The constructor maps the inflated views into a two-slot array, hands slot 1 to the
 * base class and keeps slot 0 as the root, then marks itself dirty and asks for a rebind. The
 * three dot flags can be set by binding id or by setter, but they are only stored. No setter marks
 * the binding dirty, and executeBindings writes nothing to any view, so a rebind only clears the
 * pending state.
 */
package jp.co.fentavia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMessageLoadingBindingImpl extends ViewMessageLoadingBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings always puts the root in slot 0, so view_loading takes slot 1, and the count
        // of 2 passed to mapBindings covers both slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.fentavia.R.id.view_loading, 1);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ViewMessageLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMessageLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tag mapBindings used to find this view.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by 0x8 and
        // hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 64, 65, 66: binding ids of showDot1, showDot2, showDot3
        if (64 == variableId) {
            setShowDot1((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setShowDot2((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setShowDot3((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDot1(@Nullable java.lang.Boolean ShowDot1) {
        this.mShowDot1 = ShowDot1;
    }
    @Override
    public void setShowDot2(@Nullable java.lang.Boolean ShowDot2) {
        this.mShowDot2 = ShowDot2;
    }
    @Override
    public void setShowDot3(@Nullable java.lang.Boolean ShowDot3) {
        this.mShowDot3 = ShowDot3;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock invalidateAll uses, so hasPendingBindings turns
            // false once this has run.
            mDirtyFlags = 0;
        }
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
