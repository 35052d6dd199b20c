/*
 * Concrete binding for fragment_root: it maps the layout's views, configures the included toolbar
 * with a background colour, two icons and their click handlers, and routes those clicks to the
 * RootVM. Construction fills a 15-slot array, passes typed views to the base class and invalidates
 * everything, so the first executeBindings configures the toolbar. A bit mask records changes: 0x1
 * for the toolbar binding, 0x2 for vm, 0x4 for a full rebind. The click handlers read mVm when
 * clicked, so replacing vm needs no new listener wiring.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.BR;

public class FragmentRootBindingImpl extends FragmentRootBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains the view_toolbar include, whose binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {jp.co.fentavia.R.layout.view_toolbar});
        // Views found by resource id take slots 2 to 14; the root in slot 0 is located by its tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.fentavia.R.id.action_bar_root, 2);
        sViewsWithIds.put(jp.co.fentavia.R.id.chatBtnStackView, 3);
        sViewsWithIds.put(jp.co.fentavia.R.id.chatOpenBtn, 4);
        sViewsWithIds.put(jp.co.fentavia.R.id.FinishBtn, 5);
        sViewsWithIds.put(jp.co.fentavia.R.id.feelBtnScrollView, 6);
        sViewsWithIds.put(jp.co.fentavia.R.id.rv_feeling, 7);
        sViewsWithIds.put(jp.co.fentavia.R.id.defaultBtnStackView, 8);
        sViewsWithIds.put(jp.co.fentavia.R.id.defaultChatOpenLayout, 9);
        sViewsWithIds.put(jp.co.fentavia.R.id.defaultChatOpenBtn, 10);
        sViewsWithIds.put(jp.co.fentavia.R.id.feelShowLayout, 11);
        sViewsWithIds.put(jp.co.fentavia.R.id.feelShowBtn, 12);
        sViewsWithIds.put(jp.co.fentavia.R.id.videoShowLayout, 13);
        sViewsWithIds.put(jp.co.fentavia.R.id.videoShowBtn, 14);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once, so every cast in the next constructor depends on the
        // slot numbers set above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (jp.co.fentavia.uikit.UIImageView) bindings[5]
            , (jp.co.fentavia.uikit.UIView) bindings[2]
            , (jp.co.fentavia.uikit.UILinearView) bindings[3]
            , (jp.co.fentavia.uikit.UIImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (jp.co.fentavia.uikit.UIImageView) bindings[10]
            , (jp.co.fentavia.uikit.UILinearView) bindings[9]
            , (jp.co.fentavia.uikit.UILinearView) bindings[6]
            , (jp.co.fentavia.uikit.UIImageView) bindings[12]
            , (jp.co.fentavia.uikit.UILinearView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (jp.co.fentavia.uikit.UIImageView) bindings[14]
            , (jp.co.fentavia.uikit.UILinearView) bindings[13]
            , (jp.co.fentavia.uikit.UIView) bindings[0]
            , (jp.co.fentavia.databinding.ViewToolbarBinding) bindings[1]
            );
        this.viewRoot.setTag(null);
        // Makes this binding the container of viewToolbar, so the toolbar's rebind requests run
        // through this binding's pass.
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // mCallback3 carries source id 1 and mCallback4 source id 2; _internalCallbackOnClick
        // switches on these ids, not on the field names.
        mCallback3 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        mCallback4 = new jp.co.fentavia.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-rebind bit set, so the toolbar is configured on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so one full rebind refreshes it as well.
        viewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts as pending here.
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id this binding accepts for vm; any other id returns false.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.root.RootVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.root.RootVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is not tested in executeBindings, so this rebind leaves the toolbar
            // settings unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes lifecycle-aware data with the same owner.
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewToolbar((jp.co.fentavia.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewToolbar(jp.co.fentavia.databinding.ViewToolbarBinding ViewToolbar, int fieldId) {
        // Only a whole-object change from the toolbar binding sets 0x1; returning true makes the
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset under the lock; a change arriving during this pass sets new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.root.RootVM vm = mVm;
        // Runs only after construction or invalidateAll, so the toolbar is configured once per
        // full rebind, not on each vm change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Turns the background colour resource into a drawable before handing it to the
            // toolbar binding.
            this.viewToolbar.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(getRoot(), jp.co.fentavia.R.color.background)));
            this.viewToolbar.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), jp.co.fentavia.R.drawable.icon_shop_new_x3));
            // Left icon clicks arrive as source id 1, which calls openShop.
            this.viewToolbar.setLeftIconOnClick(mCallback3);
            this.viewToolbar.setRightIcon1(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), jp.co.fentavia.R.drawable.ic_graph_nor));
            // Right icon clicks arrive as source id 2, which calls openGraph.
            this.viewToolbar.setRightIcon1OnClick(mCallback4);
            this.viewToolbar.setShowRightIcon1(true);
            this.viewToolbar.setShowRightMark1(true);
        }
        // Runs the toolbar binding's pending work inside this pass instead of on a later one.
        executeBindingsOn(viewToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        jp.co.fentavia.ui.screens.root.RootVM vm = mVm;



        // When vm is null, a click on either icon is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openShop();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openGraph();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewToolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
