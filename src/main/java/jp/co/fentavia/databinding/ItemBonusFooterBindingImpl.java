/*
 * Fills the bonus footer card from a Bonus item with a day label, a coin count, a selected or
 * normal background, and a vertical padding that depends on whether the bonus is a birthday one.
 * setItem stores the item, raises bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the object's lock and, if either is set,
 * recomputes and writes all four values at once. Unlike the regular bonus row, it reads no
 * achieved state and sets no text colour or icon.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import jp.co.fentavia.R;

public class ItemBonusFooterBindingImpl extends ItemBonusFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView footerCard;
    @NonNull
    private final android.widget.LinearLayout footerContainer;
    @NonNull
    private final android.widget.TextView dayText;
    @NonNull
    private final android.widget.TextView coinText;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2L, the bit
     * that forces the first full pass.
     */
    private long mDirtyFlags = -1L;

    public ItemBonusFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, read by index 0 to 3 in the private constructor, so the count must match the
        // casts there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBonusFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.footerCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.footerCard.setTag(null);
        this.footerContainer = (android.widget.LinearLayout) bindings[1];
        this.footerContainer.setTag(null);
        this.dayText = (android.widget.TextView) bindings[2];
        this.dayText.setTag(null);
        this.coinText = (android.widget.TextView) bindings[3];
        this.coinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits instead of adding to them, since 0x2L alone makes
                // executeBindings redo every value.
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
     * Accepts only id 31; any other id returns false and leaves the item untouched, and a
     * non-Bonus value fails the cast.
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

    public void setItem(@Nullable jp.co.fentavia.ui.screens.bonus.Bonus Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 31 before the rebind is requested; the views themselves change
        // only when executeBindings runs.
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
        java.lang.String itemCoinInt1 = null;
        jp.co.fentavia.ui.screens.bonus.Bonus item = mItem;
        boolean itemBirthdayBonus = false;
        android.graphics.drawable.Drawable footerContainerSelectedBgItemBonusSelBgItemBonusNor = null;
        boolean itemSelected = false;
        int itemDayNo = 0;
        int itemDayNoPlus = 0;
        int itemBonusCoin = 0;
        float footerContainerDimen12sdpFooterContainerDimenLayoutMarginDef = 0f;
        java.lang.String dayText1dayStrEmpty = null;

        // With a null item all reads are skipped and the defaults stand (not birthday, not
        // selected, day 0 and 0 coins), so the footer shows the normal background,
        // layout_margin_def padding, coin text "0" and day 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isBirthdayBonus()
                    itemBirthdayBonus = item.isBirthdayBonus();
                    // read item.getSelected()
                    itemSelected = item.getSelected();
                    // read item.getDayNo()
                    itemDayNo = item.getDayNo();
                    // read item.getBonusCoin()
                    itemBonusCoin = item.getBonusCoin();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBirthdayBonus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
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
                // A birthday bonus uses _12sdp and any other bonus uses layout_margin_def;
                // getDimension returns pixels, which is what setLayoutPaddingVertical receives
                // below.
                if (itemBirthdayBonus) {
                    // read footerContainer.getResources().getDimension(R.dimen._12sdp)
                    footerContainerDimen12sdpFooterContainerDimenLayoutMarginDef = footerContainer.getResources().getDimension(R.dimen._12sdp);
                }
                else {
                    // read footerContainer.getResources().getDimension(R.dimen.layout_margin_def)
                    footerContainerDimen12sdpFooterContainerDimenLayoutMarginDef = footerContainer.getResources().getDimension(R.dimen.layout_margin_def);
                }

                // read itemSelected ? AppCompatResources.getDrawable(footerContainer.getContext(),R.drawable.bg_item_bonus_sel) : AppCompatResources.getDrawable(footerContainer.getContext(),R.drawable.bg_item_bonus_nor)
                footerContainerSelectedBgItemBonusSelBgItemBonusNor = ((itemSelected) ? (AppCompatResources.getDrawable(footerContainer.getContext(), R.drawable.bg_item_bonus_sel)) : (AppCompatResources.getDrawable(footerContainer.getContext(), R.drawable.bg_item_bonus_nor)));

                // read item.getDayNo() + 1
                itemDayNoPlus = (itemDayNo) + (1);

                itemCoinInt1 = java.lang.String.valueOf(itemBonusCoin);

                // The day is shown one higher than getDayNo(), so a getDayNo() of 6 gives the
                // bonus_item_day text, a space and 7.
                dayText1dayStrEmpty = dayText.getResources().getString(R.string.bonus_item_day) + " " + java.lang.String.valueOf(itemDayNoPlus);
        }
        // Writes only in a pass that also computed the values; otherwise the locals would still be
        // null and 0f.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.footerContainer, footerContainerSelectedBgItemBonusSelBgItemBonusNor);
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setLayoutPaddingVertical(this.footerContainer, footerContainerDimen12sdpFooterContainerDimenLayoutMarginDef);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, dayText1dayStrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, itemCoinInt1);
        }
    }

}
