/*
 * Binds the digital program layout to a DigitalProgramVM. Clicks on the toolbar (callback id 1)
 * and on the image view at slot 2 (callback id 2) both call backPress() on the vm held at click
 * time. No field is observed, so mDirtyFlags carries just 0x1 for a new vm and 0x2 for a full
 * refresh. executeBindings acts only on 0x2, where it attaches both listeners.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.R;

public class FragmentDigitalProgramBindingImpl extends FragmentDigitalProgramBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_digital_program, 3);
        sViewsWithIds.put(R.id.tb_program, 4);
        sViewsWithIds.put(R.id.imgTopBlurImage, 5);
        sViewsWithIds.put(R.id.imgTopImage, 6);
        sViewsWithIds.put(R.id.nsv_program, 7);
        // Six views are found by id into slots 3 to 8; slots 0 to 2 hold the root, the toolbar and
        // the image view, which are found by tag.
        sViewsWithIds.put(R.id.rv_digital_program, 8);
    }
    // views
    @NonNull
    private final jp.co.fentavia.uikit.UIImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;

    public FragmentDigitalProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, covering the highest index 8 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observable fields, so onFieldChange never reports
        // a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.mboundView2 = (jp.co.fentavia.uikit.UIImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbarProgram.setTag(null);
        this.viewRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        // The ids given here are the sourceId values that _internalCallbackOnClick switches on.
        mCallback44 = new jp.co.fentavia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, so the next pass attaches both click
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.digital.DigitalProgramVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.fentavia.ui.screens.digital.DigitalProgramVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new vm updates no view; the click
            // handlers read mVm only when they run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        jp.co.fentavia.ui.screens.digital.DigitalProgramVM vm = mVm;
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // sets up for the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback44);
            this.toolbarProgram.setOnClickListener(mCallback43);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call vm.backPress(); a sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                jp.co.fentavia.ui.screens.digital.DigitalProgramVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                // A null vm makes the toolbar click do nothing.
                if (vmJavaLangObjectNull) {


                    vm.backPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                jp.co.fentavia.ui.screens.digital.DigitalProgramVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                // A null vm makes the image click do nothing.
                if (vmJavaLangObjectNull) {


                    vm.backPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
