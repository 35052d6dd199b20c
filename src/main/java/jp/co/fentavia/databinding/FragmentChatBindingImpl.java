/*
 * Binds the chat screen layout to a ChatVM and four plain variables, and keeps the views in step
 * through a bit mask of pending changes. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the lock,
 * recomputes only the values whose bits are set, pushes them to views, and binds the included
 * toolbar last. Clicks on five views reach _internalCallbackOnClick with an id and are forwarded
 * to the view model. Text typed into the message field flows back into vm.message through an
 * inverse listener.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;

import jp.co.fentavia.R;
import jp.co.fentavia.generated.callback.OnClickListener;

/**
 * Implements the click listener interface so that each OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own id.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 21 bound slots, and the view at slot 0 holds the included view_toolbar
        // layout, whose binding fills slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {13},
            new int[] {jp.co.fentavia.R.layout.view_toolbar});
        // Maps views that have ids but no binding expressions to their slots, 14 to 20, which
        // match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.fentavia.R.id.view_message, 14);
        sViewsWithIds.put(jp.co.fentavia.R.id.rv_message, 15);
        sViewsWithIds.put(jp.co.fentavia.R.id.rv_emoji_group, 16);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_stamp_purchase, 17);
        sViewsWithIds.put(jp.co.fentavia.R.id.rv_emoji, 18);
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_line, 19);
        sViewsWithIds.put(jp.co.fentavia.R.id.view_cbt_chat, 20);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Bound views with no public field are taken from their slots in the bindings array in the
     * constructor and kept here for executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on, and the field
     * numbers differ from those ids; for example, mCallback30 uses id 2.
     */
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Runs when edtMessage's text changes, once executeBindings has attached it on a full rebind,
     * and copies the text into vm.message. If vm or its message LiveData is null, the text is
     * dropped.
     */
    private InverseBindingListener edtMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.message.getValue()
            //         is vm.getMessage().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMessage);
            // localize variables for thread safety
            // vm
            jp.co.fentavia.ui.screens.chat.ChatVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.message
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMessage = null;
            // vm.message != null
            boolean vmMessageJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMessage = vm.getMessage();

                vmMessageJavaLangObjectNull = (vmMessage) != (null);
                if (vmMessageJavaLangObjectNull) {




                    // Setting the LiveData notifies the observer registered at local field 2,
                    // which marks bit 0x4 and schedules a rebind of edtMessage.
                    vmMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 21-slot array using sIncludes and sViewsWithIds,
     * which the private constructor then unpacks by index.
     */
    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.Button) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (jp.co.fentavia.databinding.ViewToolbarBinding) bindings[13]
            );
        this.MasterView.setTag(null);
        this.btnEmoji.setTag(null);
        this.btnProgram.setTag(null);
        this.btnSend.setTag(null);
        this.edtMessage.setTag(null);
        this.imgCbtBack.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewCbtTitle.setTag(null);
        setContainedBinding(this.viewToolbar);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 4);
        mCallback31 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 5);
        mCallback29 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and computes
        // every value.
        invalidateAll();
    }

    /**
     * Bit map of mDirtyFlags: 0x1 vm.showEmoji, 0x2 vm.isShowingTutorial, 0x4 vm.message, 0x8
     * vm.uiType, 0x10 toolbar, 0x20 showSendBtn, 0x40 vm, 0x80 showFeelColor, 0x100 cbtThumbnail,
     * 0x200 cbtTitle, 0x400 full rebind. Assigning 0x400 instead of OR-ing is enough because every
     * mask tested in executeBindings includes 0x400. The toolbar binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        viewToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any local bit is set or the included toolbar still has bindings
     * to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id to its setter, and these are the same ids each setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of the
     * wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setShowSendBtn((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.chat.ChatVM) variable);
        }
        else if (67 == variableId) {
            setShowFeelColor((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setCbtThumbnail((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setCbtTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies property observers
     * and schedules a rebind. For example, setVm sets 0x40, and that bit is part of all four vm
     * LiveData masks, so every LiveData of the new vm is re-read.
     */
    public void setShowSendBtn(@Nullable java.lang.Boolean ShowSendBtn) {
        this.mShowSendBtn = ShowSendBtn;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setVm(@Nullable jp.co.fentavia.ui.screens.chat.ChatVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setShowFeelColor(@Nullable java.lang.Boolean ShowFeelColor) {
        this.mShowFeelColor = ShowFeelColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setCbtThumbnail(@Nullable java.lang.String CbtThumbnail) {
        this.mCbtThumbnail = CbtThumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setCbtTitle(@Nullable java.lang.String CbtTitle) {
        this.mCbtTitle = CbtTitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar so its LiveData bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field changes. The local id is the index given to
     * updateLiveDataRegistration (0 to 3), or 4 for the toolbar, and each handler marks the
     * matching bit. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowEmoji((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsShowingTutorial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmUiType((androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.chat.ChatUiType>) object, fieldId);
            case 4 :
                return onChangeViewToolbar((jp.co.fentavia.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the bit and returns true, and any other
     * field id is ignored; the same rule holds in the four handlers below.
     */
    private boolean onChangeVmShowEmoji(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowEmoji, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowingTutorial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowingTutorial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUiType(androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.chat.ChatUiType> VmUiType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewToolbar(jp.co.fentavia.databinding.ViewToolbarBinding ViewToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the bits in one locked step, so a change that arrives during binding sets
     * fresh bits and schedules another pass instead of being lost. Variables are copied into
     * locals, values are computed only for groups whose bits are set, and then applied group by
     * group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSendBtn = mShowSendBtn;
        jp.co.fentavia.ui.screens.chat.ChatVM vm = mVm;
        java.lang.Boolean showFeelColor = mShowFeelColor;
        java.lang.String cbtThumbnail = mCbtThumbnail;
        java.lang.String cbtTitle = mCbtTitle;
        java.lang.String vmMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowEmoji = null;
        java.lang.Boolean vmIsShowingTutorialGetValue = null;
        android.graphics.drawable.Drawable vmShowEmojiGetValueDrawableIcEmojiSelDrawableIcEmojiNor = null;
        int showSendBtnViewGONEViewVISIBLE = 0;
        int showSendBtnViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<jp.co.fentavia.ui.screens.chat.ChatUiType> vmUiType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMessage = null;
        float vmIsShowingTutorialGetValueFloat05F10F = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowingTutorial = null;
        int vmUiTypeCbtViewVISIBLEViewGONE = 0;
        jp.co.fentavia.ui.screens.chat.ChatUiType vmUiTypeGetValue = null;
        int vmUiTypeNormalViewVISIBLEViewGONE = 0;
        int vmShowEmojiGetValueViewVISIBLEViewGONE = 0;
        boolean vmIsShowingTutorialGetValueNot = false;
        java.lang.Boolean vmShowEmojiGetValue = null;
        int showFeelColorViewGONEViewVISIBLE = 0;

        // 0x7ff covers all eleven bits of the map. When only the toolbar bit 0x10 is set, nothing
        // here runs and only the toolbar is rebound.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // showSendBtn swaps the two buttons: true shows btnSend and hides btnEmoji. A null
            // value unboxes to false, so btnEmoji shows.
            if ((dirtyFlags & 0x420L) != 0) {
                // read safeUnbox(showSendBtn)
                boolean showSendBtnSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showSendBtn);
                if (showSendBtnSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }

                // read showSendBtn ? View.GONE : View.VISIBLE
                showSendBtnViewGONEViewVISIBLE = showSendBtnSafeUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
                // read showSendBtn ? View.VISIBLE : View.GONE
                showSendBtnViewVISIBLEViewGONE = showSendBtnSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x44f groups the four vm LiveData reads, and each sub-block runs when its own
            // LiveData bit, the vm bit 0x40, or 0x400 is set.
            if ((dirtyFlags & 0x44fL) != 0) {


                if ((dirtyFlags & 0x441L) != 0) {

                        if (vm != null) {
                            // read vm.showEmoji
                            vmShowEmoji = vm.getShowEmoji();
                        }
                    // Re-registers slot 0 even when vmShowEmoji is null, so after vm is replaced
                    // or cleared the old LiveData no longer drives this binding.
                    updateLiveDataRegistration(0, vmShowEmoji);


                    if (vmShowEmoji != null) {
                        // read vm.showEmoji.getValue()
                        vmShowEmojiGetValue = vmShowEmoji.getValue();
                    }


                    // read safeUnbox(vm.showEmoji.getValue())
                    boolean vmShowEmojiGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShowEmojiGetValue);
                    // A null showEmoji counts as false, which gives the ic_emoji_nor icon and
                    // hides the emoji panel mboundView7.
                    if(vmShowEmojiGetValueSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                        vmShowEmojiGetValueDrawableIcEmojiSelDrawableIcEmojiNor = AppCompatResources.getDrawable(btnEmoji.getContext(), R.drawable.ic_emoji_sel);
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                        vmShowEmojiGetValueDrawableIcEmojiSelDrawableIcEmojiNor = AppCompatResources.getDrawable(btnEmoji.getContext(), R.drawable.ic_emoji_nor);
                    }

                    // read vm.showEmoji.getValue() ? View.VISIBLE : View.GONE
                    vmShowEmojiGetValueViewVISIBLEViewGONE = vmShowEmojiGetValueSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x442L) != 0) {

                        if (vm != null) {
                            // read vm.isShowingTutorial
                            vmIsShowingTutorial = vm.isShowingTutorial();
                        }
                    updateLiveDataRegistration(1, vmIsShowingTutorial);


                    if (vmIsShowingTutorial != null) {
                        // read vm.isShowingTutorial.getValue()
                        vmIsShowingTutorialGetValue = vmIsShowingTutorial.getValue();
                    }


                    // read safeUnbox(vm.isShowingTutorial.getValue())
                    boolean vmIsShowingTutorialGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowingTutorialGetValue);
                    // While the tutorial shows, btnProgram is dimmed to alpha 0.5 and disabled. A
                    // null value counts as not showing, which gives alpha 1.0 and enabled.
                    if(vmIsShowingTutorialGetValueSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }


                    // read vm.isShowingTutorial.getValue() ? 0.5f : 1.0f
                    vmIsShowingTutorialGetValueFloat05F10F = vmIsShowingTutorialGetValueSafeUnbox ? (0.5f) : (1.0f);
                    // read !vm.isShowingTutorial.getValue()
                    vmIsShowingTutorialGetValueNot = !vmIsShowingTutorialGetValueSafeUnbox;
                }
                if ((dirtyFlags & 0x444L) != 0) {

                        if (vm != null) {
                            // read vm.message
                            vmMessage = vm.getMessage();
                        }
                    updateLiveDataRegistration(2, vmMessage);


                    if (vmMessage != null) {
                        // read vm.message.getValue()
                        vmMessageGetValue = vmMessage.getValue();
                    }
                }
                if ((dirtyFlags & 0x448L) != 0) {

                        if (vm != null) {
                            // read vm.uiType
                            vmUiType = vm.getUiType();
                        }
                    updateLiveDataRegistration(3, vmUiType);


                    if (vmUiType != null) {
                        // read vm.uiType.getValue()
                        vmUiTypeGetValue = vmUiType.getValue();
                    }


                    // read vm.uiType.getValue() == ChatUiType.CBT
                    boolean vmUiTypeCbtBooleanTrue = (vmUiTypeGetValue) == (jp.co.fentavia.ui.screens.chat.ChatUiType.CBT);
                    // read vm.uiType.getValue() == ChatUiType.NORMAL
                    boolean vmUiTypeNormalBooleanTrue = (vmUiTypeGetValue) == (jp.co.fentavia.ui.screens.chat.ChatUiType.NORMAL);
                    if(vmUiTypeCbtBooleanTrue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                    if(vmUiTypeNormalBooleanTrue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }


                    // read vm.uiType.getValue() == ChatUiType.CBT ? View.VISIBLE : View.GONE
                    vmUiTypeCbtViewVISIBLEViewGONE = vmUiTypeCbtBooleanTrue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read vm.uiType.getValue() == ChatUiType.NORMAL ? View.VISIBLE : View.GONE
                    vmUiTypeNormalViewVISIBLEViewGONE = vmUiTypeNormalBooleanTrue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x480L) != 0) {
                // read safeUnbox(showFeelColor)
                boolean showFeelColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showFeelColor);
                // True shows mboundView1, and null or false hides it.
                if (showFeelColorSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // read safeUnbox(showFeelColor) ? View.VISIBLE : View.GONE
                showFeelColorViewGONEViewVISIBLE = showFeelColorSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners, the text watcher and the fixed toolbar settings are applied only on a
            // full rebind because none of them depend on a variable.
            this.btnEmoji.setOnClickListener(mCallback31);
            this.btnProgram.setOnClickListener(mCallback30);
            this.btnSend.setOnClickListener(mCallback32);
            // Attaches the inverse listener so edits to the field update vm.message.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMessageandroidTextAttrChanged);
            this.imgCbtBack.setOnClickListener(mCallback33);
            this.viewToolbar.setCenterIconScaleX(1.3f);
            this.viewToolbar.setCenterIconScaleY(1.3f);
            this.viewToolbar.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close));
            this.viewToolbar.setLeftIconOnClick(mCallback29);
            this.viewToolbar.setShowCenterIcon(true);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.btnEmoji.setVisibility(showSendBtnViewGONEViewVISIBLE);
            this.btnSend.setVisibility(showSendBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.btnEmoji.setIcon(vmShowEmojiGetValueDrawableIcEmojiSelDrawableIcEmojiNor);
            this.mboundView7.setVisibility(vmShowEmojiGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // setAlpha is applied only when the build SDK is 11 or newer, while setEnabled always
            // runs.
            if (getBuildSdkInt() >= 11) { 
                this.btnProgram.setAlpha(vmIsShowingTutorialGetValueFloat05F10F);
            }
            this.btnProgram.setEnabled(vmIsShowingTutorialGetValueNot);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            // Pushes vm.message into the field, which is null when vm or the LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMessage, vmMessageGetValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.mboundView1.setVisibility(showFeelColorViewGONEViewVISIBLE);
        }
        // 0x600 is cbtTitle or a full rebind.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, cbtTitle);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            this.mboundView2.setVisibility(vmUiTypeNormalViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmUiTypeCbtViewVISIBLEViewGONE);
        }
        // Hands the thumbnail URL, possibly null, to the project's loadImageFromUrl adapter for
        // mboundView9.
        if ((dirtyFlags & 0x500L) != 0) {

            jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView9, cbtThumbnail);
        }
        // The toolbar binds after its variables have been set above, so it sees them in the same
        // pass.
        executeBindingsOn(viewToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        jp.co.fentavia.ui.screens.chat.ChatVM vm = mVm;
        // vm != null, per callback
        boolean vmOpenProgramJavaLangObjectNull = false;
        boolean vmOpenScreenProgramJavaLangObjectNull = false;
        boolean vmConfirmCloseCbtJavaLangObjectNull = false;
        boolean vmPostCommentJavaLangObjectNull = false;
        boolean vmOpenEmojiJavaLangObjectNull = false;



        // Ids from the constructor: 1 is the toolbar left icon and opens the screen program, 2 is
        // btnProgram and opens the program, 3 is btnEmoji and opens emoji, 4 is btnSend and posts
        // the comment, 5 is imgCbtBack and confirms closing the CBT view. mVm is read once into a
        // local, and a null vm makes every click do nothing.
        switch(sourceId) {
            case 2: {
                vmOpenProgramJavaLangObjectNull = (vm) != (null);
                if (vmOpenProgramJavaLangObjectNull) {


                    vm.openProgram();
                }
                break;
            }
            case 1: {
                vmOpenScreenProgramJavaLangObjectNull = (vm) != (null);
                if (vmOpenScreenProgramJavaLangObjectNull) {


                    vm.openScreenProgram();
                }
                break;
            }
            case 5: {
                vmConfirmCloseCbtJavaLangObjectNull = (vm) != (null);
                if (vmConfirmCloseCbtJavaLangObjectNull) {


                    vm.confirmCloseCbt();
                }
                break;
            }
            case 4: {
                vmPostCommentJavaLangObjectNull = (vm) != (null);
                if (vmPostCommentJavaLangObjectNull) {


                    vm.postComment();
                }
                break;
            }
            case 3: {
                vmOpenEmojiJavaLangObjectNull = (vm) != (null);
                if (vmOpenEmojiJavaLangObjectNull) {


                    vm.openEmoji();
                }
                break;
            }
        }
    }
}
