/*
 * Binds the breath screen layout. It wires eight click targets to a BreathVM, fills two included
 * pattern rows and three included time rows with fixed icons, texts and minute labels, and shows
 * or hides three stacks from two Boolean flags. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * object lock and only updates views whose inputs changed. Bit 0x1 marks showFinish, 0x2 the view
 * model, 0x4 showTimer and 0x8 a full refresh. The included bindings are invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.R;
import jp.co.fentavia.generated.callback.OnClickListener;

/**
 * Every click arrives in _internalCallbackOnClick, where the integer id given to each
 * OnClickListener selects the view model method to call.
 */
public class FragmentBreathBindingImpl extends FragmentBreathBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 17 binding slots: the view in slot 2 hosts two item_breath_pattern includes
        // stored at slots 7 and 8, and the view in slot 3 hosts three item_breath_time includes
        // stored at slots 9 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"item_breath_pattern", "item_breath_pattern"},
            new int[] {7, 8},
            new int[] {R.layout.item_breath_pattern, R.layout.item_breath_pattern});
        sIncludes.setIncludes(3, 
            new String[] {"item_breath_time", "item_breath_time", "item_breath_time"},
            new int[] {9, 10, 11},
            new int[] {R.layout.item_breath_time, R.layout.item_breath_time, R.layout.item_breath_time});
        // Views located by id rather than by tag go to slots 12 to 16, which the private
        // constructor hands to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labeled, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.circle_1, 14);
        sViewsWithIds.put(R.id.circle_2, 15);
        sViewsWithIds.put(R.id.masterView, 16);
    }
    // views
    @NonNull
    private final jp.co.fentavia.uikit.UIView mboundView0;
    @NonNull
    private final jp.co.fentavia.uikit.UIImageView mboundView1;
    @NonNull
    private final jp.co.fentavia.databinding.ItemBreathPatternBinding mboundView2;
    @NonNull
    private final jp.co.fentavia.databinding.ItemBreathPatternBinding mboundView21;
    @NonNull
    private final jp.co.fentavia.databinding.ItemBreathTimeBinding mboundView3;
    @NonNull
    private final jp.co.fentavia.databinding.ItemBreathTimeBinding mboundView31;
    @NonNull
    private final jp.co.fentavia.databinding.ItemBreathTimeBinding mboundView32;
    @NonNull
    private final jp.co.fentavia.uikit.UILabel mboundView5;
    @NonNull
    private final jp.co.fentavia.uikit.UILabel mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentBreathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array from the include and
        // id tables; the private constructor then casts each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBreathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0
            , (jp.co.fentavia.uikit.UILinearView) bindings[4]
            , (jp.co.fentavia.uikit.UILinearView) bindings[2]
            , (jp.co.fentavia.uikit.UILinearView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (jp.co.fentavia.uikit.UIView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (jp.co.fentavia.uikit.UIView) bindings[16]
            );
        // Clears the tag that mapBindings used to find each view.
        this.breathFinish.setTag(null);
        this.breathPatternStack.setTag(null);
        this.breathTimeStack.setTag(null);
        this.mboundView0 = (jp.co.fentavia.uikit.UIView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.fentavia.uikit.UIImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (jp.co.fentavia.databinding.ItemBreathPatternBinding) bindings[7];
        // setContainedBinding links each included row binding to this one as its parent.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (jp.co.fentavia.databinding.ItemBreathPatternBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (jp.co.fentavia.databinding.ItemBreathTimeBinding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (jp.co.fentavia.databinding.ItemBreathTimeBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (jp.co.fentavia.databinding.ItemBreathTimeBinding) bindings[11];
        setContainedBinding(this.mboundView32);
        this.mboundView5 = (jp.co.fentavia.uikit.UILabel) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (jp.co.fentavia.uikit.UILabel) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 5);
        // The ids are 1 back, 2 and 3 the pattern rows, 4 to 6 the time rows, 7 finish and 8 one
        // more. The numbers in the field names differ from these ids, so go by the second
        // constructor argument.
        mCallback47 = new OnClickListener(this, 3);
        mCallback45 = new OnClickListener(this, 1);
        mCallback52 = new OnClickListener(this, 8);
        mCallback50 = new OnClickListener(this, 6);
        mCallback48 = new OnClickListener(this, 4);
        mCallback46 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 7);
        // The field initializer left every dirty bit set; this narrows the bits to 0x8 and
        // schedules the first pass. With both flags still null, that pass shows the pattern stack
        // and hides the finish and time stacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings, so visibilities are recomputed
                // and the one-time listener, icon and text setup runs again.
                mDirtyFlags = 0x8L;
        }
        // The included rows are reset too, because their values are reapplied from this binding's
        // executeBindings.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including the view model bit that no view depends
            // on; after that, the first included binding with pending work decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids route to the three setters. Any other id changes nothing and returns
        // false, so the caller knows it was not handled. A value of the wrong type fails the cast
        // with ClassCastException.
        if (68 == variableId) {
            setShowFinish((Boolean) variable);
        }
        else if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.breath.BreathVM) variable);
        }
        else if (76 == variableId) {
            setShowTimer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFinish(@Nullable Boolean ShowFinish) {
        // May be null; executeBindings unboxes it with safeUnbox, which turns null into false.
        this.mShowFinish = ShowFinish;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.breath.BreathVM Vm) {
        // Bit 0x2 is in none of the masks tested in executeBindings, so replacing the view model
        // updates no view; the click handlers read mVm at the moment of the click.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setShowTimer(@Nullable Boolean ShowTimer) {
        // Bit 0x4 falls into masks 0xc and 0xd, so a timer change recomputes the time stack and
        // the pattern stack but leaves the finish button untouched.
        this.mShowTimer = ShowTimer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to every included row so they all observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean finishBtn = mShowFinish;
        jp.co.fentavia.ui.screens.breath.BreathVM vm = mVm;
        java.lang.Boolean timeBtn = mShowTimer;
        int visibilityFinish = 0;
        int visibilityTimer = 0;
        int visibilityBreath = 0;
        boolean shimmerFinish = false;
        boolean shimmerTimer = false;
        boolean hideTimer = false;
        boolean hideFinish = false;

        // Mask 0x9 is showFinish or full refresh; the 0x800 or 0x400 bit records which branch was
        // taken. Example: a null showFinish unboxes to false and gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read showFinish
            shimmerFinish = androidx.databinding.ViewDataBinding.safeUnbox(finishBtn);
            if((dirtyFlags & 0x9L) != 0) {
                if(shimmerFinish) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        // read showFinish ? View.VISIBLE : View.GONE
        visibilityFinish = ((shimmerFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd covers both flags because the pattern stack depends on both, while the time
        // stack under mask 0xc is only recomputed when showTimer or a full refresh is dirty. A
        // true hideTimer sets 0x200, which gates the showFinish read below.
        if ((dirtyFlags & 0xdL) != 0) {
            // read showTimer
            shimmerTimer = androidx.databinding.ViewDataBinding.safeUnbox(timeBtn);
            if ((dirtyFlags & 0xcL) != 0) {
                if (shimmerTimer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        // read !showTimer
        hideTimer = !shimmerTimer;
            if ((dirtyFlags & 0xdL) != 0) {
                if(hideTimer) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // read showTimer ? View.VISIBLE : View.GONE
                visibilityTimer = ((shimmerTimer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Evaluates !showTimer && !showFinish with a short circuit: showFinish is read here only
        // when bit 0x200 says hideTimer is true, otherwise hideFinish stays false.
        if ((dirtyFlags & 0x200L) != 0) {
            // read showFinish
            shimmerFinish = androidx.databinding.ViewDataBinding.safeUnbox(finishBtn);
            if((dirtyFlags & 0x9L) != 0) {
                if(shimmerFinish) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        // read !showFinish
        hideFinish = !shimmerFinish;
        }
        // Example: showTimer false and showFinish false give hideTimer true and hideFinish true,
        // so the pattern stack is VISIBLE; if either flag is true the stack is GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            // read !showTimer && !showFinish
            hideFinish = ((hideTimer) ? (hideFinish) : (false));
            if((dirtyFlags & 0xdL) != 0) {
                if(hideFinish) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        // read !showTimer && !showFinish ? View.VISIBLE : View.GONE
        visibilityBreath = ((hideFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full refresh. It attaches the eight click listeners and sets the fixed
        // icons, titles, descriptions and minute labels, which no later setter changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback45);
            this.mboundView2.getRoot().setOnClickListener(mCallback46);
            this.mboundView2.setBreathIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_brath_1));
            this.mboundView2.setDescription(getRoot().getResources().getString(R.string.breath_first_pattern_description));
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.breath_first_pattern_title));
            this.mboundView21.getRoot().setOnClickListener(mCallback47);
            this.mboundView21.setBreathIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_brath_2));
            this.mboundView21.setDescription(getRoot().getResources().getString(R.string.breath_second_pattern_description));
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.breath_second_pattern_title));
            this.mboundView3.getRoot().setOnClickListener(mCallback48);
            // Minute labels are plain strings; the 1, 3 and 5 minute rows send click ids 4, 5 and
            // 6.
            this.mboundView3.setMinute("1");
            this.mboundView31.getRoot().setOnClickListener(mCallback49);
            this.mboundView31.setMinute("3");
            this.mboundView32.getRoot().setOnClickListener(mCallback50);
            this.mboundView32.setMinute("5");
            this.mboundView5.setOnClickListener(mCallback51);
            this.mboundView6.setOnClickListener(mCallback52);
        }
        // Each stack is updated only when its own mask was dirty, so a finish change never touches
        // the time stack and a timer change never touches the finish button.
        if ((dirtyFlags & 0x9L) != 0) {
            this.breathFinish.setVisibility(visibilityFinish);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.breathPatternStack.setVisibility(visibilityBreath);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.breathTimeStack.setVisibility(visibilityTimer);
        }
        // The included rows run their own pending work last, after their values were set above.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time and calls one method on it; when no view model is set,
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                jp.co.fentavia.ui.screens.breath.BreathVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 1 comes from the image view in slot 1.
                    vm.backPress();
                }
                break;
            }
            case 2: {
                // vm
                jp.co.fentavia.ui.screens.breath.BreathVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Ids 2 and 3 come from the root views of the first and second pattern rows.
                    vm.onFirstPatternPressed();
                }
                break;
            }
            case 3: {
                // vm
                jp.co.fentavia.ui.screens.breath.BreathVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSecondPatternPressed();
                }
                break;
            }
            case 4: {
                // vm
                jp.co.fentavia.ui.screens.breath.BreathVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Ids 4, 5 and 6 come from the 1, 3 and 5 minute rows.
                    vm.onFirstBreathTimePressed();
                }
                break;
            }
            case 5: {
                // vm
                jp.co.fentavia.ui.screens.breath.BreathVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSecondBreathTimePressed();
                }
                break;
            }
            case 6: {
                // vm
                jp.co.fentavia.ui.screens.breath.BreathVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onThirdBreathTimePressed();
                }
                break;
            }
            case 7: {
                // vm
                jp.co.fentavia.ui.screens.breath.BreathVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Ids 7 and 8 come from the labels in slots 5 and 6.
                    vm.onFinishBtnPressed();
                }
                break;
            }
            case 8: {
                // vm
                jp.co.fentavia.ui.screens.breath.BreathVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onOneMoreBtnPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
