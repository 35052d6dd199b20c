/*
 * Implements the purchase screen binding by mapping ten view slots, including an included toolbar
 * binding, and keeping them in step with three variables and the MainVM user-point LiveData.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits and updates only the views whose masks match. Three click
 * listeners with source ids 1 to 3 are built once, and _internalCallbackOnClick routes each id to
 * a PurchaseVM method. The included toolbar is invalidated, given the lifecycle owner and executed
 * alongside this binding.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.fentavia.R;
import jp.co.fentavia.generated.callback.OnClickListener;

public class FragmentPurchaseBindingImpl extends FragmentPurchaseBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in total. The view_toolbar layout included in slot 1's LinearLayout
        // fills slot 8. rv_pack has an id but no expression, so sViewsWithIds places it in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {8},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_pack, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final jp.co.fentavia.databinding.ViewToolbarBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public FragmentPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0, which holds the user-point LiveData registered
        // in executeBindings. txtUserPoint comes from slot 4 and rvPack from slot 9.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 8 holds the included layout's own binding object rather than a view.
        // setContainedBinding lets this binding drive it.
        this.mboundView11 = (jp.co.fentavia.databinding.ViewToolbarBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.txtUserPoint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 1);
        // Runs after every view and listener field is assigned, so the first bind sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and matches every mask in executeBindings (0x11,
                // 0x18 and 0x10). A rebind after this therefore reapplies the static setup, the
                // user point and the top-bar state.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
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
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 82 goes to setVm, 37 to setMainVM and 77 to setShowTopBar; any other id returns
        // false.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.setting.purchase.PurchaseVM) variable);
        }
        else if (37 == variableId) {
            setMainVM((jp.co.fentavia.ui.screens.main.MainVM) variable);
        }
        else if (77 == variableId) {
            setShowTopBar((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.setting.purchase.PurchaseVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2, so a new PurchaseVM changes no view.
            // The click handlers read mVm at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setMainVM(@Nullable jp.co.fentavia.ui.screens.main.MainVM MainVM) {
        // Only stores the field, with no dirty bit or rebind, because the user point is read from
        // the MainVM companion rather than this instance.
        this.mMainVM = MainVM;
    }
    @Override
    public void setShowTopBar(@Nullable Boolean ShowTopBar) {
        this.mShowTopBar = ShowTopBar;
        synchronized(this) {
            // Bit 0x8 is caught by the 0x18 mask, which refreshes the toolbar visibility and the
            // mboundView2 background.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar binding observes under the same lifecycle owner as
        // this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, the user-point LiveData, is the only registered field; every other slot
                // returns false.
                return onChangeMainVMCompanionUserPoint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMCompanionUserPoint(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVMCompanionUserPoint, int fieldId) {
        // A LiveData reports fieldId 0 for a whole-value change. Bit 0x1 then reruns the
        // user-point text through the 0x11 mask.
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
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCompanionUserPointToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCompanionUserPoint = null;
        java.lang.Integer vmCompanionUserPointGetValue = null;
        java.lang.Boolean showTopBar = mShowTopBar;
        int showTopBarViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable array = null;
        boolean showTopBarSafeUnbox = false;

        if ((dirtyFlags & 0x11L) != 0) {



                // read mainVM.companion.userPoint
                vmCompanionUserPoint = jp.co.fentavia.ui.screens.main.MainVM.Companion.getUserPoint();
                // Re-registers slot 0 on each matching pass, so replacing the LiveData moves the
                // observer to the new instance. Later value changes arrive through
                // onChangeMainVMCompanionUserPoint.
                updateLiveDataRegistration(0, vmCompanionUserPoint);


                if (vmCompanionUserPoint != null) {
                    // read mainVM.companion.userPoint.getValue()
                    vmCompanionUserPointGetValue = vmCompanionUserPoint.getValue();
                }


                // read String.valueOf(ViewDataBinding.safeUnbox(mainVM.companion.userPoint.getValue()))
                vmCompanionUserPointToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vmCompanionUserPointGetValue));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read ViewDataBinding.safeUnbox(showTopBar)
                showTopBarSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showTopBar);
            if((dirtyFlags & 0x18L) != 0) {
                if(showTopBarSafeUnbox) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read showTopBar ? @drawable/bg_blank : @drawable/bg_rounded_top_surface
                array = showTopBarSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_blank) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_rounded_top_surface);
                // read showTopBar ? View.VISIBLE : View.GONE
                showTopBarViewVISIBLEViewGONE = showTopBarSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Toggles the root of the included toolbar. GONE also removes the space it takes up.
            this.mboundView11.getRoot().setVisibility(showTopBarViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, array);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Values that never change are applied only on the full-refresh bit 0x10: the toolbar
            // colour, back icon, back click and title, plus the underlined text view and its
            // listeners.
            this.mboundView11.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(getRoot(), R.color.background)));
            this.mboundView11.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_baseline_arrow_back_ios_24));
            this.mboundView11.setLeftIconOnClick(mCallback34);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.purchase_title));
            jp.co.fentavia.binding.TextBindingAdaptersKt.showUnderline(this.mboundView5, true);
            this.mboundView5.setOnClickListener(mCallback35);
            this.mboundView6.setOnClickListener(mCallback36);
            // A null listener still leaves mboundView7 clickable, because View.setOnClickListener
            // sets clickable, so the view absorbs taps without acting on them.
            this.mboundView7.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserPoint, vmCompanionUserPointToString);
        }
        // Runs after the toolbar setters above, so the included binding draws with the values just
        // passed to it.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                jp.co.fentavia.ui.screens.setting.purchase.PurchaseVM vm = mVm;



                // With no view model set, the back tap from the toolbar icon does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.backPress();
                }
                break;
            }
            // Source id 2 is the listener on mboundView5, guarded the same way and routed to
            // onLeftBtnClick.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                jp.co.fentavia.ui.screens.setting.purchase.PurchaseVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLeftBtnClick();
                }
                break;
            }
            // Source id 3 is the listener on mboundView6, routed to onRightBtnClick when a view
            // model is set.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                jp.co.fentavia.ui.screens.setting.purchase.PurchaseVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRightBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
