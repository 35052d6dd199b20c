/*
 * Abstract binding for the fragment_maintenance layout. It exposes the card and message views and
 * the bindable MaintenanceVM under the name maintainVM. The static inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call inflateInternal or bind with R.layout.fragment_maintenance, and
 * what they return is the concrete subclass that implements setMaintainVM.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.maintain.MaintenanceVM;

public abstract class FragmentMaintenanceBinding extends ViewDataBinding {
    /**
     * Found by its id; no binding expression writes to it.
     */
    @NonNull
    public final MaterialCardView parentLayout;
    /**
     * Receives the maintenance text on each binding pass.
     */
    @NonNull
    public final TextView txtMSg;
    @Bindable
    protected MaintenanceVM mMaintainVM;
    protected FragmentMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView parentLayout, TextView txtMSg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.txtMSg = txtMSg;
    }
    /**
     * The subclass marks the view model dirty and requests a rebind.
     */
    public abstract void setMaintainVM(@Nullable MaintenanceVM MaintainVM);
    @Nullable
    public MaintenanceVM getMaintainVM() {
        return mMaintainVM;
    }
    @NonNull
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater
            , R.layout.fragment_maintenance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned unattached.
        return ViewDataBinding.<FragmentMaintenanceBinding>inflateInternal(inflater
            , R.layout.fragment_maintenance, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMaintenanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMaintenanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from fragment_maintenance.
        return (FragmentMaintenanceBinding)bind(bindingComponent, view, R.layout.fragment_maintenance);
    }
}
