/*
 * Binds the program-tab-4 layout. The background colour string paints the root NestedScrollView
 * and llContent. The view model's switchFlag LiveData drives the checked state of swShowMind, and
 * a click on that switch calls the view model's onSwitchClicked. Setters, the observed LiveData
 * and invalidateAll each set their own bit in one mask under the instance lock. executeBindings
 * takes and clears the mask, then tests each group of views against only the bits it depends on,
 * so a colour change leaves the switch alone and a switch change leaves the colours alone.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.R;

/**
 * The Listener interface receives clicks that the generated OnClickListener created in the
 * constructor forwards to _internalCallbackOnClick.
 */
public class FragmentProgramTab4BindingImpl extends FragmentProgramTab4Binding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id map covers slots 3 to 8. The root in slot 0, llContent in slot 1 and swShowMind
        // in slot 2 are found without it, and the constructor clears their tags.
        sViewsWithIds.put(R.id.lbl_word, 3);
        sViewsWithIds.put(R.id.img_mind_mecha, 4);
        sViewsWithIds.put(R.id.lbl_mind_mecha_name, 5);
        sViewsWithIds.put(R.id.txt_word, 6);
        sViewsWithIds.put(R.id.btn_save_mind, 7);
        sViewsWithIds.put(R.id.ll_modal_not_set, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentProgramTab4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, which matches the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProgramTab4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field, the switchFlag LiveData. The casts follow the superclass
        // parameter order, not slot order; for example, slot 7 comes first as btnSaveMind.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        this.llContent.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.swShowMind.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which does not branch on
        // it.
        mCallback12 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback12 is assigned, so the first bind already has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only bit that attaches the click listener.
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
        boolean variableSet = true;
        // 3 goes to setBackgroundColor and 82 to setVm, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setBackgroundColor((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.program.program_detail.tab4.ProgramTab4VM) variable);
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
            // Bit 0x2 is in mask 0xa only, so a colour change repaints the backgrounds and skips
            // the switch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.program.program_detail.tab4.ProgramTab4VM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model re-reads and re-registers switchFlag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever the switchFlag LiveData registered in
                // executeBindings.
                return onChangeVmSwitchFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSwitchFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSwitchFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A new switchFlag value sets bit 0x1, and returning true asks the base
                        // class for a rebind.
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed under the lock, so bits set while the views update are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String backgroundColor = mBackgroundColor;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSwitchFlag = null;
        boolean vmSwitchFlagGetValueBoolean = false;
        jp.co.fentavia.ui.screens.program.program_detail.tab4.ProgramTab4VM vm = mVm;
        java.lang.Boolean vmSwitchFlagGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the switch state is re-read when its LiveData, the vm or
        // everything changed; a colour change alone (0x2 & 0xd = 0) skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.switchFlag
                    vmSwitchFlag = vm.getSwitchFlag();
                }
                // Registers the current LiveData, null included, as local field 0, so that its
                // updates arrive in onFieldChange.
                updateLiveDataRegistration(0, vmSwitchFlag);


                if (vmSwitchFlag != null) {
                    // read vm.switchFlag.getValue()
                    vmSwitchFlagGetValue = vmSwitchFlag.getValue();
                }


                // read safeUnbox(vm.switchFlag.getValue())
                vmSwitchFlagGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmSwitchFlagGetValue);
        }
        // 0xa is 0x2 | 0x8; a switch update leaves 0x1 & 0xa = 0, so the backgrounds are not
        // repainted.
        if ((dirtyFlags & 0xaL) != 0) {

            jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.llContent, backgroundColor);
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.mboundView0, backgroundColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the reads above, so the value applied here is always the
            // one just read.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swShowMind, vmSwitchFlagGetValueBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback12 is final, so it only needs attaching on a full rebind.
            this.swShowMind.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        jp.co.fentavia.ui.screens.program.program_detail.tab4.ProgramTab4VM vm = mVm;


        // mVm is read at click time, so a click before any view model is set does nothing; neither
        // sourceId nor the clicked view is used.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onSwitchClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.switchFlag
        flag 1 (0x2L): backgroundColor
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
