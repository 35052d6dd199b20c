/*
 * Binds the program-tab-1 layout to a ProgramTab1VM and paints both the root NestedScrollView and
 * the rvCourseGroup list with the base colour of the course held in the view model's programCourse
 * LiveData. Changes reach the views through one bit mask. setVm, the LiveData observer and
 * invalidateAll each set a bit and request a rebind. executeBindings later takes and clears the
 * mask, re-reads the vm, LiveData and course chain, and applies the colour. The mask is only read
 * or written inside synchronized(this).
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProgramTab1BindingImpl extends FragmentProgramTab1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentProgramTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root scroll view and slot 1 is the
        // RecyclerView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProgramTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the programCourse
        // LiveData, is ever registered.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags are cleared once mapping is done, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.rvCourseGroup.setTag(null);
        setRootTag(root);
        // Schedules the first bind even if no view model is ever set; that pass runs with a null
        // vm and passes a null colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone means "rebind everything" and
                // every mask tested in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id that setVm reports through notifyPropertyChanged; any other id returns
        // false.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.program.program_detail.tab1.ProgramTab1VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.program.program_detail.tab1.ProgramTab1VM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks bit 0x2 before requesting a rebind, so the next executeBindings re-reads
            // programCourse from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever the LiveData registered in executeBindings, so this
                // cast matches it.
                return onChangeVmProgramCourse((androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgramCourse(androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse> VmProgramCourse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A new LiveData value sets bit 0x1, and returning true tells the base
                        // class that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so bits set while the views are
            // updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String vmProgramCourseBaseColor = null;
        jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse vmProgramCourseGetValue = null;
        jp.co.fentavia.ui.screens.program.program_detail.tab1.ProgramTab1VM vm = mVm;
        androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse> vmProgramCourse = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain; for example, after
        // setVm the mask is 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.programCourse
                    vmProgramCourse = vm.getProgramCourse();
                }
                // Registers whatever LiveData the current vm returns, null included, as local
                // field 0 so that its updates come back through onFieldChange.
                updateLiveDataRegistration(0, vmProgramCourse);


                if (vmProgramCourse != null) {
                    // read vm.programCourse.getValue()
                    vmProgramCourseGetValue = vmProgramCourse.getValue();
                }


                // A null vm, LiveData or course leaves the colour null, and that null is still
                // passed to both views below.
                if (vmProgramCourseGetValue != null) {
                    // read vm.programCourse.getValue().getBaseColor()
                    vmProgramCourseBaseColor = vmProgramCourseGetValue.getBaseColor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.mboundView0, vmProgramCourseBaseColor);
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.rvCourseGroup, vmProgramCourseBaseColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.programCourse
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
