/*
 * Implements the push-notification settings binding by mapping twelve view slots and watching the
 * view model's notificationGetSetting LiveData. Its four strings are pushed into three switches
 * and the reminder text through SettingBindingAdapterKt. setVm and LiveData changes mark bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, reads the
 * LiveData value with null checks at each step and applies the adapters. A single click listener
 * on the image view in slot 1 calls backPress when a view model is set.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.co.fentavia.R;
import jp.co.fentavia.generated.callback.OnClickListener;

public class FragmentRemotePushNotiBindingImpl extends FragmentRemotePushNotiBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 11 hold views that have ids but no expressions. Slots 0 to 7 are views with
        // bindings, giving twelve in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blank_view, 8);
        sViewsWithIds.put(R.id.btn_save_setting, 9);
        sViewsWithIds.put(R.id.linear_2, 10);
        sViewsWithIds.put(R.id.btn_rq_permission, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.co.fentavia.uikit.UIImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public FragmentRemotePushNotiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRemotePushNotiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the notificationGetSetting LiveData. Slot 7 feeds
        // the program switch and slot 6 the reminder text, so the slot order differs from the
        // field order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.linear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.fentavia.uikit.UIImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.switchSettingDailyNoti.setTag(null);
        this.switchSettingOperatingPushNoti.setTag(null);
        this.switchSettingProgramPushNoti.setTag(null);
        this.tvReminder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and satisfies both masks in executeBindings, 0x7 and
                // 0x4. The first pass therefore also installs the click listener.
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
        // Only id 82 is handled; any other id returns false.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.setting.setting5.RemotePushNotiVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.setting.setting5.RemotePushNotiVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model re-reads its LiveData and
            // refreshes all four bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNotificationGetSetting((androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.setting.setting_notification.NotificationGetSetting>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNotificationGetSetting(androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.setting.setting_notification.NotificationGetSetting> VmNotificationGetSetting, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Bit 0x1 then reruns the 0x7
        // branch.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving mid-pass schedules another pass
            // rather than being dropped.
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.setting.setting5.RemotePushNotiVM vm = mVm;
        java.lang.String vmNotificationGetSettingGetOperatingNotificationStatus = null;
        androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.setting.setting_notification.NotificationGetSetting> vmNotificationGetSetting = null;
        jp.co.fentavia.domain.repository.setting.setting_notification.NotificationGetSetting vmNotificationGetSettingGetValue = null;
        java.lang.String vmNotificationGetSettingGetProgramRemindTime = null;
        java.lang.String vmNotificationGetSettingGetDailyNotificationStatus = null;
        java.lang.String vmNotificationGetSettingGetProgramNotificationStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null vm, the LiveData reference stays null, and registering null in slot
                // 0 removes any earlier registration.
                if (vm != null) {
                    // read vm.notificationGetSetting
                    vmNotificationGetSetting = vm.getNotificationGetSetting();
                }
                updateLiveDataRegistration(0, vmNotificationGetSetting);


                if (vmNotificationGetSetting != null) {
                    // read vm.notificationGetSetting.getValue()
                    vmNotificationGetSettingGetValue = vmNotificationGetSetting.getValue();
                }


                // If the LiveData holds no value, all four strings stay null and the adapters are
                // handed null.
                if (vmNotificationGetSettingGetValue != null) {
                    // read vm.notificationGetSetting.getValue().getOperatingNotificationStatus()
                    vmNotificationGetSettingGetOperatingNotificationStatus = vmNotificationGetSettingGetValue.getOperating_notification_status();
                    // read vm.notificationGetSetting.getValue().getProgramRemindTime()
                    vmNotificationGetSettingGetProgramRemindTime = vmNotificationGetSettingGetValue.getProgram_remind_time();
                    // read vm.notificationGetSetting.getValue().getDailyNotificationStatus()
                    vmNotificationGetSettingGetDailyNotificationStatus = vmNotificationGetSettingGetValue.getDaily_notification_status();
                    // read vm.notificationGetSetting.getValue().getProgramNotificationStatus()
                    vmNotificationGetSettingGetProgramNotificationStatus = vmNotificationGetSettingGetValue.getProgram_notification_status();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on the full-refresh bit 0x4.
            this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each switch gets its own status string, and checkChangeStatus decides how that
            // string becomes a checked state.
            jp.co.fentavia.binding.SettingBindingAdapterKt.checkChangeStatus(this.switchSettingDailyNoti, vmNotificationGetSettingGetDailyNotificationStatus);
            jp.co.fentavia.binding.SettingBindingAdapterKt.checkChangeStatus(this.switchSettingOperatingPushNoti, vmNotificationGetSettingGetOperatingNotificationStatus);
            jp.co.fentavia.binding.SettingBindingAdapterKt.checkChangeStatus(this.switchSettingProgramPushNoti, vmNotificationGetSettingGetProgramNotificationStatus);
            jp.co.fentavia.binding.SettingBindingAdapterKt.setTextRemindTime(this.tvReminder, vmNotificationGetSettingGetProgramRemindTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        jp.co.fentavia.ui.screens.setting.setting5.RemotePushNotiVM vm = mVm;



        // There is only one listener, so sourceId is not consulted, and a null view model makes
        // the tap do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.backPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
