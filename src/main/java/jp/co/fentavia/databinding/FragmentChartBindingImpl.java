/*
 * Wires the chart screen's included toolbar to a ChartVM. On a full refresh it sets the toolbar
 * background colour, three icons, their visibility flags, a 1.3 scale on the center icon and three
 * click listeners, whose ids 1 to 3 send back, notification and settings presses to the view
 * model. Dirty bits are 0x1 for a toolbar change, 0x2 for the view model and 0x4 for a full
 * refresh, and only 0x4 alters views. Invalidation, pending checks, lifecycle owners and binding
 * passes are all forwarded to the toolbar binding.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import jp.co.fentavia.R;
import jp.co.fentavia.generated.callback.OnClickListener;

public class FragmentChartBindingImpl extends FragmentChartBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the AppBarLayout in slot 1 hosts the view_toolbar include at slot 2, and the
        // tab layout and pager are found by id at slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the toolbar binding observed field 0, so its changes
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (jp.co.fentavia.databinding.ViewToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the toolbar binding a child of this one.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 2);
        // Ids 1, 2 and 3 go to the left icon, right icon 1 and right icon 2 in executeBindings.
        mCallback26 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full refresh bit is kept, so the next pass redoes the whole toolbar
                // setup.
                mDirtyFlags = 0x4L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.chart.ChartVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.chart.ChartVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings, so setting the view model changes no
            // view; the callbacks read mVm at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id reports no change.
                return onChangeViewToolbar((jp.co.fentavia.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(jp.co.fentavia.databinding.ViewToolbarBinding ViewToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Bit 0x1 does not match the 0x4 test in
        // executeBindings, so the pass it triggers only runs the toolbar's own pending work.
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
        // Reading and clearing the flags under one lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.chart.ChartVM vm = mVm;

        // All toolbar values are constants, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewToolbar.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(getRoot(), R.color.bgChartTopBar)));
            this.viewToolbar.setCenterIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_graph_sel));
            this.viewToolbar.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_top));
            this.viewToolbar.setLeftIconOnClick(mCallback24);
            this.viewToolbar.setRightIcon1(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_baseline_notifications_48));
            this.viewToolbar.setRightIcon1OnClick(mCallback25);
            this.viewToolbar.setRightIcon2(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_baseline_settings_24));
            this.viewToolbar.setRightIcon2OnClick(mCallback26);
            this.viewToolbar.setShowCenterIcon(true);
            this.viewToolbar.setShowRightIcon1(true);
            this.viewToolbar.setShowRightIcon2(true);
            this.viewToolbar.setShowRightMark1(true);
            this.viewToolbar.setCenterIconScaleX(1.3F);
            this.viewToolbar.setCenterIconScaleY(1.3F);
        }
        // Runs the toolbar's pending work after its properties were set above.
        executeBindingsOn(viewToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // vm
                jp.co.fentavia.ui.screens.chart.ChartVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.backPressed();
                }
                break;
            }
            case 2: {
                // vm
                jp.co.fentavia.ui.screens.chart.ChartVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goToNotification();
                }
                break;
            }
            case 3: {
                // vm
                jp.co.fentavia.ui.screens.chart.ChartVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goToSetting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
