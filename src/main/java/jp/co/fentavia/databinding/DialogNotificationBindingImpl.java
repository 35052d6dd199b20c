/*
 * Binds the notification dialog: the root CoordinatorLayout holds a LinearLayout that includes a
 * toolbar binding. A full pass sets that toolbar up with a close icon, the notification title
 * string and a click callback. The click goes through mCallback15 to _internalCallbackOnClick,
 * which reads mVm at click time and calls backPress() when a model is set. Setting vm only stores
 * and notifies, so it changes no view. invalidateAll, pending-binding checks and the lifecycle
 * owner are forwarded to the toolbar.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.generated.callback.OnClickListener;

public class DialogNotificationBindingImpl extends DialogNotificationBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @NonNull
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: index 1, the LinearLayout, includes view_toolbar, whose
        // binding lands at index 2, and indices 3 and 4 are looked up by id for the FrameLayout
        // and RecyclerView handed to the superclass.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {jp.co.fentavia.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.fentavia.R.id.design_bottom_sheet, 3);
        sViewsWithIds.put(jp.co.fentavia.R.id.rv_notification, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final jp.co.fentavia.databinding.ViewToolbarBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public DialogNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (jp.co.fentavia.databinding.ViewToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the toolbar setup runs after
                // construction and after each invalidateAll, but never after setVm alone, which
                // sets only 0x1.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own views are rewritten on the next pass.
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
        // Pending work in the toolbar also counts, since its views are updated through
        // executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.notification.NotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.notification.NotificationVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        jp.co.fentavia.ui.screens.notification.NotificationVM vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {

                    mboundView11.setRightIcon1(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), jp.co.fentavia.R.drawable.ic_close));
                    mboundView11.setRightIcon1OnClick(mCallback15);
                    mboundView11.setShowRightIcon1(true);
                    mboundView11.setTitle(getRoot().getResources().getString(jp.co.fentavia.R.string.notification));
        }
        // Runs the toolbar's pending bindings on every pass, including passes caused only by
        // setVm.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.co.fentavia.ui.screens.notification.NotificationVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback15 is the only callback. mVm is read when the
        // click happens, so a later setVm takes effect without a rebind, and with no model the
        // click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.backPress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
