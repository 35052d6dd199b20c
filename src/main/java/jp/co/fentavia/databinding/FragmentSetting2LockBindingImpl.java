/*
 * Drives the passcode screen from a Setting2LockVM by observing two of its LiveData values.
 * executeBindings reads vm and registers each LiveData in a local-field slot, 0 for the input type
 * and 1 for the typed code. It then writes the title and message from the type and sets the alpha
 * of four dot views from the code length. When an observed LiveData changes, onFieldChange sets
 * the matching dirty bit and returns true so that another pass runs. The twelve keypad buttons are
 * only handed to the superclass, and nothing here sets them.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The passcode keypad: title and message follow vm.inputPasscodeType, the four dots light up with
 * the digits entered so far. The keys keep their tags ("0".."9", "cancel", "delete") and are
 * wired by the fragment. Bits: 0x1 inputPasscodeType, 0x2 inputPasscode, 0x4 vm, 0x8 full.
 */
public class FragmentSetting2LockBindingImpl extends FragmentSetting2LockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 18 hold the keypad buttons found by id; slots 0 to 6 hold the bound views
        // found by tag, so 19 is the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_0, 7);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_1, 8);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_2, 9);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_3, 10);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_4, 11);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_5, 12);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_6, 13);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_7, 14);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_8, 15);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_9, 16);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_back, 17);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_delete, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public FragmentSetting2LockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSetting2LockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes, matching ids 0 and 1 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, 1 the title, 3 to 6 the four dots; slot 2 goes to the superclass as
        // message.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // message comes from slot 2 via the superclass; its tag is cleared like the others.
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so the first pass writes every
                // bound view.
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
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.setting.setting2.lock.Setting2LockVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.fentavia.ui.screens.setting.setting2.lock.Setting2LockVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks too, so a new vm re-reads both LiveData values and registers
            // the new model's LiveData in their slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration; unknown slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputPasscodeType((androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.setting.setting2.lock.InputPasscodeType>) object, fieldId);
            case 1 :
                return onChangeVmInputPasscode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInputPasscodeType(androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.setting.setting2.lock.InputPasscodeType> VmInputPasscodeType, int fieldId) {
        // Only a change reported as BR._all marks the type dirty; any other fieldId is ignored and
        // returns false.
        if (fieldId == jp.co.fentavia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputPasscode(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputPasscode, int fieldId) {
        // Same rule for slot 1: only BR._all sets bit 0x2.
        if (fieldId == jp.co.fentavia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock leaves changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.setting.setting2.lock.Setting2LockVM vm = mVm;
        // 0xd is 0x1|0x4|0x8, so this branch runs for a type change, a new vm or a full rebind,
        // but not for a code change alone, since 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.setting.setting2.lock.InputPasscodeType> vmInputPasscodeType = null;
            jp.co.fentavia.ui.screens.setting.setting2.lock.InputPasscodeType type = null;
            if (vm != null) {
                // read vm.inputPasscodeType
                vmInputPasscodeType = vm.getInputPasscodeType();
            }
            // Called even when the LiveData is null, so slot 0 always tracks whatever the current
            // vm provides.
            updateLiveDataRegistration(0, vmInputPasscodeType);
            if (vmInputPasscodeType != null) {
                type = vmInputPasscodeType.getValue();
            }
            // If vm, its LiveData or the value is null, the title and message are both set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, type != null ? type.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, type != null ? type.getMessage() : null);
        }
        // 0xe is 0x2|0x4|0x8, so this branch runs for a code change, a new vm or a full rebind,
        // and not for a type change alone.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmInputPasscode = null;
            java.lang.String code = null;
            if (vm != null) {
                vmInputPasscode = vm.getInputPasscode();
            }
            // Called even with null, so slot 1 follows the current vm.
            updateLiveDataRegistration(1, vmInputPasscode);
            if (vmInputPasscode != null) {
                code = vmInputPasscode.getValue();
            }
            // A null code counts as length 0, which dims all four dots to 0.2.
            int length = code != null ? code.length() : 0;
            // read vm.inputPasscode.length() > n ? 1f : 0.2f
            this.mboundView3.setAlpha(length > 0 ? 1f : 0.2f);
            // Each dot lights once the code is longer than its index. For "12" the length is 2, so
            // the first two dots get 1 and the last two 0.2; codes of four or more characters
            // light all four.
            this.mboundView4.setAlpha(length > 1 ? 1f : 0.2f);
            this.mboundView5.setAlpha(length > 2 ? 1f : 0.2f);
            this.mboundView6.setAlpha(length > 3 ? 1f : 0.2f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
