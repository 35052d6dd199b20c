/*
 * Fills the course purchase dialog from two variables: the params object supplies a thumbnail URL
 * for one image view and the point text, and the close listener goes on another image view.
 * Setters record their bit and request a rebind, and executeBindings refreshes only the views tied
 * to the bits that are set. Bit 0x4 from invalidateAll refreshes both groups. The purchase button
 * is located by id and handed to the parent class, and nothing here binds it.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The course purchase dialog: params gives the image and the price, onCloseClick the close icon.
 * Bits: 0x1 onCloseClick, 0x2 params, 0x4 full rebind.
 */
public class DialogPurchaseCourseBindingImpl extends DialogPurchaseCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The purchase button is found through this id table rather than by a tag, and it lands in
        // slot 4, after the tagged views at 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.fentavia.R.id.btn_purchase_course, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.co.fentavia.uikit.UIImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogPurchaseCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three bound child views and the purchase button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPurchaseCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the purchase button, becomes the parent's public btnPurchaseCourse field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.fentavia.uikit.UIImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit; both masks in executeBindings include it, so the first pass
                // sets every bound view.
                mDirtyFlags = 0x4L;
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
        // Ids 46 and 47 are the same ones the two setters notify; any other id returns false.
        if (46 == variableId) {
            setOnCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setParams((jp.co.fentavia.ui.base.dialog.PurchaseDialogParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnCloseClick(@Nullable android.view.View.OnClickListener OnCloseClick) {
        this.mOnCloseClick = OnCloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, while the view is updated in the pass that
        // requestRebind schedules.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setParams(@Nullable jp.co.fentavia.ui.base.dialog.PurchaseDialogParams Params) {
        this.mParams = Params;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
        jp.co.fentavia.ui.base.dialog.PurchaseDialogParams params = mParams;
        // 0x6 is params (0x2) or a full rebind (0x4), so a new close listener alone (0x1) leaves
        // the image and the price as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String paramsThumbnail = null;
            java.lang.String pointText = null;
            // With null params both values stay null and are still passed on, so both views are
            // updated with null rather than skipped.
            if (params != null) {
                paramsThumbnail = params.getThumbnail();
                // String concatenation: a point value of 300 gives 300 followed by the fixed
                // suffix.
                pointText = params.getPoint() + "コイン";
            }
            jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView2, paramsThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pointText);
        }
        // 0x5 is onCloseClick (0x1) or a full rebind (0x4); a null listener replaces any earlier
        // one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(mOnCloseClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
