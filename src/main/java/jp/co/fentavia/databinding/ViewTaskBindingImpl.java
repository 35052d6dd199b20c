/*
 * Implements the view_task binding by locating its views and keeping the assigned vm. The
 * constructor asks mapBindings for 18 slots and passes them to the base class. The root UIView
 * fills slot 0, an untagged LinearLayout kept privately fills slot 1, and the sixteen id-tagged
 * views fill slots 2 to 17 as listed in the static block. It then marks the binding dirty and
 * requests a rebind. setVm only stores the view model, and executeBindings clears the dirty flags
 * without writing to any view, so a rebind changes no view.
 */
package jp.co.fentavia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTaskBindingImpl extends ViewTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads: for example, cardView
        // at 2 goes to the cardView parameter and deleteBtn at 17 to deleteBtn.
        sViewsWithIds.put(jp.co.fentavia.R.id.cardView, 2);
        sViewsWithIds.put(jp.co.fentavia.R.id.standardDateLabel, 3);
        sViewsWithIds.put(jp.co.fentavia.R.id.sleepLengthDiscription, 4);
        sViewsWithIds.put(jp.co.fentavia.R.id.lengthLabel, 5);
        sViewsWithIds.put(jp.co.fentavia.R.id.sleepFeelLabel, 6);
        sViewsWithIds.put(jp.co.fentavia.R.id.wakeFeelLabel, 7);
        sViewsWithIds.put(jp.co.fentavia.R.id.startSleepTimeDiscription, 8);
        sViewsWithIds.put(jp.co.fentavia.R.id.sleepPickerBtn, 9);
        sViewsWithIds.put(jp.co.fentavia.R.id.sleepTimeLabel, 10);
        sViewsWithIds.put(jp.co.fentavia.R.id.sleepTimeIcon, 11);
        sViewsWithIds.put(jp.co.fentavia.R.id.wakeTimeDiscription, 12);
        sViewsWithIds.put(jp.co.fentavia.R.id.wakePickerBtn, 13);
        sViewsWithIds.put(jp.co.fentavia.R.id.wakeTimeLabel, 14);
        sViewsWithIds.put(jp.co.fentavia.R.id.cancelBtn, 15);
        sViewsWithIds.put(jp.co.fentavia.R.id.saveBtn, 16);
        sViewsWithIds.put(jp.co.fentavia.R.id.deleteBtn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 18 covers the root, the untagged LinearLayout and the sixteen id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (jp.co.fentavia.uikit.UILabel) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (jp.co.fentavia.uikit.UIView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Tags are cleared only after mapBindings has used them to find these views.
        this.mboundView1.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any method here sets, and it keeps hasPendingBindings true
                // until executeBindings runs.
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
        // 82: binding id of vm
        if (82 == variableId) {
            // A non-null variable of another type throws ClassCastException at this cast.
            setVm((jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.EditAlertVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert.EditAlertVM Vm) {
        // No dirty bit is set and no rebind is requested, so hasPendingBindings does not change.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, under the lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
