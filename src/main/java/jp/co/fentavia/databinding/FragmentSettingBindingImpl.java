/*
 * Concrete binding for the fragment_setting layout. It shows the points value from the shared
 * MainVM.Companion.getUserPoint() LiveData as text and wires the toolbar back icon and the
 * purchase button to the SettingVM. The LiveData is observed through local field 0: a change sets
 * bit 0x1, and executeBindings reads the current value again and updates only the text. A full
 * rebind (0x4) also sets the toolbar icon, title and listeners, and the toolbar's own pending
 * bindings run last.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The settings hub: the user's points (MainVM.userPoint), the purchase button and the toolbar
 * back icon. Bits: 0x1 userPoint LiveData, 0x2 vm, 0x4 full rebind.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The toolbar include sits inside the root at slot 0, and its binding
        // goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {jp.co.fentavia.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The four lists carry no binding expressions, so they are located by id into slots 4 to
        // 7.
        sViewsWithIds.put(jp.co.fentavia.R.id.rv_setting1, 4);
        sViewsWithIds.put(jp.co.fentavia.R.id.rv_setting2, 5);
        sViewsWithIds.put(jp.co.fentavia.R.id.rv_setting3, 6);
        sViewsWithIds.put(jp.co.fentavia.R.id.rv_setting4, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final jp.co.fentavia.databinding.ViewToolbarBinding mboundViewToolbar;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the points TextView, 2 the purchase button, 3 the
        // toolbar binding and 4 to 7 the lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the userPoint LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundViewToolbar = (jp.co.fentavia.databinding.ViewToolbarBinding) bindings[3];
        // The toolbar becomes a child binding, so its rebinds run from this binding's
        // executeBindingsOn.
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
                // Setting only 0x4 still refreshes the points text, because executeBindings tests
                // the text against 0x5, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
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
        // A pending toolbar pass also makes this binding report pending work.
        if (mboundViewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 82 is the only variable this binding accepts.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.setting.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.fentavia.ui.screens.setting.SettingVM Vm) {
        // Only stores the vm: no dirty bit is set and no rebind is requested. Both click handlers
        // read mVm when a click happens, so they use the latest vm.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered by data binding is observed only while a lifecycle owner is set.
        // This passes the owner on to the toolbar too.
        mboundViewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the userPoint LiveData registered in executeBindings. Any other id is
        // not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMainVMCompanionUserPoint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMCompanionUserPoint(androidx.lifecycle.MutableLiveData<java.lang.Integer> MainVMCompanionUserPoint, int fieldId) {
        // A LiveData change arrives as BR._all. Marking 0x1 and returning true asks for a rebind
        // that touches only the points text.
        if (fieldId == jp.co.fentavia.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPointText = null;
        // 0x5 is 0x1 | 0x4. Example: a LiveData change leaves the mask at 0x1, and 0x1 & 0x5 is
        // nonzero, so the value is read again; a full rebind gives 0x4, which also passes.
        if ((dirtyFlags & 0x5L) != 0) {
            // read MainVM.Companion.userPoint
            androidx.lifecycle.MutableLiveData<java.lang.Integer> userPoint = jp.co.fentavia.ui.screens.main.MainVM.Companion.getUserPoint();
            // Re-registering on every pass means that if getUserPoint() returns a different
            // LiveData, slot 0 follows the new instance.
            updateLiveDataRegistration(0, userPoint);
            // A missing value reads as 0.
            userPointText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(userPoint != null ? userPoint.getValue() : null));
        }
        // Runs only on a full rebind, so a points change alone leaves the toolbar and the button
        // listener as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundViewToolbar.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), jp.co.fentavia.R.drawable.ic_baseline_arrow_back_ios_24));
            this.mboundViewToolbar.setLeftIconOnClick(mCallback1);
            this.mboundViewToolbar.setTitle(getRoot().getResources().getString(jp.co.fentavia.R.string.setting_title));
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a LiveData value of 250 shows as "250".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userPointText);
        }
        // This runs last, so the toolbar binds with the icon, listener and title set above.
        executeBindingsOn(mboundViewToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the toolbar back icon and id 2 the purchase button. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                jp.co.fentavia.ui.screens.setting.SettingVM vm = mVm;
                // With no vm stored, the click is ignored.
                if (vm != null) {
                    vm.backPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                jp.co.fentavia.ui.screens.setting.SettingVM vm = mVm;
                if (vm != null) {
                    vm.onPurchaseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
