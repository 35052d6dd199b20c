/*
 * Declares the typed handle for the first chart tab layout. It keeps one UIView passed in by a
 * subclass and a bindable ChartTab1VM, read through getVm and set through the abstract setVm. The
 * static inflate and bind overloads create or attach a binding for R.layout.fragment_chart_tab1,
 * and the shorter forms supply the default binding component.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public abstract class FragmentChartTab1Binding extends ViewDataBinding {

    protected FragmentChartTab1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.fentavia.uikit.UIView view
        ) {
        // Passes the local field count on to ViewDataBinding and keeps the already resolved view.
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }

    @NonNull
    public final jp.co.fentavia.uikit.UIView view;

    /**
     * Assigned by the subclass in setVm, so getVm returns null until then.
     */
    @Bindable
    protected jp.co.fentavia.ui.screens.chart.tab1.ChartTab1VM mVm;

    @Nullable
    public jp.co.fentavia.ui.screens.chart.tab1.ChartTab1VM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable jp.co.fentavia.ui.screens.chart.tab1.ChartTab1VM Vm);



    @NonNull
    public static FragmentChartTab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * instead.
     */
    @NonNull
    @Deprecated
    public static FragmentChartTab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentChartTab1Binding)androidx.databinding.ViewDataBinding.<FragmentChartTab1Binding>inflateInternal(inflater, R.layout.fragment_chart_tab1, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentChartTab1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     * instead.
     */
    @NonNull
    @Deprecated
    public static FragmentChartTab1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates with a null parent and without attaching.
        return ((FragmentChartTab1Binding)androidx.databinding.ViewDataBinding.<FragmentChartTab1Binding>inflateInternal(inflater, R.layout.fragment_chart_tab1, null, false, bindingComponent));
    }
    @NonNull
    public static FragmentChartTab1Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     * instead.
     */
    @Deprecated
    @NonNull
    public static FragmentChartTab1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_chart_tab1 and casts the result to this
        // type.
        return (FragmentChartTab1Binding)bind(bindingComponent, view, R.layout.fragment_chart_tab1);
    }
}
