/*
 * Keeps a message dialog's views in step with seven nullable inputs: a title, a message, the texts
 * and click listeners of a confirm and a deny action, and a reverseLayout switch. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the object's lock, notifies property
 * observers and requests a rebind. executeBindings later takes and clears those bits and rewrites
 * only the views whose inputs changed. Bit 0x80, set by invalidateAll, is part of every mask, so a
 * full pass touches every view. reverseLayout only decides which of two LinearLayouts is visible,
 * while each text, listener and visibility is written to two buttons, so either layout is current
 * when it appears.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogMessageBindingImpl extends DialogMessageBinding  {

    /**
     * Both are null: the layout has no included layouts and no views found only by id, so all
     * twelve entries handed to the constructor come from mapBindings alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;

    /**
     * Public entry point: mapBindings gathers the layout's 12 views into an array whose indices
     * match the casts in the private constructor, and a view of another type at any index fails
     * there with ClassCastException.
     */
    public DialogMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Each view's tag is cleared once the view has been picked up, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts a full pass before any setter runs; with every input still null, that pass hides
        // the title, the message, all four buttons and both divider views, and shows mboundView4
        // rather than mboundView8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x80, which on its
                // own matches every mask tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; bits are cleared only when executeBindings takes
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each id to the setter that passes the same id to notifyPropertyChanged. An unknown
        // id changes nothing and returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (10 == variableId) {
            setBtnDeniedText((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setReverseLayout((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setBtnConfirmText((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setBtnDeniedOnClick((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setBtnConfirmOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnDeniedText(@Nullable java.lang.String BtnDeniedText) {
        // All seven setters follow this order: store the field, set the input's own bit under the
        // lock, notify observers with the id that setVariable uses, then request a rebind. No view
        // is touched here; the new value reaches the views only when executeBindings runs.
        this.mBtnDeniedText = BtnDeniedText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setReverseLayout(@Nullable java.lang.Boolean ReverseLayout) {
        // A null Boolean is accepted and later read as false.
        this.mReverseLayout = ReverseLayout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setBtnConfirmText(@Nullable java.lang.String BtnConfirmText) {
        this.mBtnConfirmText = BtnConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBtnDeniedOnClick(@Nullable android.view.View.OnClickListener BtnDeniedOnClick) {
        // Bit 0x8 appears only in mask 0x88, so a new deny listener reattaches listeners without
        // recomputing any text or visibility.
        this.mBtnDeniedOnClick = BtnDeniedOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setBtnConfirmOnClick(@Nullable android.view.View.OnClickListener BtnConfirmOnClick) {
        this.mBtnConfirmOnClick = BtnConfirmOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked block, so a setter that runs while this pass
            // updates views sets its bit in the field again and gets its own pass instead of being
            // wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so every view in this pass is written from the same
        // set of values even if a setter changes a field meanwhile.
        java.lang.String btnDeniedText = mBtnDeniedText;
        java.lang.Boolean reverseLayout = mReverseLayout;
        java.lang.String btnConfirmText = mBtnConfirmText;
        android.view.View.OnClickListener btnDeniedOnClick = mBtnDeniedOnClick;
        java.lang.String message = mMessage;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener btnConfirmOnClick = mBtnConfirmOnClick;

        boolean btnDeniedTextNull = false;
        boolean reverseLayoutNull = false;
        boolean btnConfirmTextNull = false;
        boolean messageNull = false;
        boolean titleNull = false;
        boolean reverseLayoutValue = false;
        boolean btnConfirmTextEmpty = false;
        boolean titleEmpty = false;
        boolean btnDeniedTextEmpty = false;
        boolean titleNullOrEmpty = false;
        boolean btnConfirmTextNullOrEmpty = false;
        boolean btnDeniedTextNullOrEmpty = false;
        // These defaults equal View.VISIBLE, which is 0, but each one is applied only under the
        // same mask that computed it.
        int btnDeniedVisibility = 0;
        int dividerVisibility = 0;
        int btnConfirmVisibility = 0;
        int messageVisibility = 0;
        int titleVisibility = 0;
        int defaultButtonsVisibility = 0;
        int reversedButtonsVisibility = 0;

        // flags above 0x80 only record which branch was taken, so that isEmpty() is read on non-null texts only
        if ((dirtyFlags & 0x81L) != 0) {

                    // read btnDeniedText == null
                    btnDeniedTextNull = (btnDeniedText) == (null);
                // The bits set here record the null test, and 0x4000000 marks a non-null deny
                // text; that bit is what permits btnDeniedText.isEmpty() further down.
                if((dirtyFlags & 0x81L) != 0) {
                    if(btnDeniedTextNull) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read (btnDeniedText == null) ? View.GONE : View.VISIBLE
                    btnDeniedVisibility = ((btnDeniedTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x82L) != 0) {

                    // read reverseLayout == null
                    reverseLayoutNull = (reverseLayout) == (null);
                // 0x40000 marks a non-null reverseLayout and 0x80000 a null one.
                if((dirtyFlags & 0x82L) != 0) {
                    if(reverseLayoutNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

                    // read btnConfirmText == null
                    btnConfirmTextNull = (btnConfirmText) == (null);
                // 0x10000 marks a non-null confirm text and later permits
                // btnConfirmText.isEmpty().
                if((dirtyFlags & 0x84L) != 0) {
                    if(btnConfirmTextNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        // Message visibility depends on the null test only: an empty string still shows
        // mboundView3, while an empty title or confirm text is hidden.
        if ((dirtyFlags & 0x90L) != 0) {

                    // read message == null
                    messageNull = (message) == (null);
                if((dirtyFlags & 0x90L) != 0) {
                    if(messageNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read (message == null) ? View.GONE : View.VISIBLE
                    messageVisibility = ((messageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                    // read title == null
                    titleNull = (title) == (null);
                // 0x4000 marks a non-null title and later permits title.isEmpty().
                if((dirtyFlags & 0xa0L) != 0) {
                    if(titleNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // Null is read as false before unboxing, so a null reverseLayout never throws. Example:
        // null or FALSE gives mboundView4 VISIBLE and mboundView8 GONE, and TRUE swaps them, so
        // the two visibilities are always opposite.
        if ((dirtyFlags & 0x82L) != 0) {

                    // read (reverseLayout == null) ? false : reverseLayout
                    reverseLayoutValue = ((reverseLayoutNull) ? (false) : (reverseLayout));
                if((dirtyFlags & 0x82L) != 0) {
                    if(reverseLayoutValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read reverseLayout ? View.GONE : View.VISIBLE
                    defaultButtonsVisibility = ((reverseLayoutValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read reverseLayout ? View.VISIBLE : View.GONE
                    reversedButtonsVisibility = ((reverseLayoutValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This block is entered only if this pass found btnConfirmText non-null; otherwise
        // btnConfirmTextEmpty stays false and the null test alone decides below.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (btnConfirmText != null) {
                    // read btnConfirmText.isEmpty()
                    btnConfirmTextEmpty = btnConfirmText.isEmpty();
                }
        }
        // The same guard applies to the title: isEmpty() is reached only through bit 0x4000.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (title != null) {
                    // read title.isEmpty()
                    titleEmpty = title.isEmpty();
                }
        }
        // The same guard applies to the deny text, through bit 0x4000000.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (btnDeniedText != null) {
                    // read btnDeniedText.isEmpty()
                    btnDeniedTextEmpty = btnDeniedText.isEmpty();
                }
        }

        // Example: title "" gives titleNull false and titleEmpty true, so titleNullOrEmpty is true
        // and mboundView2 is GONE. "Hi" leaves it VISIBLE, and null is GONE without calling
        // isEmpty().
        if ((dirtyFlags & 0xa0L) != 0) {

                // read (title == null) ? true : title.isEmpty()
                titleNullOrEmpty = ((titleNull) ? (true) : (titleEmpty));
            if((dirtyFlags & 0xa0L) != 0) {
                if(titleNullOrEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read ((title == null) ? true : title.isEmpty()) ? View.GONE : View.VISIBLE
                titleVisibility = ((titleNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same rule as the title: a null or empty confirm text hides both confirm buttons,
        // mboundView7 and mboundView9.
        if ((dirtyFlags & 0x84L) != 0) {

                // read (btnConfirmText == null) ? true : btnConfirmText.isEmpty()
                btnConfirmTextNullOrEmpty = ((btnConfirmTextNull) ? (true) : (btnConfirmTextEmpty));
            if((dirtyFlags & 0x84L) != 0) {
                if(btnConfirmTextNullOrEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read ((btnConfirmText == null) ? true : btnConfirmText.isEmpty()) ? View.GONE : View.VISIBLE
                btnConfirmVisibility = ((btnConfirmTextNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: deny text "" is not null, so both deny buttons stay VISIBLE with empty text,
        // yet isEmpty() is true and the divider views mboundView6 and mboundView10 go GONE. Null
        // hides the buttons and dividers alike, and "No" shows all four.
        if ((dirtyFlags & 0x81L) != 0) {

                // read (btnDeniedText == null) ? true : btnDeniedText.isEmpty()
                btnDeniedTextNullOrEmpty = ((btnDeniedTextNull) ? (true) : (btnDeniedTextEmpty));
            if((dirtyFlags & 0x81L) != 0) {
                if(btnDeniedTextNullOrEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read ((btnDeniedText == null) ? true : btnDeniedText.isEmpty()) ? View.GONE : View.VISIBLE
                dividerVisibility = ((btnDeniedTextNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // setter calls
        if ((dirtyFlags & 0x81L) != 0) {

            // The deny text drives four views: buttons mboundView5 and mboundView11 follow the
            // null test, while the plain views mboundView6 and mboundView10 follow the
            // null-or-empty test.
            this.mboundView10.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, btnDeniedText);
            this.mboundView11.setVisibility(btnDeniedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, btnDeniedText);
            this.mboundView5.setVisibility(btnDeniedVisibility);
            this.mboundView6.setVisibility(dividerVisibility);
        }
        // Runs on a new deny listener or a full pass. Both deny buttons share the listener, and a
        // null listener is passed on as is.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView11.setOnClickListener(btnDeniedOnClick);
            this.mboundView5.setOnClickListener(btnDeniedOnClick);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
            this.mboundView2.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, message);
            this.mboundView3.setVisibility(messageVisibility);
        }
        // Only visibility switches between mboundView4 and mboundView8; every button keeps its own
        // text, listener and visibility either way.
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView4.setVisibility(defaultButtonsVisibility);
            this.mboundView8.setVisibility(reversedButtonsVisibility);
        }
        // Mask 0xc0 is the confirm listener bit 0x40 plus the full-pass bit 0x80, and both confirm
        // buttons share one listener.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView7.setOnClickListener(btnConfirmOnClick);
            this.mboundView9.setOnClickListener(btnConfirmOnClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Both confirm buttons get the same text and visibility, so whichever layout is
            // showing displays the current confirm action.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, btnConfirmText);
            this.mboundView7.setVisibility(btnConfirmVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, btnConfirmText);
            this.mboundView9.setVisibility(btnConfirmVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnDeniedText
        flag 1 (0x2L): reverseLayout
        flag 2 (0x4L): btnConfirmText
        flag 3 (0x8L): btnDeniedOnClick
        flag 4 (0x10L): message
        flag 5 (0x20L): title
        flag 6 (0x40L): btnConfirmOnClick
        flag 7 (0x80L): null
    flag mapping end*/
}
