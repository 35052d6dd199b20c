/*
 * Declares the typed binding for the item_breath_time layout, which carries a single bindable
 * minute string. setMinute is abstract and is implemented by the concrete subclass; getMinute
 * returns the last stored string, which is null until set. Static factories inflate
 * R.layout.item_breath_time, with or without a parent, or attach to a view already inflated from
 * it.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public abstract class ItemBreathTimeBinding extends ViewDataBinding {

    @Bindable
    protected String mMinute;
    protected ItemBreathTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    public abstract void setMinute(@Nullable String Minute);

    public String getMinute() {
        return mMinute;
    }

    @Nullable
    public static ItemBreathTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the four-argument form that takes a
        // component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemBreathTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemBreathTimeBinding) inflateInternal(inflater, R.layout.item_breath_time, root, attachToRoot, _bindingComponent);
    }

    @Nullable
    public static ItemBreathTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemBreathTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the root is neither attached nor given layout parameters by a parent.
        return (ItemBreathTimeBinding) inflateInternal(inflater, R.layout.item_breath_time, null, false, _bindingComponent);
    }

    @Nullable
    public static ItemBreathTimeBinding bind(@NonNull android.view.View _view) {
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemBreathTimeBinding bind(@NonNull android.view.View _view, @Nullable Object _bindingComponent) {
        return (ItemBreathTimeBinding)bind(_bindingComponent, _view, R.layout.item_breath_time);
    }
}
