/*
 * Renders one Setting into a row: its title, its click listener on the row layout, and the switch.
 * setItem and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock. When any bit is set, it reads the title, listener and
 * switch value from the item and applies all of them together.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One settings row. A tap runs item.onClick; the switch shows only when item.switchValue is set
 * and is checked by it. Bits: 0x1 item, 0x2 full rebind.
 */
public class ItemSettingBindingImpl extends ItemSettingBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the row layout, 1 the title text and 2 the switch. They are found through
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The switch was passed to the base constructor, so here only its mapping tag is cleared.
        this.switchSetting.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x2 and schedules the first pass.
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
        // Other ids return false, so callers learn that the layout has no such variable.
        if (31 == variableId) {
            setItem((jp.co.fentavia.ui.screens.setting.Setting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.fentavia.ui.screens.setting.Setting Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending full-rebind bit set.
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
            // The snapshot and the reset happen under one lock, so a concurrent setItem is applied
            // on the next pass.
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.setting.Setting item = mItem;
        java.lang.String itemTitle = null;
        android.view.View.OnClickListener itemOnClick = null;
        java.lang.Boolean itemSwitchValue = null;
        // Example: title "Sound" with switchValue true gives a visible, checked switch. With
        // switchValue null the switch is hidden and setChecked gets false, because safeUnbox turns
        // null into false.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all three values stay null. The null listener removes any previous
            // one from the row, the title is cleared and the switch is hidden.
            if (item != null) {
                itemTitle = item.getTitle();
                itemOnClick = item.getOnClick();
                itemSwitchValue = item.getSwitchValue();
            }
            // read item.switchValue != null ? View.VISIBLE : View.GONE
            this.mboundView0.setOnClickListener(itemOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            this.switchSetting.setVisibility(itemSwitchValue != null ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSetting, androidx.databinding.ViewDataBinding.safeUnbox(itemSwitchValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
