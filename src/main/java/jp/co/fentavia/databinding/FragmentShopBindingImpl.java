/*
 * Concrete binding for the fragment_shop layout. It has no included layouts and one bound view,
 * the image in slot 1, which gets a click listener that calls backPress on the ShopVM stored in
 * mVm. setVm and invalidateAll set dirty bits and request a rebind, but executeBindings acts only
 * on the full-rebind bit, installing that listener. The other views are only located by id and
 * handed to the base class.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The town shop: the root, town and scroll views that ShopFragmentTown.kt fills, and the back icon.
 * Bits: 0x1 vm, 0x2 full rebind.
 */
public class FragmentShopBindingImpl extends FragmentShopBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // fragment_shop includes no other layout, so there are no child bindings to register,
        // invalidate or execute.
        sIncludes = null;
        // Slot 0 (root) and slot 1 (image) are bound views; view_town, hsv_town and scroll_town
        // are found by id into slots 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.fentavia.R.id.view_town, 2);
        sViewsWithIds.put(jp.co.fentavia.R.id.hsv_town, 3);
        sViewsWithIds.put(jp.co.fentavia.R.id.scroll_town, 4);
    }
    // views
    @NonNull
    private final jp.co.fentavia.uikit.UIImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, and the casts in the private constructor depend on that
        // numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence onFieldChange returns false for every change.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[3]
            , (jp.co.fentavia.uikit.UIView) bindings[0]
            , (jp.co.fentavia.uikit.UIView) bindings[4]
            , (jp.co.fentavia.uikit.UIView) bindings[2]
            );
        this.mboundView1 = (jp.co.fentavia.uikit.UIImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The root is passed to the base as rootShopView, and its tag is cleared here through that
        // field.
        this.rootShopView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x2, so the first pass installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((jp.co.fentavia.ui.screens.shop.ShopVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null vm is accepted, and clicks on the image are then ignored.
     */
    public void setVm(@Nullable jp.co.fentavia.ui.screens.shop.ShopVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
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
        // Example: invalidateAll gives 0x2 and the listener is set. setVm alone gives 0x1, 0x1 &
        // 0x2 is 0, and the pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only one created, for the image in slot 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                jp.co.fentavia.ui.screens.shop.ShopVM vm = mVm;
                // With no vm set, the click has no effect.
                if (vm != null) {
                    vm.backPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
