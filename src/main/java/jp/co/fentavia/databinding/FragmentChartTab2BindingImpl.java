/*
 * Concrete binding for fragment_chart_tab2 that finds its twelve views and stores a ChartTab2VM
 * without binding any expression to it. The static id table tells mapBindings which array slot
 * each view id goes to. The private constructor then reorders those slots into the order the base
 * constructor expects. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public class FragmentChartTab2BindingImpl extends FragmentChartTab2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, so the ids use slots 1 to 11. The count of 12 passed to
        // mapBindings must stay equal to the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.sleepLengthView, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.sleepLengthViewHeader, 4);
        sViewsWithIds.put(R.id.startSleepTextLabel, 5);
        sViewsWithIds.put(R.id.lengthTextLabel, 6);
        sViewsWithIds.put(R.id.wakeTextLabel, 7);
        sViewsWithIds.put(R.id.startSleepNumLabel, 8);
        sViewsWithIds.put(R.id.lengthNumLabel, 9);
        sViewsWithIds.put(R.id.wakeNumLabel, 10);
        sViewsWithIds.put(R.id.sleepGraphView, 11);
    }

    private long mDirtyFlags = -1L;

    public FragmentChartTab2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentChartTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // lengthNumLabel is bindings[9] because R.id.lengthNumLabel maps to 9, and view is
        // bindings[1].
        super(bindingComponent, root, 0
                , (jp.co.fentavia.uikit.UIView) bindings[0]
                , (jp.co.fentavia.uikit.UILabel) bindings[9]
                , (jp.co.fentavia.uikit.UILabel) bindings[6]
                , (jp.co.fentavia.uikit.UIView) bindings[3]
                , (jp.co.fentavia.uikit.UIView) bindings[11]
                , (jp.co.fentavia.uikit.UIView) bindings[2]
                , (jp.co.fentavia.uikit.UILinearView) bindings[4]
                , (jp.co.fentavia.uikit.UILabel) bindings[8]
                , (jp.co.fentavia.uikit.UILabel) bindings[5]
                , (jp.co.fentavia.uikit.UILinearView) bindings[1]
                , (jp.co.fentavia.uikit.UILabel) bindings[10]
                , (jp.co.fentavia.uikit.UILabel) bindings[7]
        );
        // Clears the root's tag once mapBindings has used it; setRootTag then attaches this
        // binding to the root.
        chartTab2.setTag(null);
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
        // Only id 82 is handled, by passing it to setVm; other ids return false.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.chart.tab2.ChartTab2VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.chart.tab2.ChartTab2VM Vm) {
        // Stores the VM without setting a dirty bit or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the VM, so a rebind only resets the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
