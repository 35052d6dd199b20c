/*
 * Binds the second setting3 dialog: an included toolbar with a close icon, a text view that shows
 * issueCord, and a button. A full rebind sets up the toolbar and attaches the button handler. The
 * text view is rewritten on a full rebind or after setIssueCord, and the toolbar's pending
 * bindings run at the end of each pass. Both handlers are built once and look up the current vm
 * only when clicked, so setVm changes what a click does without touching any view.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The issued take-over code sheet: the code text, the copy button and the close icon. Bits: 0x1
 * issueCord, 0x2 vm, 0x4 full rebind.
 */
public class DialogSetting3SecondBindingImpl extends DialogSetting3SecondBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root layout, 1 the code text, 2 the button and 3 the included
        // view_toolbar, which is declared on slot 0; 4 is also the array size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {jp.co.fentavia.R.layout.view_toolbar});
        // No lookups by id; mapBindings finds every bound view by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * The toolbar's own binding, which receives invalidation, pending checks, the lifecycle owner
     * and execution from this one.
     */
    @NonNull
    private final jp.co.fentavia.databinding.ViewToolbarBinding mboundViewToolbar;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source ids 1 and 2 select the close icon and button branches in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public DialogSetting3SecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSetting3SecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundViewToolbar = (jp.co.fentavia.databinding.ViewToolbarBinding) bindings[3];
        setContainedBinding(this.mboundViewToolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new jp.co.fentavia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which both branches of executeBindings accept.
                mDirtyFlags = 0x4L;
        }
        // Marks the toolbar dirty too, so executeBindingsOn rewrites it in the next pass.
        mboundViewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar alone counts as pending here.
        if (mboundViewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 goes to setIssueCord and 82 to setVm, matching the ids those setters notify with;
        // other ids return false.
        if (30 == variableId) {
            setIssueCord((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.setting.setting3.dialog2.Setting3SecondDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIssueCord(@Nullable java.lang.String IssueCord) {
        this.mIssueCord = IssueCord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setVm(@Nullable jp.co.fentavia.ui.screens.setting.setting3.dialog2.Setting3SecondDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is tested by neither branch of executeBindings, so setVm alone leaves every view
            // as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding.
        mboundViewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets up the toolbar and the button handler; the resources are loaded
        // again through the root's context each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundViewToolbar.setRightIcon1(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), jp.co.fentavia.R.drawable.ic_close));
            this.mboundViewToolbar.setRightIcon1OnClick(mCallback1);
            this.mboundViewToolbar.setShowRightIcon1(true);
            this.mboundViewToolbar.setTitle(getRoot().getResources().getString(jp.co.fentavia.R.string.setting3_title));
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // 0x5 covers a new issueCord or a full rebind. After setIssueCord alone the flags are 0x1:
        // 0x1 & 0x5 is nonzero while 0x1 & 0x4 is 0, so only the text changes. A null value is
        // passed to setText as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mIssueCord);
        }
        // Runs after this binding's own writes, so values set on the toolbar above appear in this
        // pass.
        executeBindingsOn(mboundViewToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the toolbar icon and 2 the button; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                jp.co.fentavia.ui.screens.setting.setting3.dialog2.Setting3SecondDialogVM vm = mVm;
                // A single read of mVm; with no vm set, the close click is dropped.
                if (vm != null) {
                    vm.backPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                jp.co.fentavia.ui.screens.setting.setting3.dialog2.Setting3SecondDialogVM vm = mVm;
                // Same single read; without a vm the copy button does nothing.
                if (vm != null) {
                    vm.onBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
