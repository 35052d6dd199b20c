/*
 * Declares the typed handle for the chart screen layout. A subclass passes in the tab strip, the
 * view pager and the included toolbar binding, which are kept as final fields, and a bindable
 * ChartVM is exposed through getVm and an abstract setVm. The static inflate and bind overloads
 * create or attach a binding for R.layout.fragment_chart, and the shorter forms fill in the
 * default binding component.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jp.co.fentavia.R;

public abstract class FragmentChartBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view arguments must already be
     * resolved from the inflated layout.
     */
    protected FragmentChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , jp.co.fentavia.databinding.ViewToolbarBinding viewToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Read by getVm and assigned by the subclass in setVm, so it stays null until a view model is
     * set.
     */
    @Bindable
    protected jp.co.fentavia.ui.screens.chart.ChartVM mVm;

    @NonNull
    public final jp.co.fentavia.databinding.ViewToolbarBinding viewToolbar;

    @Nullable
    public jp.co.fentavia.ui.screens.chart.ChartVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable jp.co.fentavia.ui.screens.chart.ChartVM Vm);



    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * instead.
     */
    @NonNull
    @Deprecated
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentChartBinding)androidx.databinding.ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     * instead.
     */
    @NonNull
    @Deprecated
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached.
        return ((FragmentChartBinding)androidx.databinding.ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, null, false, bindingComponent));
    }
    @NonNull
    public static FragmentChartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     * instead.
     */
    @Deprecated
    @NonNull
    public static FragmentChartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from fragment_chart and casts the result to this
        // type.
        return (FragmentChartBinding)bind(bindingComponent, view, R.layout.fragment_chart);
    }
}
