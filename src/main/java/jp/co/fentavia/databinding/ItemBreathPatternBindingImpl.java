/*
 * Shows a breathing-pattern row by writing an icon, a title and a description onto their views.
 * Each setter stores its value, raises its own bit in mDirtyFlags (0x1 icon, 0x2 title, 0x4
 * description) and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and
 * clears the bits under the lock and updates only the views whose own bit, or the 0x8 bit, is set.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBreathPatternBindingImpl extends ItemBreathPatternBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final jp.co.fentavia.uikit.UIView patternView;
    @NonNull
    private final android.widget.LinearLayout iconContainer;
    @NonNull
    private final android.widget.ImageView breathIconView;
    @NonNull
    private final android.widget.LinearLayout textContainer;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView descriptionText;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8L.
     */
    private long mDirtyFlags = -1L;

    public ItemBreathPatternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBreathPatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.patternView = (jp.co.fentavia.uikit.UIView) bindings[0];
        this.patternView.setTag(null);
        this.iconContainer = (android.widget.LinearLayout) bindings[1];
        this.iconContainer.setTag(null);
        this.breathIconView = (android.widget.ImageView) bindings[2];
        this.breathIconView.setTag(null);
        this.textContainer = (android.widget.LinearLayout) bindings[3];
        this.textContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[5];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is part of all three masks in executeBindings, so this bit alone rewrites
                // the icon, the title and the description.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 6, 80 and 20 map to the three setters. Any other id returns false, and a value of
        // the wrong class fails its cast.
        boolean variableSet = true;
        // variable ids: 6 = breathIcon, 80 = title, 20 = description
        if (6 == variableId) {
            setBreathIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (80 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBreathIcon(@Nullable android.graphics.drawable.Drawable BreathIcon) {
        this.mBreathIcon = BreathIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
        // Values are read from the fields after the flags are cleared, so a setter that runs
        // between the two steps has its value shown now and still leaves a bit for one more pass.
        android.graphics.drawable.Drawable breathIcon = mBreathIcon;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;

        // Mask 0x9 means icon or full rebind, 0xa means title or full, and 0xc means description
        // or full. After setTitle alone the flags are 0x2, which passes only 0xa, so only
        // titleText is written. If setTitle and setDescription both run before one pass, the flags
        // are 0x6, and that single pass updates both texts.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.breathIconView, breathIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
    }

}
