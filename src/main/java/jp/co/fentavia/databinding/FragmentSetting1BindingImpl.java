/*
 * Binds the first settings screen: a birthday text row, an included toolbar with a back icon,
 * title and save button, and spinner and name-input views exposed to callers. A caller sets the
 * birthday string and the Setting1VM. Each setter records a bit in mDirtyFlags and schedules a
 * rebind, and executeBindings later reads and clears those bits to decide which views to update.
 * Clicks go through three OnClickListener instances whose ids route back into
 * _internalCallbackOnClick, which forwards to the view model held at click time. The toolbar is a
 * nested binding, so invalidation, pending checks, lifecycle owner and binding execution are all
 * forwarded to it.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.co.fentavia.generated.callback.OnClickListener;

public class FragmentSetting1BindingImpl extends FragmentSetting1Binding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 0, the root layout, includes view_toolbar, whose binding lands
     * in slot 7.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots (8 name input, 9 and 10
     * spinners) so the base class constructor can receive them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {7},
            new int[] {jp.co.fentavia.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.fentavia.R.id.text_input_name, 8);
        sViewsWithIds.put(jp.co.fentavia.R.id.spinner, 9);
        sViewsWithIds.put(jp.co.fentavia.R.id.spinner_gender, 10);
    }
    /**
     * Bit set of pending work: 0x1 means the birthday changed, 0x2 the vm changed and 0x4 a full
     * refresh. The bits 0x8 to 0x40 are only branch markers set on a local copy during
     * executeBindings, and every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Nested binding for the included toolbar; it keeps its own dirty state, so every refresh path
     * here also drives it.
     */
    @NonNull
    private final jp.co.fentavia.databinding.ViewToolbarBinding mboundView7;
    // listeners
    private OnClickListener mCallback19;
    /**
     * Together with mCallback19 these carry ids 1 (toolbar back), 2 (toolbar save) and 3 (birthday
     * row); they are created once and attached on the first full refresh.
     */
    private OnClickListener mCallback20;
    private OnClickListener mCallback21;

    public FragmentSetting1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSetting1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes no LiveData or observable objects, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.mboundView7 = (jp.co.fentavia.databinding.ViewToolbarBinding) bindings[7];
        // Registers the toolbar binding as a child so the base class treats it as part of this
        // binding.
        setContainedBinding(this.mboundView7);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag set during inflation removes the binding marker from each bound view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 3);
        // Schedules the first pass so the toolbar and birthday text are filled before the screen
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone is enough: every update section
                // tests a mask that includes 0x4. The all-ones initial value is therefore replaced
                // here during construction.
                mDirtyFlags = 0x4L;
        }
        // Without this, the toolbar's own views would keep stale values after a full refresh.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the toolbar has unflushed changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 4 goes to setBirthday and 82 to setVm. Any other id returns false
     * so the caller knows the variable does not belong to this layout, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBirthday((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.setting.setting1.Setting1VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the string, marks bit 0x1, notifies observers of property 4, then schedules
     * executeBindings. Null and blank strings are accepted and shown as the placeholder.
     */
    public void setBirthday(@Nullable java.lang.String Birthday) {
        this.mBirthday = Birthday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, but no update section tests 0x2 alone, so a new view model changes no views;
     * it is read only when a click arrives.
     */
    public void setVm(@Nullable jp.co.fentavia.ui.screens.setting.setting1.Setting1VM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar binding so both use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String birthday = mBirthday;
        jp.co.fentavia.ui.screens.setting.setting1.Setting1VM vm = mVm;

        boolean birthdayIsNull = false;
        boolean birthdayIsEmpty = false;
        java.lang.String birthdayText = null;

        // Mask 0x5 covers a birthday change (0x1) or a full refresh (0x4); 0x40 marks a null
        // birthday and 0x20 a non-null one.
        if ((dirtyFlags & 0x5L) != 0) {
                birthdayIsNull = (birthday) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(birthdayIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                // Only a non-null birthday reaches the trim check. For example, "  " trims to ""
                // so birthdayIsEmpty is true, while "x" gives false.
                birthdayIsEmpty = birthday != null && birthday.trim().isEmpty();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null birthday counts as empty, so null, "" and blank strings all take the
            // placeholder branch (0x10), and any other text takes 0x8.
            if(birthdayIsNull) {
                    birthdayIsEmpty = true;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(birthdayIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // a missing or blank birthday shows the placeholder text
                birthdayText = (birthdayIsEmpty) ? (mboundView5.getResources().getString(jp.co.fentavia.R.string.setting1_no_birthday)) : (birthday);
        }
        // Toolbar setup and click wiring run only on a full refresh: the back icon fires callback
        // 1, the save button fires callback 2, and the birthday row fires callback 3.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView7.setLeftIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), jp.co.fentavia.R.drawable.ic_baseline_arrow_back_ios_24));
            this.mboundView7.setLeftIconOnClick(mCallback19);
            this.mboundView7.setRightBtnOnClick(mCallback20);
            this.mboundView7.setRightBtnText(getRoot().getResources().getString(jp.co.fentavia.R.string.save));
            this.mboundView7.setShowRightBtn(true);
            this.mboundView7.setTitle(getRoot().getResources().getString(jp.co.fentavia.R.string.setting1_title));
            this.mboundView5.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs after the branches above so birthdayText already holds either the raw birthday
            // or the placeholder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (birthdayText));
        }
        // Executes the toolbar's pending bindings now so the setters made above take effect in
        // this same pass.
        executeBindingsOn(mboundView7);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; a null vm at click
        // time makes the click a no-op.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                jp.co.fentavia.ui.screens.setting.setting1.Setting1VM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Case 3 is the birthday row.
                    vm.onBirthdayPressed();
                }
                break;
            }
            case 2: {
                jp.co.fentavia.ui.screens.setting.setting1.Setting1VM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Case 2 is the toolbar's right button, labelled with the save string.
                    vm.onSave();
                }
                break;
            }
            case 1: {
                jp.co.fentavia.ui.screens.setting.setting1.Setting1VM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Case 1 is the toolbar's left back icon.
                    vm.backPress();
                }
                break;
            }
        }
    }
}
