/*
 * Binds the second settings screen. It shows a back-arrow toolbar, a row (mboundView3) visible
 * only while isSetPassword holds true, a container whose click calls changePassword, a biometric
 * switch whose checked state follows the view model, and a setting switch that reports checked
 * changes. Setting the Setting2VM marks a dirty bit, and executeBindings then reads the view
 * model's isSetPassword and isSetBiometricAuth LiveData, registers them in local field slots 0 and
 * 1, and applies their values. Later LiveData changes arrive through onFieldChange, which sets
 * per-field dirty bits and triggers another pass.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.co.fentavia.generated.callback.OnCheckedChangeListener;
import jp.co.fentavia.generated.callback.OnClickListener;

public class FragmentSetting2BindingImpl extends FragmentSetting2Binding implements jp.co.fentavia.generated.callback.OnClickListener.Listener, jp.co.fentavia.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, a LinearLayout, includes view_toolbar, whose binding is placed in slot 6 of 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {6},
            new int[] {jp.co.fentavia.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions still get slots (7 and 8) so the base class can expose them.
        sViewsWithIds.put(jp.co.fentavia.R.id.cdl_biometric, 7);
        sViewsWithIds.put(jp.co.fentavia.R.id.lbl_biometric_title, 8);
    }
    /**
     * Pending-work bits: 0x1 means isSetPassword changed, 0x2 isSetBiometricAuth changed, 0x4 the
     * vm changed and 0x8 a full refresh. The bits 0x10 and 0x20 only mark the visibility branch on
     * the local copy.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final jp.co.fentavia.databinding.ViewToolbarBinding mboundView11;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView4;
    // listeners
    private OnClickListener mCallback4;
    /**
     * Listener ids are 1 for toolbar back (mCallback2), 2 for the setting switch's checked change
     * (mCallback3), 3 for the mboundView4 click (mCallback4) and 4 for the biometric switch click
     * (mCallback5); the field names do not match the ids.
     */
    private OnClickListener mCallback2;
    private OnClickListener mCallback5;
    private OnCheckedChangeListener mCallback3;

    public FragmentSetting2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSetting2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slots 0 and 1 hold the two LiveData objects registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (jp.co.fentavia.databinding.ViewToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The two switches are bound views too, so their inflation tags are cleared like the
        // others.
        this.switchBiometric.setTag(null);
        this.switchSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask tested in executeBindings (0xf, 0xd, 0xe and 0x8),
                // so this bit alone forces every section to run.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar update also counts, since the toolbar is flushed only from this
        // binding's executeBindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted; any other id returns false.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.setting.setting2.Setting2VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.fentavia.ui.screens.setting.setting2.Setting2VM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 belongs to both masks 0xd and 0xe, so a new vm causes both LiveData fields
            // to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This binding, whose LiveData registrations depend on the owner, and the toolbar both
        // receive the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isSetPassword and 1
        // for isSetBiometricAuth. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSetPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsSetBiometricAuth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSetPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSetPassword, int fieldId) {
        // LiveData change notifications arrive with fieldId 0, so only that id marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSetBiometricAuth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSetBiometricAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds only mask 0xe, so a biometric change refreshes the switch but
                    // not the password row's visibility.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock so changes raised during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSetPassword = null;
        java.lang.Boolean vmIsSetPasswordGetValue = null;
        boolean isSetPassword = false;
        int vmIsSetPasswordViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSetBiometricAuth = null;
        java.lang.Boolean vmIsSetBiometricAuthGetValue = null;
        boolean isSetBiometricAuth = false;
        jp.co.fentavia.ui.screens.setting.setting2.Setting2VM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means the password LiveData changed, the vm changed, or a full refresh is
            // due.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isSetPassword
                        vmIsSetPassword = vm.isSetPassword();
                    }
                    // Registering even a null LiveData replaces whatever slot 0 observed before,
                    // so an old view model's LiveData stops triggering this binding.
                    updateLiveDataRegistration(0, vmIsSetPassword);


                    if (vmIsSetPassword != null) {
                        // read vm.isSetPassword.getValue()
                        vmIsSetPasswordGetValue = vmIsSetPassword.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a null vm, a null LiveData or
                    // an unset value all hide the row. For example, a value of true gives VISIBLE
                    // and branch bit 0x20, while null gives GONE and 0x10.
                    isSetPassword = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSetPasswordGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(isSetPassword) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.isSetPassword ? View.VISIBLE : View.GONE
                    vmIsSetPasswordViewVISIBLEViewGONE = ((isSetPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe means the biometric LiveData changed, the vm changed, or a full refresh is
            // due.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isSetBiometricAuth
                        vmIsSetBiometricAuth = vm.isSetBiometricAuth();
                    }
                    updateLiveDataRegistration(1, vmIsSetBiometricAuth);


                    if (vmIsSetBiometricAuth != null) {
                        // read vm.isSetBiometricAuth.getValue()
                        vmIsSetBiometricAuthGetValue = vmIsSetBiometricAuth.getValue();
                    }

                    // The same null handling applies: with no value, the biometric switch is shown
                    // unchecked.
                    isSetBiometricAuth = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSetBiometricAuthGetValue);
            }
        }
        // Listener wiring runs only on a full refresh, because the listener objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView11.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), jp.co.fentavia.R.drawable.ic_baseline_arrow_back_ios_24));
            this.mboundView11.setLeftIconOnClick(mCallback2);
            this.mboundView11.setTitle(getRoot().getResources().getString(jp.co.fentavia.R.string.setting2_title));
            this.mboundView4.setOnClickListener(mCallback4);
            // The biometric switch reports plain clicks (id 4) rather than checked changes, so its
            // checked state here comes only from the LiveData.
            this.switchBiometric.setOnClickListener(mCallback5);
            // The setting switch gets only a checked-change listener and a null inverse listener,
            // so its checked state is neither set from nor written back to the view model here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSetting, mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setVisibility(vmIsSetPasswordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Applies the LiveData value to the switch; the adapter leaves the switch alone when
            // it already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBiometric, isSetBiometricAuth);
        }
        // Flushes the toolbar binding after the setters made above.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null vm at click time makes every case a no-op.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                jp.co.fentavia.ui.screens.setting.setting2.Setting2VM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Id 4 is a click on the biometric switch.
                    vm.onBiometricSwitchClicked();
                }
                break;
            }
            case 3: {
                jp.co.fentavia.ui.screens.setting.setting2.Setting2VM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Id 3 is a click on the mboundView4 container.
                    vm.changePassword();
                }
                break;
            }
            case 1: {
                jp.co.fentavia.ui.screens.setting.setting2.Setting2VM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.backPress();
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change listener exists (id 2), so sourceId is not examined; callbackArg_1
     * is the switch's new checked state.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        jp.co.fentavia.ui.screens.setting.setting2.Setting2VM vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onSwitchClicked(callbackArg_1);
        }
    }
}
