/*
 * Concrete binding for the fragment_setting4 layout. Construction fills four slots, passes the
 * code field up to the base class, registers the toolbar include as a child and creates two click
 * listeners that report to _internalCallbackOnClick with ids 1 and 2. Dirty bits from
 * invalidateAll and setVm lead to executeBindings, which on a full rebind sets the toolbar icon,
 * title and back listener and the button listener, then runs the toolbar's pending bindings.
 * Clicks read mVm when they happen.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The invite code screen: the back icon and the send button. Bits: 0x1 vm, 0x2 full rebind.
 */
public class FragmentSetting4BindingImpl extends FragmentSetting4Binding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. The toolbar include lives inside the root at slot 0, and its binding
        // is kept in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {jp.co.fentavia.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // text_edit_code has no binding expression, so it is found by id and placed in slot 3, the
        // slot the constructor passes up as textEditCode.
        sViewsWithIds.put(jp.co.fentavia.R.id.text_edit_code, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final jp.co.fentavia.databinding.ViewToolbarBinding mboundViewToolbar;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSetting4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the button, 2 the toolbar binding and 3 the code
        // field. The casts below rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSetting4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observed fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundViewToolbar = (jp.co.fentavia.databinding.ViewToolbarBinding) bindings[2];
        // Links the toolbar binding to this one, so it rebinds through executeBindingsOn below.
        setContainedBinding(this.mboundViewToolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        // Id 2 routes clicks on the button to btnOnClick in the switch below.
        mCallback2 = new jp.co.fentavia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced with the full-rebind bit. Any pending 0x1 is dropped,
                // because 0x2 already covers every setter executeBindings makes.
                mDirtyFlags = 0x2L;
        }
        // The child toolbar tracks its own dirty state, so it is invalidated as well.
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
        // A pending toolbar pass counts as pending work for this binding too.
        if (mboundViewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 82 is routed to setVm, and other ids report false.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.setting.setting4.Setting4VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.fentavia.ui.screens.setting.setting4.Setting4VM Vm) {
        // The field is set before the 0x1 bit and the property notification, so anything reacting
        // to 82 reads the new vm.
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
        // The toolbar binding is separate, so the lifecycle owner is handed down to it.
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
            // Copying and zeroing the mask inside the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit leads to work here: a mask of 0x1 from setVm alone gives 0x1 &
        // 0x2 = 0 and changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundViewToolbar.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), jp.co.fentavia.R.drawable.ic_baseline_arrow_back_ios_24));
            this.mboundViewToolbar.setLeftIconOnClick(mCallback1);
            this.mboundViewToolbar.setTitle(getRoot().getResources().getString(jp.co.fentavia.R.string.setting4_title));
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // Runs after the toolbar setters, so the child binds with the values just given to it.
        executeBindingsOn(mboundViewToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from the toolbar back icon and id 2 from the send button. Unknown ids fall
        // through without action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                jp.co.fentavia.ui.screens.setting.setting4.Setting4VM vm = mVm;
                // If no vm has been set, the click has no effect.
                if (vm != null) {
                    vm.backPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                jp.co.fentavia.ui.screens.setting.setting4.Setting4VM vm = mVm;
                if (vm != null) {
                    vm.btnOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
