/*
 * Declares the typed binding for the fragment_remote_push_noti layout. It exposes nine views as
 * final fields: three settings switches, a reminder text, a permission card, a save button, two
 * LinearLayouts and a blank view. It also holds one bindable RemotePushNotiVM. The constructor
 * only stores the views the subclass hands over, and the subclass also implements setVm, while
 * getVm returns the stored model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_remote_push_noti, using
 * DataBindingUtil's default component when none is given.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.co.fentavia.R;

public abstract class FragmentRemotePushNotiBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View blankView;
    @NonNull
    public final MaterialCardView btnRqPermission;
    @NonNull
    public final android.widget.TextView btnSaveSetting;
    @NonNull
    public final android.widget.LinearLayout linear;
    @NonNull
    public final android.widget.LinearLayout linear2;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSettingDailyNoti;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSettingOperatingPushNoti;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSettingProgramPushNoti;
    @NonNull
    public final android.widget.TextView tvReminder;
    /**
     * May be null. FragmentRemotePushNotiBindingImpl checks for null before reading its LiveData
     * or handling a click.
     */
    @Bindable
    protected jp.co.fentavia.ui.screens.setting.setting5.RemotePushNotiVM mVm;
    protected FragmentRemotePushNotiBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View blankView
        , MaterialCardView btnRqPermission
        , android.widget.TextView btnSaveSetting
        , android.widget.LinearLayout linear
        , android.widget.LinearLayout linear2
        , androidx.appcompat.widget.SwitchCompat switchSettingDailyNoti
        , androidx.appcompat.widget.SwitchCompat switchSettingOperatingPushNoti
        , androidx.appcompat.widget.SwitchCompat switchSettingProgramPushNoti
        , android.widget.TextView tvReminder
        ) {
        // _localFieldCount tells the base class how many observable slots to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.blankView = blankView;
        this.btnRqPermission = btnRqPermission;
        this.btnSaveSetting = btnSaveSetting;
        this.linear = linear;
        this.linear2 = linear2;
        this.switchSettingDailyNoti = switchSettingDailyNoti;
        this.switchSettingOperatingPushNoti = switchSettingOperatingPushNoti;
        this.switchSettingProgramPushNoti = switchSettingProgramPushNoti;
        this.tvReminder = tvReminder;
    }
    /**
     * FragmentRemotePushNotiBindingImpl stores the model and schedules a rebind, so the switches
     * and reminder text follow it.
     */
    public abstract void setVm(@Nullable jp.co.fentavia.ui.screens.setting.setting5.RemotePushNotiVM Vm);
    @Nullable
    public jp.co.fentavia.ui.screens.setting.setting5.RemotePushNotiVM getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentRemotePushNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRemotePushNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, as with LayoutInflater;
        // when false, root only supplies layout params.
        return ViewDataBinding.<FragmentRemotePushNotiBinding>inflateInternal(inflater, R.layout.fragment_remote_push_noti, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRemotePushNotiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRemotePushNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentRemotePushNotiBinding>inflateInternal(inflater, R.layout.fragment_remote_push_noti, null, false, component);
    }
    @NonNull
    public static FragmentRemotePushNotiBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRemotePushNotiBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should be the root of a fragment_remote_push_noti layout so the cast to this
        // type holds.
        return (FragmentRemotePushNotiBinding)bind(component, view, R.layout.fragment_remote_push_noti);
    }
}
