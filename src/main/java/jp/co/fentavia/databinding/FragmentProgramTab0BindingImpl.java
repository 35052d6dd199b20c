/*
 * Fills the course overview tab from the ProgramDetailVM course LiveData. It sets the thumbnail,
 * title, description, base colour and price text with its size, plus views whose visibility and
 * weight depend on whether the course is purchased. setVm and the course LiveData hook OR bits
 * into mDirtyFlags and request a rebind. executeBindings then snapshots the bits, reads the course
 * once and derives every view value from it. A click on one container calls onPurchasePressed, but
 * only while a course exists and is not yet purchased.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.BR;
import jp.co.fentavia.R;

public class FragmentProgramTab0BindingImpl extends FragmentProgramTab0Binding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views without expressions take slots 10 to 13 of the 14-slot bindings array; slots
        // 0 to 9 hold the views the constructor keeps privately.
        sViewsWithIds.put(R.id.top_image, 10);
        sViewsWithIds.put(R.id.bottom_image, 11);
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.bottom, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentProgramTab0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProgramTab0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, used for the course LiveData. The view arguments follow
        // the base order bottom, bottomImage, top, topImage, hence slots 13, 11, 12 and 10.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        // Called last so that mCallback10 exists before the first pass. It also overwrites the
        // all-ones initial field value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings (0x7 and 0x4), so every view is
                // refreshed.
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
        // Only id 82, the id that setVm notifies, is accepted; any other id returns false.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside mask 0x7, so the next pass re-reads the course through the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered in executeBindings; any other slot returns
                // false and requests no rebind.
                return onChangeVmProgramCourse((androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgramCourse(androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse> VmProgramCourse, int fieldId) {
        // Sets course bit 0x1 only for whole-value changes, which are reported as BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so any bit set during this pass survives for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailVM vm = mVm;
        java.lang.String vmProgramCourseGetValuePoint = null;
        java.lang.String mboundView6AndroidStringDigital_free_course = null;
        boolean vmProgramCourseGetValuePointIsZero = false;
        jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse vmProgramCourseGetValue = null;
        // These defaults matter. With no course, the point stays 0 and purchaseFlg stays false, so
        // the tab shows the free-course literal and the unpurchased layout.
        int vmProgramCourseGetValuePoint1 = 0;
        boolean vmProgramCourseGetValuePurchaseFlg = false;
        java.lang.String javaLangStringVmProgramCourseGetValueThumbnail = null;
        java.lang.String vmProgramCourseGetValueDiscription = null;
        java.lang.String vmProgramCourseGetValueBaseColor = null;
        java.lang.String javaLangStringVmProgramCourseGetValueTitle = null;
        androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse> vmProgramCourse = null;
        int mboundView5VmProgramCourseGetValuePurchaseFlgViewVISIBLEViewGONE = 0;
        int mboundView7VmProgramCourseGetValuePurchaseFlgViewVISIBLEViewGONE = 0;
        float mboundView4VmProgramCourseGetValuePurchaseFlg10f = 0;
        java.lang.String mboundView4VmProgramCourseGetValuePurchaseFlgAndroidStringDigital_program_purchasedAndroidStringDigital_program_purchase_course = null;
        float mboundView6VmProgramCourseGetValuePoint0dAndroidRDimenTextMedium = 0;

        // 0x7 combines course bit 0x1, vm bit 0x2 and refresh-all bit 0x4. If vm or its course is
        // null, each read below is skipped and the defaults are used.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.programCourse
                    vmProgramCourse = vm.getProgramCourse();
                }
                // Re-registering slot 0 on each pass moves the observation to the course LiveData
                // of whichever vm is current.
                updateLiveDataRegistration(0, vmProgramCourse);


                if (vmProgramCourse != null) {
                    // read vm.programCourse.getValue()
                    vmProgramCourseGetValue = vmProgramCourse.getValue();
                }


                if (vmProgramCourseGetValue != null) {
                    // read vm.programCourse.getValue().thumbnail
                    javaLangStringVmProgramCourseGetValueThumbnail = vmProgramCourseGetValue.getThumbnail();
                    // read vm.programCourse.getValue().title
                    javaLangStringVmProgramCourseGetValueTitle = vmProgramCourseGetValue.getTitle();
                    // read vm.programCourse.getValue().point
                    vmProgramCourseGetValuePoint1 = vmProgramCourseGetValue.getPoint();
                    // read vm.programCourse.getValue().baseColor
                    vmProgramCourseGetValueBaseColor = vmProgramCourseGetValue.getBaseColor();
                    // read vm.programCourse.getValue().purchaseFlg
                    vmProgramCourseGetValuePurchaseFlg = vmProgramCourseGetValue.getPurchaseFlg();
                    // read vm.programCourse.getValue().discription
                    vmProgramCourseGetValueDiscription = vmProgramCourseGetValue.getDiscription();
                }
            // Bits 0x20 to 0x4000 exist only in this local copy and record which branch each
            // conditional took; of these, only 0x800 is tested later.
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmProgramCourseGetValuePurchaseFlg) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read vm.programCourse.getValue().point == 0
                vmProgramCourseGetValuePointIsZero = (vmProgramCourseGetValuePoint1) == (0);

                // read vm.programCourse.getValue().purchaseFlg ? View.GONE : View.VISIBLE
                mboundView5VmProgramCourseGetValuePurchaseFlgViewVISIBLEViewGONE = ((vmProgramCourseGetValuePurchaseFlg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.programCourse.getValue().purchaseFlg ? View.VISIBLE : View.GONE
                mboundView7VmProgramCourseGetValuePurchaseFlgViewVISIBLEViewGONE = ((vmProgramCourseGetValuePurchaseFlg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.programCourse.getValue().purchaseFlg ? 1f : 0f
                mboundView4VmProgramCourseGetValuePurchaseFlg10f = ((vmProgramCourseGetValuePurchaseFlg) ? (1f) : (0f));
                // read vm.programCourse.getValue().purchaseFlg ? @string/digital_program_purchased : @string/digital_program_purchase_course
                mboundView4VmProgramCourseGetValuePurchaseFlgAndroidStringDigital_program_purchasedAndroidStringDigital_program_purchase_course = ((vmProgramCourseGetValuePurchaseFlg) ? (mboundView4.getResources().getString(R.string.digital_program_purchased)) : (mboundView4.getResources().getString(R.string.digital_program_purchase_course)));
            // A zero point sets 0x10 and 0x1000, otherwise 0x8 and 0x800; 0x800 is what allows the
            // price string to be built below.
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmProgramCourseGetValuePointIsZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read vm.programCourse.getValue().point == 0 ? @dimen/text_smaller : @dimen/text_medium
                mboundView6VmProgramCourseGetValuePoint0dAndroidRDimenTextMedium = mboundView6.getResources().getDimension(vmProgramCourseGetValuePointIsZero ? R.dimen.text_smaller : R.dimen.text_medium);
        }
        // Builds String.valueOf(point) only for a non-zero point. For example, point 300 yields
        // "300", while point 0 skips this step and leaves the string null.
        if ((dirtyFlags & 0x800L) != 0) {
                // read String.valueOf(vm.programCourse.getValue().point)
                vmProgramCourseGetValuePoint = java.lang.String.valueOf(vmProgramCourseGetValuePoint1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (vmProgramCourseGetValuePointIsZero) {
                    // A zero point shows the fixed literal in place of a number, at the
                    // text_smaller size chosen above; a non-zero point shows its digits at
                    // text_medium.
                    mboundView6AndroidStringDigital_free_course = "無料";
                } else {
                    mboundView6AndroidStringDigital_free_course = vmProgramCourseGetValuePoint;
                }

            // All derived values are applied under the 0x7 gate, so one course change refreshes
            // all eight bound views in a single pass.
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.mboundView0, vmProgramCourseGetValueBaseColor);
            jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView1, javaLangStringVmProgramCourseGetValueThumbnail);
            // Weight is 1f when purchased and 0f otherwise, and the text switches between the
            // purchased and purchase-course strings. mboundView5 and mboundView7 take opposite
            // visibilities: when purchased, mboundView5 is GONE and mboundView7 is VISIBLE.
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setLayoutWeight(this.mboundView4, mboundView4VmProgramCourseGetValuePurchaseFlg10f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4VmProgramCourseGetValuePurchaseFlgAndroidStringDigital_program_purchasedAndroidStringDigital_program_purchase_course);
            this.mboundView5.setVisibility(mboundView5VmProgramCourseGetValuePurchaseFlgViewVISIBLEViewGONE);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringDigital_free_course);
            // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            this.mboundView6.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, mboundView6VmProgramCourseGetValuePoint0dAndroidRDimenTextMedium);
            this.mboundView7.setVisibility(mboundView7VmProgramCourseGetValuePurchaseFlgViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringVmProgramCourseGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmProgramCourseGetValueDiscription);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on refresh-all passes; the listener itself decides at click time whether to
            // act.
            this.mboundView3.setOnClickListener(mCallback10);
        }
    }
    /**
     * Re-reads the course at click time rather than using bound values, so it follows the latest
     * LiveData value. A null at vm, the course LiveData or its value ends the call silently.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.programCourse.getValue()
        jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse vmProgramCourseGetValue = null;
        // vm.programCourse
        androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse> vmProgramCourse = null;
        // vm
        jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.programCourse != null
        boolean vmProgramCourseJavaLangObjectNull = false;
        // vm.programCourse.getValue() != null
        boolean vmProgramCourseGetValueJavaLangObjectNull = false;
        // !vm.programCourse.getValue().purchaseFlg
        boolean vmProgramCourseGetValuePurchaseFlgNot = false;
        // vm.programCourse.getValue().purchaseFlg
        boolean vmProgramCourseGetValuePurchaseFlg = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmProgramCourse = vm.getProgramCourse();

            vmProgramCourseJavaLangObjectNull = (vmProgramCourse) != (null);
            if (vmProgramCourseJavaLangObjectNull) {


                vmProgramCourseGetValue = vmProgramCourse.getValue();

                vmProgramCourseGetValueJavaLangObjectNull = (vmProgramCourseGetValue) != (null);
                if (vmProgramCourseGetValueJavaLangObjectNull) {


                    vmProgramCourseGetValuePurchaseFlg = vmProgramCourseGetValue.getPurchaseFlg();


                    vmProgramCourseGetValuePurchaseFlgNot = !vmProgramCourseGetValuePurchaseFlg;
                    // A purchased course ignores the click: purchaseFlg false calls
                    // onPurchasePressed, while true does nothing.
                    if (vmProgramCourseGetValuePurchaseFlgNot) {

                        vm.onPurchasePressed();
                    }
                }
            }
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
