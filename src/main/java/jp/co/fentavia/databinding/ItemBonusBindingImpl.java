/*
 * Binds one Bonus item to a card row, choosing the day label, coin count, background, padding,
 * icon and text colours from the item and writing them onto six views. setItem stores a new item,
 * raises bit 0x1 in mDirtyFlags and asks the base class to rebind. invalidateAll sets bit 0x2 and
 * also asks for a rebind. executeBindings then takes and clears the flags under the object's lock,
 * reads the item once and applies every value in a single pass. Every write to mDirtyFlags happens
 * inside synchronized(this), so a setter that runs during a pass leaves its bit for the next one.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import jp.co.fentavia.R;

public class ItemBonusBindingImpl extends ItemBonusBinding {

    /**
     * Both are null because the layout has no included layouts and no extra views indexed by id,
     * so mapBindings returns only the six views the private constructor reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView bonusCard;
    @NonNull
    private final android.widget.LinearLayout bonusContainer;
    @NonNull
    private final android.widget.TextView dayText;
    @NonNull
    private final android.widget.LinearLayout coinContainer;
    @NonNull
    private final android.widget.ImageView coinIcon;
    @NonNull
    private final android.widget.TextView coinText;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind. Starting at -1L keeps every bit set
     * until the constructor's invalidateAll narrows it to 0x2L, so hasPendingBindings reports true
     * from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array in layout order, and the private constructor reads it
        // by index 0 to 5; a different count would misalign those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once it is taken from the array, and setRootTag then ties the
        // root to this binding so a later bind on that root can find it.
        this.bonusCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.bonusCard.setTag(null);
        this.bonusContainer = (android.widget.LinearLayout) bindings[1];
        this.bonusContainer.setTag(null);
        this.dayText = (android.widget.TextView) bindings[2];
        this.dayText.setTag(null);
        this.coinContainer = (android.widget.LinearLayout) bindings[3];
        this.coinContainer.setTag(null);
        this.coinIcon = (android.widget.ImageView) bindings[4];
        this.coinIcon.setTag(null);
        this.coinText = (android.widget.TextView) bindings[5];
        this.coinText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is filled even if setItem is never called; with a
        // null item, that pass shows the defaults described in executeBindings.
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

    /**
     * Id 31 is the only variable this layout knows. Any other id returns false so the caller can
     * tell it was ignored, and a value of the wrong type for id 31 fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: "item" variable id
        if (31 == variableId) {
            setItem((jp.co.fentavia.ui.screens.bonus.Bonus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before its flag is raised, so the pass that the flag triggers reads the
     * new value; notifyPropertyChanged(31) tells the base class's listeners that the item changed.
     */
    public void setItem(@Nullable jp.co.fentavia.ui.screens.bonus.Bonus Item) {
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
        jp.co.fentavia.ui.screens.bonus.Bonus item = mItem;
        int itemDayNo = 0;
        int itemDayNoPlus = 0;
        int itemBonusCoin = 0;
        int colorAndroidColor2314740LandroidOnSurfaceJavaLangStringTextSecondary = 0;
        float bonusContainerDimen4sdpBonusContainerDimenLayoutPaddingDef = 0f;
        boolean itemBirthdayBonus = false;
        android.graphics.drawable.Drawable bonusContainerSelectedBgItemBonusSelBgItemBonusNor = null;
        boolean itemSelected = false;
        android.graphics.drawable.Drawable coinIconAchievedCoinIconIcLoginCheckCoinIconIcCoin = null;
        boolean itemAchieved = false;
        java.lang.String dayText1dayStrEmpty = null;
        java.lang.String coinTextCoinStrEmpty = null;
        int coinTextAndroidColor2314740LandroidColorOnSurfaceJavaLangStringTextSecondary = 0;

        // Bit 0x1 or 0x2 rebuilds every value together. With a null item the defaults stand (not
        // birthday, not selected, not achieved, day 0 and 0 coins), so the row shows the normal
        // background, layout_padding_def padding, the ic_coin icon, onSurface colours, coin text
        // "0" and day number 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isBirthdayBonus()
                    itemBirthdayBonus = item.isBirthdayBonus();
                    // read item.getSelected()
                    itemSelected = item.getSelected();
                    // read item.getAchieved()
                    itemAchieved = item.getAchieved();
                    // read item.getDayNo()
                    itemDayNo = item.getDayNo();
                    // read item.getBonusCoin()
                    itemBonusCoin = item.getBonusCoin();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBirthdayBonus) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAchieved) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // A birthday bonus gets _4sdp vertical padding and any other bonus gets
                // layout_padding_def; getDimension returns the size already converted to pixels
                // for this device.
                if (itemBirthdayBonus) {
                    // read bonusContainer.getResources().getDimension(R.dimen._4sdp)
                    bonusContainerDimen4sdpBonusContainerDimenLayoutPaddingDef = bonusContainer.getResources().getDimension(R.dimen._4sdp);
                }
                else {
                    // read bonusContainer.getResources().getDimension(R.dimen.layout_padding_def)
                    bonusContainerDimen4sdpBonusContainerDimenLayoutPaddingDef = bonusContainer.getResources().getDimension(R.dimen.layout_padding_def);
                }

                // read itemSelected ? AppCompatResources.getDrawable(bonusContainer.getContext(),R.drawable.bg_item_bonus_sel) : AppCompatResources.getDrawable(bonusContainer.getContext(),R.drawable.bg_item_bonus_nor)
                bonusContainerSelectedBgItemBonusSelBgItemBonusNor = ((itemSelected) ? (AppCompatResources.getDrawable(bonusContainer.getContext(), R.drawable.bg_item_bonus_sel)) : (AppCompatResources.getDrawable(bonusContainer.getContext(), R.drawable.bg_item_bonus_nor)));
                // read itemAchieved ? @color/textSecondary : @color/onSurface
                colorAndroidColor2314740LandroidOnSurfaceJavaLangStringTextSecondary = ((itemAchieved) ? (getColorFromResource(dayText, R.color.textSecondary)) : (getColorFromResource(dayText, R.color.onSurface)));
                // read itemAchieved ? AppCompatResources.getDrawable(coinIcon.getContext(),R.drawable.ic_login_check) : AppCompatResources.getDrawable(coinIcon.getContext(),R.drawable.ic_coin)
                coinIconAchievedCoinIconIcLoginCheckCoinIconIcCoin = ((itemAchieved) ? (AppCompatResources.getDrawable(coinIcon.getContext(), R.drawable.ic_login_check)) : (AppCompatResources.getDrawable(coinIcon.getContext(), R.drawable.ic_coin)));
                // read itemAchieved ? @color/textSecondary : @color/onSurface
                coinTextAndroidColor2314740LandroidColorOnSurfaceJavaLangStringTextSecondary = ((itemAchieved) ? (getColorFromResource(coinText, R.color.textSecondary)) : (getColorFromResource(coinText, R.color.onSurface)));

                // read item.getDayNo() + 1
                itemDayNoPlus = (itemDayNo) + (1);

                // The coin count is shown as a plain decimal, so a getBonusCoin() of 50 becomes
                // "50".
                coinTextCoinStrEmpty = java.lang.String.valueOf(itemBonusCoin);

                // Days are shown one higher than getDayNo(), so an item with getDayNo() 4 shows
                // the bonus_item_day text, a space and 5.
                dayText1dayStrEmpty = dayText.getResources().getString(R.string.bonus_item_day) + " " + java.lang.String.valueOf(itemDayNoPlus);
        }
        // Uses the same test as the compute block, so views are written only in a pass that
        // rebuilt the values; otherwise the locals would still hold their zero and null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bonusContainer, bonusContainerSelectedBgItemBonusSelBgItemBonusNor);
            // The vertical padding goes through the app's setLayoutPaddingVertical adapter, which
            // receives the pixel value chosen above.
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setLayoutPaddingVertical(this.bonusContainer, bonusContainerDimen4sdpBonusContainerDimenLayoutPaddingDef);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, dayText1dayStrEmpty);
            // Both text colours depend only on achieved: an achieved row shows its day and coin
            // text in textSecondary, and its icon switches to ic_login_check.
            this.dayText.setTextColor(colorAndroidColor2314740LandroidOnSurfaceJavaLangStringTextSecondary);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coinIcon, coinIconAchievedCoinIconIcLoginCheckCoinIconIcCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, coinTextCoinStrEmpty);
            this.coinText.setTextColor(coinTextAndroidColor2314740LandroidColorOnSurfaceJavaLangStringTextSecondary);
        }
    }

}
