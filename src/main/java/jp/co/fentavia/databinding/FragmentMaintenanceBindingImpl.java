/*
 * Shows the text of a MaintenanceVM's current Maintenance value in txtMSg; this layout has no
 * click listeners. The maintenance LiveData is observed in slot 0. Flag 0x1 comes from its
 * changes, 0x2 from setMaintainVM and 0x4 from invalidateAll. Any of the three makes
 * executeBindings reread the chain from view model to LiveData to value to text and write it,
 * which is null if a link is missing.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.R;

public class FragmentMaintenanceBindingImpl extends FragmentMaintenanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // parentLayout has an id and goes to slot 2; slot 0 is the root and slot 1 is txtMSg.
        sViewsWithIds.put(R.id.parentLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public FragmentMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the maintenance LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // txtMSg is already stored by the superclass, so its lookup tag is cleared through that
        // field.
        this.txtMSg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is inside the 0x7 mask, so the first pass writes the text, which stays
                // null until a view model is set.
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
        // 38 is the id of the maintainVM variable; it differs from the vm id 82 used by the other
        // layouts.
        if (38 == variableId) {
            setMaintainVM((jp.co.fentavia.ui.screens.maintain.MaintenanceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaintainVM(@Nullable jp.co.fentavia.ui.screens.maintain.MaintenanceVM MaintainVM) {
        this.mMaintainVM = MaintainVM;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-register slot 0 and reread the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintainVMMaintenance((androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.maintain.Maintenance>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintainVMMaintenance(androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.maintain.Maintenance> MaintainVMMaintenance, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }



        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes during the pass start
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.maintain.MaintenanceVM maintainVM = mMaintainVM;
        java.lang.String maintainVMMaintenanceText = null;
        jp.co.fentavia.ui.screens.maintain.Maintenance maintainVMMaintenanceGetValue = null;
        androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.maintain.Maintenance> maintainVMMaintenance = null;

        // Each of the three flags leads to the same full reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (maintainVM != null) {
                    // read maintainVM.maintenance
                    maintainVMMaintenance = maintainVM.getMaintenance();
                }
                // Moves the observation to the current view model's LiveData, or drops it when the
                // view model is null.
                updateLiveDataRegistration(0, maintainVMMaintenance);


                if (maintainVMMaintenance != null) {
                    // read maintainVM.maintenance.getValue()
                    maintainVMMaintenanceGetValue = maintainVMMaintenance.getValue();
                }


                // A missing view model, LiveData or value leaves the text null, which clears
                // txtMSg.
                if (maintainVMMaintenanceGetValue != null) {
                    // read maintainVM.maintenance.getValue().getText()
                    maintainVMMaintenanceText = maintainVMMaintenanceGetValue.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Written whenever any flag was set, including a LiveData change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMSg, maintainVMMaintenanceText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): maintainVM.maintenance
        flag 1 (0x2L): maintainVM
        flag 2 (0x4L): null
    flag mapping end*/
}
