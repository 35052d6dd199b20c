/*
 * Declares the typed binding for the fragment_purchase layout. It exposes the RecyclerView and the
 * point TextView, plus three bindable variables: a top-bar flag, a MainVM and a PurchaseVM. The
 * subclass supplies the setters, and the getters just return the stored fields. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_purchase, using DataBindingUtil's default component when none is passed.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public abstract class FragmentPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPack;
    @NonNull
    public final android.widget.TextView txtUserPoint;
    /**
     * Boxed, so it may be null; the implementation unboxes null as false.
     */
    @Bindable
    protected Boolean mShowTopBar;
    @Bindable
    protected jp.co.fentavia.ui.screens.main.MainVM mMainVM;
    @Bindable
    protected jp.co.fentavia.ui.screens.setting.purchase.PurchaseVM mVm;
    protected FragmentPurchaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvPack
        , android.widget.TextView txtUserPoint
        ) {
        // _localFieldCount is the number of observable slots the base class keeps listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPack = rvPack;
        this.txtUserPoint = txtUserPoint;
    }
    public abstract void setShowTopBar(@Nullable Boolean ShowTopBar);
    @Nullable
    public Boolean getShowTopBar() {
        return mShowTopBar;
    }
    public abstract void setMainVM(@Nullable jp.co.fentavia.ui.screens.main.MainVM MainVM);
    @Nullable
    public jp.co.fentavia.ui.screens.main.MainVM getMainVM() {
        return mMainVM;
    }
    public abstract void setVm(@Nullable jp.co.fentavia.ui.screens.setting.purchase.PurchaseVM Vm);
    @Nullable
    public jp.co.fentavia.ui.screens.setting.purchase.PurchaseVM getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated view to root, and false only
        // uses root for layout params.
        return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must attach the returned root,
        // and no container layout params are applied.
        return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, null, false, component);
    }
    @NonNull
    public static FragmentPurchaseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPurchaseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view should be the root of a fragment_purchase layout so the cast to this type
        // holds.
        return (FragmentPurchaseBinding)bind(component, view, R.layout.fragment_purchase);
    }
}
