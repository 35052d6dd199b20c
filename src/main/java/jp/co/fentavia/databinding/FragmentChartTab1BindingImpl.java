/*
 * Binds a layout whose only tracked view is its root, a UIView, to a ChartTab1VM. The constructor
 * maps one view slot, passes the root to the base class and calls invalidateAll to schedule a
 * first rebind. executeBindings only clears the dirty state, because no view reads the VM.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.uikit.UIView;

public class FragmentChartTab1BindingImpl extends FragmentChartTab1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at all ones so the binding counts as pending; invalidateAll then sets 0x2, and
     * executeBindings sets it to zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentChartTab1BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose slot 0 is the root view; the private
        // constructor casts it to UIView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentChartTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (UIView) bindings[0]
        );
        view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is accepted; any other id returns false, which tells the caller this binding
        // has no such variable.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.chart.tab1.ChartTab1VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.chart.tab1.ChartTab1VM Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
