/*
 * Binds the clothing screen layout to its view state. A click on the button at slot 1 calls
 * backPressed() on the current ClothingVM. The text view at slot 2 shows the shared user-point
 * LiveData from MainVM.Companion, and the views at slots 3 and 4 show itemName and itemText and
 * hide themselves when those strings are null or empty. Setters and LiveData callbacks record
 * changes as bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits under the instance lock and updates just the views whose bits are set. Bit 0x1 is the
 * point LiveData, 0x2 vm, 0x4 itemText, 0x10 itemName and 0x20 a full refresh.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.R;

public class FragmentClothingBindingImpl extends FragmentClothingBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rv_dresser is found by id; it lands in slot 5 of the six-slot array, while slots 0
        // to 4 hold the root and the four tagged views.
        sViewsWithIds.put(R.id.rv_dresser, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback19;

    public FragmentClothingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns six slots; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentClothingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; slot 0 is the user-point
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (jp.co.fentavia.uikit.UIView) bindings[0]
            );
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clearing the tags leaves the bound views without the marker strings that were used to
        // find them.
        this.viewRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        // After this call only the 0x20 bit is set, so the first executeBindings refreshes every
        // view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x20, which
                // every update mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the bits,
            // because the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The IDs 82, 33 and 32 match those the setters pass to notifyPropertyChanged; an unknown
        // ID returns false and changes nothing.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.clothing.ClothingVM) variable);
        }
        else if (33 == variableId) {
            setItemText((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setMainVM((jp.co.fentavia.ui.screens.main.MainVM) variable);
        }
        else if (32 == variableId) {
            setItemName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 appears in no mask of executeBindings, so a new vm changes no view; the new vm is
     * used only when a later click reads mVm.
     */
    public void setVm(@Nullable jp.co.fentavia.ui.screens.clothing.ClothingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setItemText(@Nullable java.lang.String ItemText) {
        this.mItemText = ItemText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setMainVM(@Nullable jp.co.fentavia.ui.screens.main.MainVM MainVM) {
        // Stores the reference only. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings reads the point count from MainVM.Companion, not from this
        // field.
        this.mMainVM = MainVM;
    }
    public void setItemName(@Nullable java.lang.String ItemName) {
        this.mItemName = ItemName;
        synchronized(this) {
            // Bit 0x10 feeds the 0x30 mask, which recomputes both the text and the visibility of
            // the view at slot 3.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other local id reports no change.
                return onChangeMainVMCompanionUserPoint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMCompanionUserPoint(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVMCompanionUserPoint, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks bit 0x1; returning true tells the
        // base class that a rebind is needed.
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
            // The snapshot and the clear happen under one lock, so bits that another thread sets
            // during binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        jp.co.fentavia.ui.screens.clothing.ClothingVM vm = mVm;
        // MainVM.Companion.userPoint
        androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVMCompanionUserPoint = null;
        // itemText
        java.lang.String itemText = mItemText;
        java.lang.String vmCompanionUserPointInt = null;
        java.lang.String itemName = mItemName;
        boolean itemTextIsEmpty = false;
        java.lang.Integer javaLangIntegerMainVMCompanionUserPointValue = null;
        boolean vmItemNameIsEmpty = false;
        int vmItemNameIsEmptyViewGONEViewVISIBLE = 0;
        int vmItemTextIsEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x21 runs on a point change or a full refresh. The LiveData is fetched again and
        // re-registered in slot 0, so the observer follows whichever instance MainVM.Companion
        // returns now.
        if ((dirtyFlags & 0x21L) != 0) {



                    // read MainVM.Companion.userPoint
                    MainVMCompanionUserPoint = jp.co.fentavia.ui.screens.main.MainVM.Companion.getUserPoint();
            updateLiveDataRegistration(0, MainVMCompanionUserPoint);


                    // safeUnbox turns a null LiveData or a null value into 0, so the text reads
                    // "0"; a value of 250 gives "250".
                    if (MainVMCompanionUserPoint != null) {
                        // read MainVM.Companion.userPoint.getValue()
                        javaLangIntegerMainVMCompanionUserPointValue = MainVMCompanionUserPoint.getValue();
                    }


                    // read String.valueOf(MainVM.Companion.userPoint.getValue())
                    vmCompanionUserPointInt = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerMainVMCompanionUserPointValue));
        }
        // Mask 0x24 runs on an itemText change or a full refresh. isEmpty is taken as false for
        // null, so the explicit null test below is what hides a null text: null gives GONE, ""
        // gives GONE, "Shirt" gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {


                // read itemText.isEmpty()
                itemTextIsEmpty = (itemText) != null ? itemText.isEmpty() : false;
            if((dirtyFlags & 0x24L) != 0) {
                if(itemTextIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read itemText.isEmpty() || itemText == null ? View.GONE : View.VISIBLE
                vmItemTextIsEmptyViewGONEViewVISIBLE = ((itemTextIsEmpty || itemText == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same rule applies to itemName under mask 0x30: null or "" hides the view at slot 3,
        // and any other string shows it.
        if ((dirtyFlags & 0x30L) != 0) {


                // read itemName.isEmpty()
                vmItemNameIsEmpty = (itemName) != null ? itemName.isEmpty() : false;
            if((dirtyFlags & 0x30L) != 0) {
                if(vmItemNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read itemName.isEmpty() || itemName == null ? View.GONE : View.VISIBLE
                vmItemNameIsEmptyViewGONEViewVISIBLE = ((vmItemNameIsEmpty || itemName == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Views are written only after all values are computed. Each write repeats the mask that
        // produced its value, so a view is touched only when its input changed or a full refresh
        // is pending.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setVisibility(vmItemNameIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setVisibility(vmItemTextIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only under the full-refresh bit, which the constructor's
            // invalidateAll sets.
            this.mboundView1.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCompanionUserPointInt);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemText);
        }
    }
    /**
     * Called by mCallback19. sourceId is not read because this binding has a single callback. mVm
     * is read at click time, so a null vm makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        jp.co.fentavia.ui.screens.clothing.ClothingVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.backPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
