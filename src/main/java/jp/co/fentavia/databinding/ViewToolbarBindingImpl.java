/*
 * Binds an eight-view toolbar layout to eighteen nullable variables: drawables, click listeners,
 * Boolean visibility switches, two scale factors, a title and a button label. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind, and setVariable routes integer
 * ids to those setters. executeBindings later takes and clears the bits under the object lock,
 * derives visibilities, scales and a fallback drawable from the stored values, and writes to the
 * views only what the bits mark as changed. Bit 0x40000, set by invalidateAll, is part of every
 * mask there, so a full invalidation rewrites every view property this class handles.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import jp.co.fentavia.R;
import jp.co.fentavia.binding.ViewBindingAdaptersKt;

public class ViewToolbarBindingImpl extends ViewToolbarBinding {

    /**
     * Both lookup tables are null and are handed to mapBindings as they are, so the view array is
     * built without any included-layout or id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The button whose listener, label and visibility come from rightBtnOnClick, rightBtnText and
     * showRightBtn.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    /**
     * The text view that shows title and is hidden whenever title is null.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Pending-change bits, read and written only inside synchronized(this). Bits 0x1 through
     * 0x20000 each belong to one setter, and 0x40000 means refresh everything. The initial -1
     * lasts only until the constructor's invalidateAll replaces it with 0x40000.
     */
    private long mDirtyFlags = -1L;

    public ViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of eight slots, indexes 0 to 7, which
        // the private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed view type, so a layout whose view at some index has a different
     * class fails here with a ClassCastException.
     */
    private ViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.fentavia.uikit.UIView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (jp.co.fentavia.uikit.UIImageView) bindings[1]
            , (jp.co.fentavia.uikit.UIImageView) bindings[2]
            , (jp.co.fentavia.uikit.UIImageView) bindings[4]
            , (jp.co.fentavia.uikit.UIView) bindings[3]
            );
        // Every view held in a field has its tag cleared once it has been mapped, leaving tags
        // free for other use.
        this.actionBarRoot.setTag(null);
        this.centerImg.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rightIcon1.setTag(null);
        this.rightIcon2.setTag(null);
        this.rightMark1.setTag(null);
        // The root gets the binding's tag before invalidateAll, so the first rebind is scheduled
        // only once the view graph is fully wired.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: any individual bits are covered anyway, because 0x40000
        // appears in every mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Only schedules the work; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings clears the flags,
            // including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes an integer id to the setter that reports the same id through
        // notifyPropertyChanged. Any id not listed returns false and changes nothing. A value of
        // the wrong type throws a ClassCastException at the cast, while null passes every cast and
        // reaches the setter.
        boolean variableSet = true;
        if (57 == variableId) {
            setRightIcon1OnClick((View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setRightIcon2((android.graphics.drawable.Drawable) variable);
        }
        else if (62 == variableId) {
            setShowCenterIcon((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setRightIcon1((android.graphics.drawable.Drawable) variable);
        }
        else if (2 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (34 == variableId) {
            setLeftIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (54 == variableId) {
            setRightBtnOnClick((View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            setRightIcon2OnClick((View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setLeftIconOnClick((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setCenterIconScaleY((java.lang.Float) variable);
        }
        else if (73 == variableId) {
            setShowRightIcon2((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setCenterIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (71 == variableId) {
            setShowRightBtn((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setShowRightMark1((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setCenterIconScaleX((java.lang.Float) variable);
        }
        else if (80 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setShowRightIcon1((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setRightBtnText((java.lang.String) variable);
        }
        else {
            // Unknown ids are reported to the caller instead of raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightIcon1OnClick(@Nullable View.OnClickListener RightIcon1OnClick) {
        // The pattern shared by all eighteen setters: store the value, set one dirty bit under the
        // lock, notify listeners with this variable's id, then request a rebind. The field is
        // written before the bit is set. A call that arrives while executeBindings runs leaves its
        // bit set for the following pass, so the new value is not lost.
        this.mRightIcon1OnClick = RightIcon1OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setRightIcon2(@Nullable android.graphics.drawable.Drawable RightIcon2) {
        this.mRightIcon2 = RightIcon2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setShowCenterIcon(@Nullable java.lang.Boolean ShowCenterIcon) {
        this.mShowCenterIcon = ShowCenterIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setRightIcon1(@Nullable android.graphics.drawable.Drawable RightIcon1) {
        this.mRightIcon1 = RightIcon1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLeftIcon(@Nullable android.graphics.drawable.Drawable LeftIcon) {
        this.mLeftIcon = LeftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setRightBtnOnClick(@Nullable View.OnClickListener RightBtnOnClick) {
        this.mRightBtnOnClick = RightBtnOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRightIcon2OnClick(@Nullable View.OnClickListener RightIcon2OnClick) {
        this.mRightIcon2OnClick = RightIcon2OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setLeftIconOnClick(@Nullable View.OnClickListener LeftIconOnClick) {
        this.mLeftIconOnClick = LeftIconOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCenterIconScaleY(@Nullable java.lang.Float CenterIconScaleY) {
        this.mCenterIconScaleY = CenterIconScaleY;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setShowRightIcon2(@Nullable java.lang.Boolean ShowRightIcon2) {
        this.mShowRightIcon2 = ShowRightIcon2;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setCenterIcon(@Nullable android.graphics.drawable.Drawable CenterIcon) {
        this.mCenterIcon = CenterIcon;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShowRightBtn(@Nullable java.lang.Boolean ShowRightBtn) {
        this.mShowRightBtn = ShowRightBtn;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setShowRightMark1(@Nullable java.lang.Boolean ShowRightMark1) {
        this.mShowRightMark1 = ShowRightMark1;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCenterIconScaleX(@Nullable java.lang.Float CenterIconScaleX) {
        this.mCenterIconScaleX = CenterIconScaleX;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Example: setTitle leaves only 0x8000 set. In executeBindings the title test (mask
        // 0x48000) passes, while the showCenterIcon test (0x40004 & 0x8000 = 0) does not, so only
        // the title text and its visibility are rewritten.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setShowRightIcon1(@Nullable java.lang.Boolean ShowRightIcon1) {
        this.mShowRightIcon1 = ShowRightIcon1;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setRightBtnText(@Nullable java.lang.String RightBtnText) {
        this.mRightBtnText = RightBtnText;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered with this binding, so no field change ever marks it
        // dirty. Only the setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setter that runs after this point sets
        // a fresh bit and triggers another pass instead of being missed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local copies of the fields, so a setter running during this pass cannot
        // change a value between computing a result and applying it.
        View.OnClickListener rightIcon1OnClick = mRightIcon1OnClick;
        android.graphics.drawable.Drawable rightIcon2 = mRightIcon2;
        java.lang.Boolean showCenterIcon = mShowCenterIcon;
        android.graphics.drawable.Drawable rightIcon1 = mRightIcon1;
        android.graphics.drawable.Drawable background = mBackground;
        android.graphics.drawable.Drawable leftIcon = mLeftIcon;
        View.OnClickListener rightBtnOnClick = mRightBtnOnClick;
        View.OnClickListener rightIcon2OnClick = mRightIcon2OnClick;
        View.OnClickListener leftIconOnClick = mLeftIconOnClick;
        java.lang.Float centerIconScaleY = mCenterIconScaleY;
        java.lang.Boolean showRightIcon2 = mShowRightIcon2;
        android.graphics.drawable.Drawable centerIcon = mCenterIcon;
        java.lang.Boolean showRightBtn = mShowRightBtn;
        java.lang.Boolean showRightMark1 = mShowRightMark1;
        java.lang.Float centerIconScaleX = mCenterIconScaleX;
        java.lang.String title = mTitle;
        java.lang.Boolean showRightIcon1 = mShowRightIcon1;
        java.lang.String rightBtnText = mRightBtnText;

        // The defaults are never written to a view, because each derived value is computed under
        // exactly the mask that later applies it. Had a default reached a view, 0 would equal
        // View.VISIBLE.
        int centerImgVisibility = 0;
        int leftIconVisibility = 0;
        int rightBtnVisibility = 0;
        int titleVisibility = 0;
        int rightIcon1Visibility = 0;
        int rightIcon2Visibility = 0;
        int rightMark1Visibility = 0;
        float centerIconScaleXValue = 0.0f;
        float centerIconScaleYValue = 0.0f;
        android.graphics.drawable.Drawable centerIconDrawable = null;

        // A Boolean switch counts only when it is non-null and true. For example, null or
        // Boolean.FALSE gives GONE, and Boolean.TRUE gives VISIBLE. The same rule holds for
        // showRightIcon2, showRightBtn, showRightMark1 and showRightIcon1 below.
        if ((dirtyFlags & 0x40004L) != 0) {
            // read showCenterIcon == null
            boolean showCenterIconNull = showCenterIcon == null;
            if (showCenterIconNull) {
                    // The branch bits from 0x80000 upward are ORed into the local copy only.
                    // mDirtyFlags stays cleared, and none of the tests in the apply phase below
                    // uses these bits.
                    dirtyFlags |= 0x1000000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000000L;
            }
            // read showCenterIcon == true
            boolean showCenterIconValue = !showCenterIconNull && showCenterIcon;
            if (showCenterIconValue) {
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000000L;
            }
            centerImgVisibility = showCenterIconValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x40020L) != 0) {
            // read leftIcon == null
            boolean leftIconNull = leftIcon == null;
            if (leftIconNull) {
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
            }
            leftIconVisibility = leftIconNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // A null scale means unscaled. For example, null gives 1.0f, and Float 0.5f halves the
        // center image's height. Scale X below works the same way.
        if ((dirtyFlags & 0x40200L) != 0) {
            // read centerIconScaleY == null ? 1 : centerIconScaleY
            boolean centerIconScaleYNull = centerIconScaleY == null;
            if (centerIconScaleYNull) {
                    dirtyFlags |= 0x100000000000L;
            }
            else {
                    dirtyFlags |= 0x80000000000L;
            }
            centerIconScaleYValue = centerIconScaleYNull ? 1.0f : centerIconScaleY.floatValue();
        }

        if ((dirtyFlags & 0x40400L) != 0) {
            // read showRightIcon2 == null
            boolean showRightIcon2Null = showRightIcon2 == null;
            if (showRightIcon2Null) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            // read showRightIcon2 == true
            boolean showRightIcon2Value = !showRightIcon2Null && showRightIcon2;
            if (showRightIcon2Value) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
            rightIcon2Visibility = showRightIcon2Value ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // A null centerIcon does not empty the center image: the chat_face_mark drawable is loaded
        // instead, using centerImg's context so that it resolves against that view's theme.
        if ((dirtyFlags & 0x40800L) != 0) {
            // read centerIcon == null ? R.drawable.chat_face_mark : centerIcon
            boolean centerIconNull = centerIcon == null;
            if (centerIconNull) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
            centerIconDrawable = centerIconNull
                    ? AppCompatResources.getDrawable(centerImg.getContext(), R.drawable.chat_face_mark)
                    : centerIcon;
        }

        if ((dirtyFlags & 0x41000L) != 0) {
            // read showRightBtn == null
            boolean showRightBtnNull = showRightBtn == null;
            if (showRightBtnNull) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            // read showRightBtn == true
            boolean showRightBtnValue = !showRightBtnNull && showRightBtn;
            if (showRightBtnValue) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            rightBtnVisibility = showRightBtnValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x42000L) != 0) {
            // read showRightMark1 == null
            boolean showRightMark1Null = showRightMark1 == null;
            if (showRightMark1Null) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
            // read showRightMark1 == true
            boolean showRightMark1Value = !showRightMark1Null && showRightMark1;
            if (showRightMark1Value) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
            rightMark1Visibility = showRightMark1Value ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x44000L) != 0) {
            // read centerIconScaleX == null ? 1 : centerIconScaleX
            boolean centerIconScaleXNull = centerIconScaleX == null;
            if (centerIconScaleXNull) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            centerIconScaleXValue = centerIconScaleXNull ? 1.0f : centerIconScaleX.floatValue();
        }

        // Title text and visibility are tied together: null hides the text view, while any
        // non-null string, even an empty one, shows it.
        if ((dirtyFlags & 0x48000L) != 0) {
            // read title == null
            boolean titleNull = title == null;
            if (titleNull) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            titleVisibility = titleNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x50000L) != 0) {
            // read showRightIcon1 == null
            boolean showRightIcon1Null = showRightIcon1 == null;
            if (showRightIcon1Null) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }
            // read showRightIcon1 == true
            boolean showRightIcon1Value = !showRightIcon1Null && showRightIcon1;
            if (showRightIcon1Value) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            rightIcon1Visibility = showRightIcon1Value ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The apply phase starts here; each view property is written only when its mask matches.
        // The background drawable goes to the adapter together with the primary color resolved
        // from actionBarRoot's resources, and the adapter decides how the two are combined.
        if ((0x40010L & dirtyFlags) != 0) {
                ViewBindingAdaptersKt.setViewBackground(this.actionBarRoot, background, getColorFromResource(actionBarRoot, R.color.primary));
        }
        if ((dirtyFlags & 0x44000L) != 0) {

                // api target 11

                if (getBuildSdkInt() >= 11) {

                    centerImg.setScaleX(centerIconScaleXValue);
                }
        }
        if ((dirtyFlags & 0x40200L) != 0) {

                // api target 11

                if (getBuildSdkInt() >= 11) {

                    centerImg.setScaleY(centerIconScaleYValue);
                }
        }
        if ((dirtyFlags & 0x40800L) != 0) {
                // Because of the fallback above, this drawable is never null here unless the
                // resource lookup itself returns null.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.centerImg, centerIconDrawable);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
                this.centerImg.setVisibility(centerImgVisibility);
        }
        // The stored listener is passed through even when it is null, so clearing the variable
        // replaces any earlier listener.
        if ((0x40100L & dirtyFlags) != 0) {
                this.leftIcon.setOnClickListener(leftIconOnClick);
        }
        if ((dirtyFlags & 0x40020L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftIcon);
                this.leftIcon.setVisibility(leftIconVisibility);
        }
        if ((0x40040L & dirtyFlags) != 0) {
                this.mboundView5.setOnClickListener(rightBtnOnClick);
        }
        // The label uses its own mask, 0x60000, independent of showRightBtn, so the text stays
        // current even while the button is GONE.
        if ((0x60000L & dirtyFlags) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rightBtnText);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
                this.mboundView5.setVisibility(rightBtnVisibility);
        }
        if ((dirtyFlags & 0x48000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, title);
                this.mboundView6.setVisibility(titleVisibility);
        }
        if ((0x40001L & dirtyFlags) != 0) {
                this.rightIcon1.setOnClickListener(rightIcon1OnClick);
        }
        if ((0x40008L & dirtyFlags) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon1, rightIcon1);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
                // Unlike the left icon, visibility here comes only from showRightIcon1 (bit
                // 0x10000), not from whether a drawable is set: an icon with a null switch stays
                // GONE, and a true switch with no drawable shows an empty view. rightIcon2 follows
                // the same rule.
                this.rightIcon1.setVisibility(rightIcon1Visibility);
        }
        if ((0x40080L & dirtyFlags) != 0) {
                this.rightIcon2.setOnClickListener(rightIcon2OnClick);
        }
        if ((0x40002L & dirtyFlags) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon2, rightIcon2);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
                this.rightIcon2.setVisibility(rightIcon2Visibility);
        }
        // The right mark gets only visibility from this binding; no drawable or listener is ever
        // set on it here.
        if ((dirtyFlags & 0x42000L) != 0) {
                this.rightMark1.setVisibility(rightMark1Visibility);
        }
    }
}
