/*
 * Binds the program-tab-2 layout and applies the bindable background colour string to the root
 * NestedScrollView. Only setBackgroundColor and invalidateAll set dirty bits and request a rebind.
 * The view model is stored for getVm, but no binding reads it and no observable field is
 * registered. executeBindings takes and clears the bit mask under the instance lock and repaints
 * the root when bit 0x1 or 0x4 is set.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.R;

public class FragmentProgramTab2BindingImpl extends FragmentProgramTab2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_program is looked up by id into slot 1, which the constructor passes up as rvProgram.
        sViewsWithIds.put(R.id.rv_program, 1);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentProgramTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProgramTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Only the root's tag is cleared; rvProgram is located through sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind and is part of the 0x5 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 3 is the id that setBackgroundColor reports through notifyPropertyChanged, and 82 routes
        // to setVm; any other id returns false.
        if (3 == variableId) {
            setBackgroundColor((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.program.program_detail.tab2.ProgramTab2VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable java.lang.String BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // Bit 0x1 puts the colour into the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.program.program_detail.tab2.ProgramTab2VM Vm) {
        // Stores the view model without setting bit 0x2 or requesting a rebind, since
        // executeBindings never reads it.
        this.mVm = Vm;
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
        // field variables
        java.lang.String backgroundColor = mBackgroundColor;
        // 0x5 is 0x1 (colour) plus 0x4 (invalidateAll); after setBackgroundColor the mask is 0x1,
        // so the root is repainted even when the colour is null.
        if ((dirtyFlags & 0x5L) != 0) {

            jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.mboundView0, backgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
