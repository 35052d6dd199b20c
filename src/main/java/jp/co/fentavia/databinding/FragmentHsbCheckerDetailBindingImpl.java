/*
 * Binds a detail screen to an HSPDetailVM: it copies the title, body, left and right strings of
 * the view model's current HSPSelection into six text views, and sends clicks on the action button
 * to the view model's backPress. Three flags in mDirtyFlags record what changed: 0x1 when the
 * observed exerciseHsp LiveData changes, 0x2 when setVm replaces the view model, and 0x4 when
 * invalidateAll runs. Each path sets its flag and asks for a rebind. executeBindings then takes
 * and clears the flags under the lock and rereads every string whenever any of the three is set.
 * The constructor must fill every view field before it calls invalidateAll, because the first
 * binding pass reads those fields.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.R;
import jp.co.fentavia.generated.callback.OnClickListener;

public class FragmentHsbCheckerDetailBindingImpl extends FragmentHsbCheckerDetailBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 8 to 13 of the bindings
        // array; slots 0 to 7 hold the views that the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 8);
        sViewsWithIds.put(R.id.lbl_left_choice_number, 9);
        sViewsWithIds.put(R.id.lbl_left_individual, 10);
        sViewsWithIds.put(R.id.lbl_right_choice_number, 11);
        sViewsWithIds.put(R.id.rvWantTo, 12);
        sViewsWithIds.put(R.id.rvDontThink, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Only this button gets a listener; its click ends in vm.backPress.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView bodyText;
    @NonNull
    private final android.widget.TextView leftTextOne;
    @NonNull
    private final android.widget.TextView rightTextOne;
    /**
     * leftTextTwo and rightTextTwo show the same left and right strings as leftTextOne and
     * rightTextOne.
     */
    @NonNull
    private final android.widget.TextView leftTextTwo;
    @NonNull
    private final android.widget.TextView rightTextTwo;
    // variables
    @Nullable
    private final android.view.View.OnClickListener backClickCallback;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 14-slot array (indices 0 to 13), and the
     * private constructor unpacks it by index.
     */
    public FragmentHsbCheckerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHsbCheckerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the exerciseHsp LiveData; the
        // views with ids go up from slots 9, 10, 11, 13, 12 and 8, in that order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each lookup tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.actionButton = (com.google.android.material.button.MaterialButton) bindings[1];
        this.actionButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.bodyText = (android.widget.TextView) bindings[3];
        this.bodyText.setTag(null);
        this.leftTextOne = (android.widget.TextView) bindings[4];
        this.leftTextOne.setTag(null);
        this.rightTextOne = (android.widget.TextView) bindings[5];
        this.rightTextOne.setTag(null);
        this.leftTextTwo = (android.widget.TextView) bindings[6];
        this.leftTextTwo.setTag(null);
        this.rightTextTwo = (android.widget.TextView) bindings[7];
        this.rightTextTwo.setTag(null);
        // Ties this binding to root, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        backClickCallback = new OnClickListener(this, 1);
        // Sets only flag 0x4, but that bit lies inside the 0x7 mask, so the first pass attaches
        // the listener and also writes all six texts, which stay null until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x4 already makes every branch of
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the field starts at -1L, so this holds even
            // before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the id of the vm variable; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.hsb.detail.HSPDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable jp.co.fentavia.ui.screens.hsb.detail.HSPDetailVM Vm) {
        // A null view model is accepted, and the next pass then sets all six texts to null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, registered in executeBindings; changes from any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmExerciseHsp((androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.hsb.HSPSelection>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmExerciseHsp(androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.hsb.HSPSelection> VmExerciseHsp, int fieldId) {
        // 0 is the "all properties" field id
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
            // The flags are read and cleared in one locked step, so a change that arrives during
            // the pass sets a fresh flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmExerciseHspTitle = null;
        java.lang.String vmExerciseHspLeftText = null;
        java.lang.String vmExerciseHspText = null;
        java.lang.String vmExerciseHspRightText = null;
        androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.hsb.HSPSelection> vmExerciseHsp = null;
        // mVm is read once, so a setVm call during the pass cannot mix two view models.
        jp.co.fentavia.ui.screens.hsb.detail.HSPDetailVM vm = mVm;
        jp.co.fentavia.ui.screens.hsb.HSPSelection vmExerciseHspGetValue = null;

        // For example, a LiveData change leaves 0x1, and 0x1 & 0x7 is nonzero, so the whole chain
        // is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.exerciseHsp
                    vmExerciseHsp = vm.getExerciseHsp();
                }
                // Runs on every pass, so slot 0 follows the current view model: a new vm's
                // LiveData replaces the old one, and null stops observing.
                updateLiveDataRegistration(0, vmExerciseHsp);


                // A null LiveData or a null value leaves all four strings null, which clears the
                // texts.
                if (vmExerciseHsp != null) {
                    // read vm.exerciseHsp.getValue()
                    vmExerciseHspGetValue = vmExerciseHsp.getValue();
                }


                if (vmExerciseHspGetValue != null) {
                    // read vm.exerciseHsp.getValue().getTitle()
                    vmExerciseHspTitle = vmExerciseHspGetValue.getTitle();
                    // read vm.exerciseHsp.getValue().getLeftText()
                    vmExerciseHspLeftText = vmExerciseHspGetValue.getLeftText();
                    // read vm.exerciseHsp.getValue().getText()
                    vmExerciseHspText = vmExerciseHspGetValue.getText();
                    // read vm.exerciseHsp.getValue().getRightText()
                    vmExerciseHspRightText = vmExerciseHspGetValue.getRightText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on invalidateAll: the callback reads mVm at click time, so swapping the
            // view model does not need a new listener.
            this.actionButton.setOnClickListener(backClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All six texts are written together on any flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmExerciseHspTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, vmExerciseHspText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTextOne, vmExerciseHspLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextOne, vmExerciseHspRightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTextTwo, vmExerciseHspLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextTwo, vmExerciseHspRightText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        jp.co.fentavia.ui.screens.hsb.detail.HSPDetailVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read again at click time; a click before any view model is set does nothing. Only
        // callback id 1 exists, so sourceId is not checked.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.backPress();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.exerciseHsp
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
