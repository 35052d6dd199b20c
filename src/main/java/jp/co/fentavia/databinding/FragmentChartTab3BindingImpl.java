/*
 * Binds the fragment_chart_tab3 layout to a ChartTab3VM. It wires two month buttons to the VM's
 * previous-month and next-month handlers. It also switches between an empty-history panel and the
 * feel-history list, driven by the VM's noHistoryFeelData LiveData. setVm and LiveData changes set
 * bits in mDirtyFlags and request a rebind; executeBindings then takes the flags under the lock,
 * re-registers the observer and applies visibility. The calendar_week_layout child binding is kept
 * in step: invalidation, pending checks, the lifecycle owner and rebinding are all passed on to
 * it.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public class FragmentChartTab3BindingImpl extends FragmentChartTab3Binding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses eight slots: 0 is the root; 1 and 2 are the month buttons; 3 is the empty-history
        // panel; 4 is the list; 5 is the calendar_week_layout binding inside the root; 6 and 7 are
        // the id-mapped header text and calendar view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_week_layout"},
            new int[] {5},
            new int[] {R.layout.calendar_week_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar_month_header_text, 6);
        sViewsWithIds.put(R.id.calendar_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings call this binding
     * directly, so they depend on slot 5 holding it.
     */
    @Nullable
    private final jp.co.fentavia.databinding.CalendarWeekLayoutBinding mboundView01;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // click listeners for the next / previous month buttons
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    /**
     * Each bit marks a reason to rebind: 0x1 means the LiveData value changed, 0x4 a new VM, and
     * 0x8 a full invalidation. executeBindings adds 0x10 to 0x80 only to its local copy.
     */
    private long mDirtyFlags = -1L;

    public FragmentChartTab3BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentChartTab3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, index 0, which holds the
        // noHistoryFeelData LiveData.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (com.kizitonwose.calendarview.CalendarView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (jp.co.fentavia.databinding.CalendarWeekLayoutBinding) bindings[5];
        // Registers the child binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvFeelHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new jp.co.fentavia.generated.callback.OnClickListener(this, 2);
        mCallback20 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but the 0xd mask in executeBindings includes it, so a full
            // invalidation recomputes visibility and also reattaches the click listeners.
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views are refreshed in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            // Id 42 only stores the value; no dirty bit is set and no rebind follows, and
            // executeBindings never reads mNoHistoryData.
            setNoHistoryData((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.chart.tab3.ChartTab3VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoHistoryData(@Nullable Boolean NoHistoryData) {
        this.mNoHistoryData = NoHistoryData;
    }

    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.chart.tab3.ChartTab3VM Vm) {
        // Sets 0x4 so the next pass re-reads vm.getNoHistoryFeelData and moves the observer to the
        // new VM's LiveData. notifyPropertyChanged(82) informs property listeners, and
        // requestRebind schedules the pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered by this binding and by the child is observed through this owner;
        // until one is set, the observer is not attached.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoHistoryFeelData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoHistoryFeelData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNoHistoryFeelData, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with fieldId 0. Setting 0x1 and returning true makes the
            // base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means a change that arrives
            // during this pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmNoHistoryFeelDataGetValue = null;
        int vmNoHistoryFeelDataViewGONEViewVISIBLE = 0;
        jp.co.fentavia.ui.screens.chart.tab3.ChartTab3VM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNoHistoryFeelData = null;
        boolean vmNoHistoryFeelDataBooleanValue = false;
        int vmNoHistoryFeelDataViewVISIBLEViewGONE = 0;

        // 0xd combines 0x1, 0x4 and 0x8: a LiveData value change, a new VM or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.noHistoryFeelData
                    vmNoHistoryFeelData = vm.getNoHistoryFeelData();
                }
                // When vm or its LiveData is null, passing null drops any earlier observer;
                // otherwise slot 0 switches to observing this LiveData.
                updateLiveDataRegistration(0, vmNoHistoryFeelData);


                if (vmNoHistoryFeelData != null) {
                    // read vm.noHistoryFeelData.getValue()
                    vmNoHistoryFeelDataGetValue = vmNoHistoryFeelData.getValue();
                }


                // read safeUnbox(vm.noHistoryFeelData.getValue())
                vmNoHistoryFeelDataBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNoHistoryFeelDataGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(vmNoHistoryFeelDataBooleanValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(vm.noHistoryFeelData.getValue()) ? View.VISIBLE : View.GONE
                vmNoHistoryFeelDataViewVISIBLEViewGONE = ((vmNoHistoryFeelDataBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(vm.noHistoryFeelData.getValue()) ? View.GONE : View.VISIBLE
                vmNoHistoryFeelDataViewGONEViewVISIBLE = ((vmNoHistoryFeelDataBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are set only on a full invalidation because they do not depend on the VM; each
        // callback reads mVm at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback21);
        }
        // Example: a value of true shows mboundView3 and hides rvFeelHistory. A value of false or
        // null, or no VM at all, hides mboundView3 and shows the list, because safeUnbox turns
        // null into false.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(vmNoHistoryFeelDataViewVISIBLEViewGONE);
            this.rvFeelHistory.setVisibility(vmNoHistoryFeelDataViewGONEViewVISIBLE);
        }
        // Runs the child's pending bindings after this binding's own.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            jp.co.fentavia.ui.screens.chart.tab3.ChartTab3VM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            // With no VM set, a click on the previous-month button does nothing.
            if (vmJavaLangObjectNull) {


                vm.onPreviousMonthClick();
            }
            break;
        }
        case 2: {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            jp.co.fentavia.ui.screens.chart.tab3.ChartTab3VM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            // Source 2 is mCallback21 on mboundView2; with no VM set, the click is ignored.
            if (vmJavaLangObjectNull) {


                vm.onNextMonthClick();
            }
            break;
        }
        }
    }
}
