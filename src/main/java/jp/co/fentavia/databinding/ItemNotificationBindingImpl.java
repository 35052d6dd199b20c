/*
 * Fills a news row from a Notification: date, title and description texts, plus an image whose
 * visibility depends on having a URL. setItem and invalidateAll set bits and call requestRebind.
 * executeBindings copies and clears the bits under the lock; if either bit is set, it reads all
 * four values from the item and writes every view in one block. The constructor takes five views
 * from the inflated root, the first becoming btnNotification.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One news item: its date, title, image (hidden without one) and text. Bits: 0x1 item, 0x2 full
 * rebind.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are collected: index 0 is the root LinearLayout, and 1 to 4 are date, title,
        // image and description in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.btnNotification.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer at the end of the class runs after super returns and before
        // this body. Its all-ones value is therefore replaced here by 0x2, not the other way
        // round.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (31 == variableId) {
            // Only id 31 is accepted. A value there that is not a Notification throws
            // ClassCastException.
            setItem((jp.co.fentavia.ui.screens.notification.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.fentavia.ui.screens.notification.Notification Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
        jp.co.fentavia.ui.screens.notification.Notification item = mItem;
        // A null item leaves all four values null: the texts get null and the image is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemDate = null;
            java.lang.String itemTitle = null;
            java.lang.String itemImageUrl = null;
            java.lang.String itemDescription = null;
            if (item != null) {
                itemDate = item.formattedDateTime();
                itemTitle = item.getTitle();
                itemImageUrl = item.getImageUrl();
                itemDescription = item.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            // Only null hides the image; an empty URL string still leaves it VISIBLE. Each pass
            // sets visibility again, so an item with a URL that follows one without shows the
            // image.
            this.mboundView3.setVisibility(itemImageUrl == null ? android.view.View.GONE : android.view.View.VISIBLE);
            jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView3, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
