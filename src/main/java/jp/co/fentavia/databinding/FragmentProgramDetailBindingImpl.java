/*
 * Binds the program detail screen to its models. The constructor maps the layout's views, creates
 * one click callback and marks everything dirty. After that, setVm and the LiveData change hooks
 * OR bits into mDirtyFlags and request a rebind, and executeBindings turns the collected bits into
 * view updates. The course base colour is painted onto four containers, the shared user point
 * count is shown as text, and a click on the image view calls backPress on the detail model. Every
 * change to mDirtyFlags after construction happens under the instance lock.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.BR;
import jp.co.fentavia.R;

public class FragmentProgramDetailBindingImpl extends FragmentProgramDetailBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fixes the bindings-array slot, 7 to 11, for each id'd view that the constructor passes
        // to the base class.
        sViewsWithIds.put(R.id.bottom_image, 7);
        sViewsWithIds.put(R.id.view_toolbar, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.bottom, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.co.fentavia.uikit.UIImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public FragmentProgramDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 12-slot array, indices 0 to 11, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProgramDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots, 0 for the user point LiveData and 1 for the course
        // LiveData, matching the slot ids used in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.fentavia.uikit.UIImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback57 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        // Runs after the listener is built so the first pass can attach it. It also replaces the
        // all-ones initial value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 alone falls inside every mask in executeBindings
                // (0x11, 0x1a and 0x10), so this one bit forces all views to refresh.
                mDirtyFlags = 0x10L;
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
        // Routes a variable by its numeric id; 82 is the same id that setVm passes to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // is not declared here.
        if (37 == variableId) {
            setMainVM((jp.co.fentavia.ui.screens.main.MainVM) variable);
        }
        else if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit, notification or rebind follows, and executeBindings
     * reads the point count from MainVM.Companion rather than from this field.
     */
    public void setMainVM(@Nullable jp.co.fentavia.ui.screens.main.MainVM MainVM) {
        this.mMainVM = MainVM;
    }
    public void setVm(@Nullable jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks vm itself. It lies inside mask 0x1a, so the next pass re-reads the course
            // and the background colour.
            mDirtyFlags |= 0x8L;
        }
        // Notifies @Bindable observers first; the view updates wait for the scheduled
        // executeBindings.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids here match the first argument of updateLiveDataRegistration; an unknown
                // slot returns false, so no rebind is requested.
                return onChangeMainVMCompanionUserPoint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmProgramCourse((androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMCompanionUserPoint(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVMCompanionUserPoint, int fieldId) {
        // Only a whole-value change (BR._all) sets point bit 0x1; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgramCourse(androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse> VmProgramCourse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so any bit a setter adds while this pass
        // runs is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> androidxLifecycleMutableLiveDataInteger = null;
        java.lang.String androidxLifecycleMutableLiveDataInteger1 = null;
        jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse vmProgramCourseGetValue = null;
        java.lang.String javaLangStringVmProgramCourseGetValueBaseColor = null;
        androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse> vmProgramCourse = null;

        // 0x11 combines point bit 0x1 with refresh-all bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {


                // read MainVM.companion.userPoint
                androidxLifecycleMutableLiveDataInteger = jp.co.fentavia.ui.screens.main.MainVM.Companion.getUserPoint();
                // Registers slot 0 on the current LiveData, so its later changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataInteger);
                // read androidx.databinding.ViewDataBinding.safeUnbox(MainVM.companion.userPoint.getValue())
                androidxLifecycleMutableLiveDataInteger1 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataInteger != null ? androidxLifecycleMutableLiveDataInteger.getValue() : null));
        }
        // 0x1a combines course bit 0x2, vm bit 0x8 and refresh-all bit 0x10. With vm null, each
        // read below is skipped and the colour stays null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.programCourse
                    vmProgramCourse = vm.getProgramCourse();
                }
                updateLiveDataRegistration(1, vmProgramCourse);


                if (vmProgramCourse != null) {
                    // read vm.programCourse.getValue()
                    vmProgramCourseGetValue = vmProgramCourse.getValue();
                }


                if (vmProgramCourseGetValue != null) {
                    // read vm.programCourse.getValue().baseColor
                    javaLangStringVmProgramCourseGetValueBaseColor = vmProgramCourseGetValue.getBaseColor();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same colour string goes to the root and three containers, so a null colour
            // reaches all four adapters together.
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.mboundView0, javaLangStringVmProgramCourseGetValueBaseColor);
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.mboundView4, javaLangStringVmProgramCourseGetValueBaseColor);
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.mboundView5, javaLangStringVmProgramCourseGetValueBaseColor);
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.viewPager, javaLangStringVmProgramCourseGetValueBaseColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on refresh-all passes because the listener object never changes.
            this.mboundView1.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Uses the same 0x11 gate as the read above, so the text is set only on a pass that
            // computed the string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxLifecycleMutableLiveDataInteger1);
        }
    }
    /**
     * sourceId is not checked, since mCallback57 is the only callback created here. The click does
     * nothing while no vm is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailVM vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.backPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainVM.companion.userPoint
        flag 1 (0x2L): vm.programCourse
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
