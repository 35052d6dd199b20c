/*
 * Binds a ConversationVM to the conversation dialog. It observes vm.getTalkItem() and fills the
 * icon, title, category, duration text and description from the item. It picks the coin icon for
 * the purchase button and sends button clicks to vm.onPurchasePressed. Bit 0x1 marks a new value
 * in the talk item LiveData, 0x2 a replaced vm and 0x8 full invalidation; 0xb is all three. Bits
 * 0x10 to 0x80 are only set on the local copy inside executeBindings to record which branch was
 * taken.
 */
package jp.co.fentavia.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import jp.co.fentavia.R;
import jp.co.fentavia.binding.ImageBindingAdaptersKt;
import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList;
import jp.co.fentavia.ui.screens.program.conversation.conversation_dialog.ConversationVM;

public class DialogConversationBindingImpl extends DialogConversationBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView has an id but no binding expression, so this table tells mapBindings to
        // put it in slot 7.
        sViewsWithIds.put(R.id.rv_conversation_tag, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback58;

    public DialogConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: tagged views fill 0 to 6 and the id-only RecyclerView fills 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the talkItem LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.designBottomSheet.setTag(null);
        this.llPurchasedButton.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside the 0xb mask, so a full invalidation recomputes every
                // view.
                mDirtyFlags = 0x8L;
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
        // 82 selects the view model and 36 the click listener; any other id returns false.
        if (82 == variableId) {
            setVm((ConversationVM) variable);
        }
        else if (36 == variableId) {
            setMainButtonClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ConversationVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the LiveData from the new vm and re-register the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setMainButtonClickListener(@Nullable View.OnClickListener MainButtonClickListener) {
        // Only stores the field: no dirty bit, notification or rebind follows.
        this.mMainButtonClickListener = MainButtonClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered through updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
        case 0 :
            return onChangeVmTalkItem((androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTalkItem(androidx.lifecycle.MutableLiveData<jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem> VmTalkItem, int fieldId) {
        // A change reported with field id 0 sets bit 0x1; returning true tells the base class the
        // binding needs a new pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationVM vm = mVm;
        MutableLiveData<ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem> vmTalkItem = null;
        ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem vmTalkItemValue = null;
        boolean vmTalkItemGetPurchaseFlg = false;
        java.lang.String vmTalkItemGetTime = null;
        java.lang.String vmTalkItemGetTitle = null;
        java.lang.String vmTalkItemGetIcon = null;
        java.lang.String vmTalkItemGetDiscription = null;
        java.lang.String vmTalkItemGetCategory = null;
        java.lang.String courseHoursText = null;
        boolean vmTalkItemGetPoint0 = false;
        boolean hideCoinIcon = false;
        Drawable purchasedButtonIcon = null;

        // Runs when the vm changed, the LiveData value changed or everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.talkItem
                    vmTalkItem = vm.getTalkItem();
                }
                // Called even when vmTalkItem is null, so the previous LiveData is unregistered
                // when the vm is cleared or returns a different LiveData.
                updateLiveDataRegistration(0, vmTalkItem);

                if (vmTalkItem != null) {
                    // read vm.talkItem.getValue()
                    vmTalkItemValue = vmTalkItem.getValue();
                }

                // With no value, the locals keep their defaults (false and nulls), so the views
                // below are cleared and the item counts as not purchased.
                if (vmTalkItemValue != null) {
                    // read vm.talkItem.getValue().getPurchaseFlg()
                    vmTalkItemGetPurchaseFlg = vmTalkItemValue.getPurchaseFlg();
                    // read vm.talkItem.getValue().getTime()
                    vmTalkItemGetTime = vmTalkItemValue.getTime();
                    // read vm.talkItem.getValue().getTitle()
                    vmTalkItemGetTitle = vmTalkItemValue.getTitle();
                    // read vm.talkItem.getValue().getIcon()
                    vmTalkItemGetIcon = vmTalkItemValue.getIcon();
                    // read vm.talkItem.getValue().getDiscription()
                    vmTalkItemGetDiscription = vmTalkItemValue.getDiscription();
                    // read vm.talkItem.getValue().getCategory()
                    vmTalkItemGetCategory = vmTalkItemValue.getCategory();
                }
            // Records the purchase branch on the local copy: 0x80 for purchased, 0x40 for not
            // purchased.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmTalkItemGetPurchaseFlg) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A fixed prefix is joined to the time. A null time gives null, so that TextView
                // shows no text rather than the prefix alone.
                courseHoursText = vmTalkItemGetTime != null ? "\u6240\u8981\u6642\u9593:" + vmTalkItemGetTime : null;
        }
        // the point is only checked for items that are not purchased
        if ((dirtyFlags & 0x40L) != 0) {
                // A missing item also counts as point 0, which makes the result true.
                vmTalkItemGetPoint0 = (vmTalkItemValue != null ? vmTalkItemValue.getPoint() : 0) == 0;
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Purchased always hides the icon; otherwise the icon is hidden only when the
                // point is 0. For example, not purchased with point 100 shows the coin, not
                // purchased with point 0 hides it, and purchased with point 100 hides it.
                hideCoinIcon = vmTalkItemGetPurchaseFlg ? true : vmTalkItemGetPoint0;
            if((dirtyFlags & 0xbL) != 0) {
                if(hideCoinIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (!hideCoinIcon) {
                    // When hidden, the drawable stays null, and setIcon(null) below removes any
                    // previous icon.
                    purchasedButtonIcon = AppCompatResources.getDrawable(llPurchasedButton.getContext(), R.drawable.ic_coin);
                }
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llPurchasedButton.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.llPurchasedButton.setIcon(purchasedButtonIcon);
            // Receives the item's icon string, or null when there is no item.
            ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView1, vmTalkItemGetIcon);
            TextViewBindingAdapter.setText(this.mboundView2, vmTalkItemGetTitle);
            TextViewBindingAdapter.setText(this.mboundView3, vmTalkItemGetCategory);
            TextViewBindingAdapter.setText(this.mboundView4, courseHoursText);
            TextViewBindingAdapter.setText(this.mboundView5, vmTalkItemGetDiscription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        jp.co.fentavia.ui.screens.program.conversation.conversation_dialog.ConversationVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Because mVm is read once into a local, the check and the call use the same object. A
        // click with no vm set does nothing, and sourceId is not checked because mCallback58 is
        // the only callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onPurchasePressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
