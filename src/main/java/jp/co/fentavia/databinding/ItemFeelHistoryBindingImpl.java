/*
 * Fills one feel-history row from a FeelDetail and two position flags. Each setter ORs its own bit
 * into mDirtyFlags and requests a rebind: 0x1 is isLastItem, 0x2 is item, 0x4 is isFirstItem and
 * 0x8 is a full rebind. executeBindings snapshots and clears the flags, then recomputes only the
 * groups whose own bit or the full-rebind bit is set. The item group sets a colour on three views
 * and text on three TextViews, while the two flags switch the visibility of views 1, 4 and 8.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.ui.screens.chart.tab3.FeelDetail;

public class ItemFeelHistoryBindingImpl extends ItemFeelHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.view.View mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.view.View mboundView8;
  /**
   * The field starts at -1, so every bit reads as set. The constructor's invalidateAll then sets
   * it to 8.
   */
  private long mDirtyFlags = -1L;

  public ItemFeelHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 9 slots, one for each view at indices 0 to 8. Because sViewsWithIds is null, all
    // of them are kept in private fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemFeelHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.view.View) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bit 0x8 is part of all three masks (0x9, 0xa and 0xc), so
        // the next pass refreshes every view.
        mDirtyFlags = 8;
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
    // These ids match the ones each setter reports to notifyPropertyChanged, and an unknown id
    // returns false. A variable of the wrong type makes the cast throw ClassCastException.
    if (28 == variableId) {
      setIsLastItem((Boolean) variable);
    }
    else if (31 == variableId) {
      setItem((FeelDetail) variable);
    }
    else if (27 == variableId) {
      setIsFirstItem((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLastItem(@Nullable Boolean IsLastItem) {
    this.mIsLastItem = IsLastItem;
    synchronized(this) {
      // Each setter owns a single bit. Changing only isLastItem therefore later touches only views
      // 4 and 8.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable FeelDetail Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
    this.mIsFirstItem = IsFirstItem;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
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
    // The fields are read into locals once, so the whole pass uses one set of values even if a
    // setter runs meanwhile.
    java.lang.Boolean isLastItem = mIsLastItem;
    jp.co.fentavia.ui.screens.chart.tab3.FeelDetail item = mItem;
    java.lang.Boolean isFirstItem = mIsFirstItem;
    int isLastItemViewINVISIBLEViewVISIBLE = 0;

    int isFirstItemViewINVISIBLEViewVISIBLE = 0;
    java.lang.String itemAddress = null;
    java.lang.String itemAddressText = null;
    java.lang.String itemFeelColorCode = null;
    java.lang.String itemFeelColorCode1 = null;
    java.lang.String itemFeelFeelText = null;
    boolean valueNull = false;
    boolean itemAddressEmpty = false;
    boolean itemAddressMissing = false;
    java.lang.String valueDateMillisToDateItemDateGetTimeItemDateMillisToDate = null;
    java.util.Date itemDate = null;
    boolean isLastItemJavaLangBooleanFalse = false;
    java.lang.Boolean isLastItemJavaLangBooleanFalse1 = null;
    boolean isFirstItemJavaLangBooleanFalse = false;
    jp.co.fentavia.enume.model.Feeling itemFeel = null;


    // Mask 0x9 is isLastItem's bit plus the full-rebind bit. null counts as false and keeps views
    // 4 and 8 VISIBLE. true makes them INVISIBLE, which hides them but keeps their space.
    if ((dirtyFlags & 0x9L) != 0) {



        if (isLastItem != null) {
          // read isLastItem
          isLastItemJavaLangBooleanFalse1 = isLastItem;
        }


        // read safeUnbox(isLastItem)
        isLastItemJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isLastItemJavaLangBooleanFalse1);
      if((dirtyFlags & 0x9L) != 0) {
        if(isLastItemJavaLangBooleanFalse) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
        // read safeUnbox(isLastItem) ? View.INVISIBLE : View.VISIBLE
        isLastItemViewINVISIBLEViewVISIBLE = ((isLastItemJavaLangBooleanFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // Mask 0xa is the item bit plus the full-rebind bit. A null item leaves feel, address and date
    // null, so the texts and the colour code below become null.
    if ((dirtyFlags & 0xaL) != 0) {



        if (item != null) {
          // read item.feel
          itemFeel = item.getFeel();
          // read item.address
          itemAddress = item.getAddress();
          // read item.date
          itemDate = item.getDate();
        }


        // feel can be null even when item is not, and then both its text and its colour code stay
        // null.
        if (itemFeel != null) {
          // read item.feel.feelText
          itemFeelFeelText = itemFeel.getFeelText();
          // read item.feel.colorCode
          itemFeelColorCode = itemFeel.getColorCode();
        }

        // The null case is kept separately because only a non-null address sets the 0x100 bit that
        // allows the isEmpty test further down.
        valueNull = (itemAddress) == null;
      if((dirtyFlags & 0xaL) != 0) {
        if(valueNull) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
        itemFeelColorCode1 = itemFeelColorCode;

        // read item.date.time, 0 when there is no date
        valueDateMillisToDateItemDateGetTimeItemDateMillisToDate = jp.co.fentavia.utils.helper.DateTimeHelper.millisToDate(((itemDate != null) ? (itemDate.getTime()) : (0L)), "HH:mm");
    }
    // Mask 0xc is isFirstItem's bit plus the full-rebind bit. null unboxes to false, so view 1
    // stays VISIBLE unless the row is marked as first.
    if ((dirtyFlags & 0xcL) != 0) {



        // read safeUnbox(isFirstItem)
        isFirstItemJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem);
      if((dirtyFlags & 0xcL) != 0) {
        if(isFirstItemJavaLangBooleanFalse) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }

        // read safeUnbox(isFirstItem) ? View.INVISIBLE : View.VISIBLE
        isFirstItemViewINVISIBLEViewVISIBLE = ((isFirstItemJavaLangBooleanFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // This step must come after the item block, because that block adds 0x100 to the local flags
    // in the same pass. For an empty string, isEmpty gives true.
    if ((dirtyFlags & 0x100L) != 0 && itemAddress != null) {
        // read item.address.isEmpty()
        itemAddressEmpty = itemAddress.isEmpty();
    }
    // For example, a null address or "" gives missing true and shows the fixed placeholder string.
    // A non-empty address such as "A-1" is shown unchanged.
    if ((dirtyFlags & 0xaL) != 0) {
        // read (item.address == null) ? true : item.address.isEmpty()
        itemAddressMissing = ((valueNull) ? (true) : (itemAddressEmpty));
      if((dirtyFlags & 0xaL) != 0) {
        if(itemAddressMissing) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // shows "\u672a\u53d6\u5f97" in place of a missing address
        itemAddressText = ((itemAddressMissing) ? ("\u672a\u53d6\u5f97") : (itemAddress));
    }

    // The same colour code string goes to views 1, 2 and 4 through the ViewBindingAdaptersKt
    // helpers, alongside the time, feel and address texts.
    if ((dirtyFlags & 0xaL) != 0) {

        jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.mboundView1, itemFeelColorCode1);
        jp.co.fentavia.binding.ViewBindingAdaptersKt.setCardBackgroundColor(this.mboundView2, itemFeelColorCode1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valueDateMillisToDateItemDateGetTimeItemDateMillisToDate);
        jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.mboundView4, itemFeelColorCode1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemFeelFeelText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemAddressText);
    }
    // Only view 1 depends on isFirstItem. Its colour is set in the item group above, separately
    // from its visibility.
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView1.setVisibility(isFirstItemViewINVISIBLEViewVISIBLE);
    }
    // Views 4 and 8 both follow isLastItem, so a last row hides both.
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView4.setVisibility(isLastItemViewINVISIBLEViewVISIBLE);
        this.mboundView8.setVisibility(isLastItemViewINVISIBLEViewVISIBLE);
    }
  }
}
