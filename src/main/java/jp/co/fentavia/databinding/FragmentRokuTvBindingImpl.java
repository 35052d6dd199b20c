/*
 * Concrete binding for fragment_roku_tv: it maps the layout's views, wires two click listeners
 * that forward to the view model, and keeps the included ad layout's binding in step with its own.
 * Construction maps the view tree into an 11-slot array, hands typed views to the base class, then
 * invalidates everything so the first executeBindings attaches the listeners. A long bit mask
 * tracks what changed: 0x1 the included binding, 0x2 the vm, 0x4 a full rebind. Clicks read mVm at
 * click time, so a new vm takes effect without rebinding the listeners.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.BR;

public class FragmentRokuTvBindingImpl extends FragmentRokuTvBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3, the LinearLayout wrapper, contains an include whose binding lands in slot 4 of
        // the 11-entry array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"item_program_ads_roku"},
            new int[] {4},
            new int[] {jp.co.fentavia.R.layout.item_program_ads_roku});
        // Views found by resource id take slots 5 to 10; slots 0 to 2 (root, toolbar and image
        // view) are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.fentavia.R.id.appbar_roku_tv, 5);
        sViewsWithIds.put(jp.co.fentavia.R.id.tb_roku_tv, 6);
        sViewsWithIds.put(jp.co.fentavia.R.id.imgTopBlurImage, 7);
        sViewsWithIds.put(jp.co.fentavia.R.id.imgTopImage, 8);
        sViewsWithIds.put(jp.co.fentavia.R.id.nsv_roku_tv, 9);
        sViewsWithIds.put(jp.co.fentavia.R.id.rv_roku_tv, 10);
    }
    @NonNull
    private final jp.co.fentavia.uikit.UIImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRokuTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array by slot number, so every cast in the
        // next constructor depends on the slot numbers set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRokuTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (jp.co.fentavia.databinding.ItemProgramAdsRokuBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.mboundView2 = (jp.co.fentavia.uikit.UIImageView) bindings[2];
        // Clearing the tag removes the marker used to locate the view during mapping.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarRokuTv.setTag(null);
        // Makes this binding the container of videoAds, so the included binding's rebind requests
        // run through this binding's pass.
        setContainedBinding(this.videoAds);
        this.viewRokuRoot.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 tell _internalCallbackOnClick which view was clicked: mCallback2 goes
        // on the image view, mCallback1 on the toolbar.
        mCallback2 = new jp.co.fentavia.generated.callback.OnClickListener(this, 2);
        mCallback1 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone is enough because it is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so one full rebind refreshes both.
        videoAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (videoAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id this binding accepts for vm; any other id returns false to say the layout
        // has no such variable.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.roku_tv.RokuTVVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.roku_tv.RokuTVVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the vm bit, but executeBindings does not test it, so this rebind changes none
            // of this layout's own views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 82, the same id setVariable maps to vm.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes lifecycle-aware data with the same owner.
        videoAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the included videoAds binding, is observed.
            case 0 :
                return onChangeVideoAds((jp.co.fentavia.databinding.ItemProgramAdsRokuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoAds(jp.co.fentavia.databinding.ItemProgramAdsRokuBinding VideoAds, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.roku_tv.RokuTVVM vm = mVm;
        // Listeners are set only on a full rebind, such as after construction or invalidateAll; a
        // vm change (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            this.toolbarRokuTv.setOnClickListener(mCallback1);
        }
        // Runs the included layout's pending bindings inside this pass.
        executeBindingsOn(videoAds);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        jp.co.fentavia.ui.screens.roku_tv.RokuTVVM vm = mVm;



        // Both sources call backPress; when vm is null a click does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.backPress();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.backPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoAds
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
