/*
 * Binds the program screen to a ProgramVM only through a back image: a click calls the view
 * model's backPress. No LiveData is observed, so onFieldChange always returns false. setVm sets
 * flag 0x1 and invalidateAll sets 0x2, and executeBindings acts only on 0x2, when it attaches the
 * click listener. The view model is read when the click happens, so a later setVm takes effect
 * without rebinding.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.R;
import jp.co.fentavia.generated.callback.OnClickListener;

public class FragmentProgramBindingImpl extends FragmentProgramBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 3 to 5 of the 6-slot array; slots 0 to 2 are the root, the
        // header layout and the back image.
        sViewsWithIds.put(R.id.design_bottom_sheet, 3);
        sViewsWithIds.put(R.id.rv_program, 4);
        sViewsWithIds.put(R.id.rv_conversation, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final jp.co.fentavia.uikit.UIImageView backImage;
    // variables
    @Nullable
    private final android.view.View.OnClickListener backClickCallback;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public FragmentProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields; rvConversation comes from slot 5 and rvProgram from slot 4, in the
        // order the constructor parameters take them.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root is held through the inherited container field, so its tag is cleared there.
        this.container.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.backImage = (jp.co.fentavia.uikit.UIImageView) bindings[2];
        this.backImage.setTag(null);
        setRootTag(root);
        // listeners
        backClickCallback = new OnClickListener(this, 1);
        // Sets 0x2, so the first pass attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x2 alone covers everything executeBindings
                // does.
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
        // 82 is the vm variable id; other ids return false.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.program.ProgramVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.fentavia.ui.screens.program.ProgramVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock before the pass reads them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.program.ProgramVM vm = mVm;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The click listener is attached only after invalidateAll.
            this.backImage.setOnClickListener(backClickCallback);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        jp.co.fentavia.ui.screens.program.ProgramVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click before any view model is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.backPress();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
