/*
 * Binds a detail layout from a FeelDetail item and routes two button clicks to a LocationVM.
 * setItem and setVm store their value, set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views each bit covers. Bit 0x1 is the item, 0x2 the view model and 0x4 a full rebind; only 0x4
 * attaches the click listeners. Clicks reach _internalCallbackOnClick with id 1 or 2 and call the
 * view model only if one is set.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.fentavia.R;

public class FragmentHistoryDetailBindingImpl extends FragmentHistoryDetailBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding tag are found by id and land in slots 12 to 15 of the
        // bindings array; slots 0 to 11 are found by tag, which is why mapBindings is asked for 16
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.design_bottom_sheet, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.rv_message, 14);
        sViewsWithIds.put(R.id.footer, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;

    public FragmentHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 16-slot array, which the private
        // constructor then casts slot by slot into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Slot 11 is the map view; slots 12 to 15 are the views
        // mapped by id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (com.google.android.gms.maps.MapView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so the view's
        // tag is free once binding is set up.
        this.mapView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
        mCallback56 = new jp.co.fentavia.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x4 and schedules the first pass, which attaches
        // the listeners and fills the item views even while item is still null. With a null item,
        // address counts as missing, the map is hidden and the placeholder is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 or 0x2 bits; 0x4 alone still
                // reaches every view, because each update block tests 0x5 or 0x4.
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
        // Id 31 is the item and 82 the view model, the same ids passed to notifyPropertyChanged;
        // any other id returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (31 == variableId) {
            setItem((jp.co.fentavia.ui.screens.chart.tab3.FeelDetail) variable);
        }
        else if (82 == variableId) {
            setVm((jp.co.fentavia.ui.screens.chart.tab3.location.LocationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.fentavia.ui.screens.chart.tab3.FeelDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // notifyPropertyChanged(31) informs listeners of the item property; requestRebind
        // schedules executeBindings instead of running it now.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable jp.co.fentavia.ui.screens.chart.tab3.location.LocationVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        // Only bit 0x2 is set, and executeBindings never tests it, so a new view model updates no
        // view. The click handlers read mVm when clicked and so use the new value anyway.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs after this point sets fresh
        // bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.fentavia.ui.screens.chart.tab3.FeelDetail item = mItem;
        jp.co.fentavia.ui.screens.chart.tab3.location.LocationVM vm = mVm;
        int addressMissingViewVisibility = 0;
        int mapViewVisibility = 0;
        java.lang.String itemAddress = null;
        java.lang.String itemAddressText = null;
        jp.co.fentavia.enume.model.Feeling itemFeel = null;
        java.lang.String itemFeelColorCode = null;
        java.lang.String itemFeelFeelText = null;
        boolean itemAddressNull = false;
        boolean itemAddressEmpty = false;
        boolean addressMissing = false;
        java.util.Date itemDate = null;
        java.lang.String itemDateText = null;

        // 0x5 means the item changed (0x1) or a full rebind is due (0x4); item-derived values are
        // computed only then.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves feel, address and date null, and everything derived below
                // falls back to its null or missing case.
                if (item != null) {
                    // read item.feel
                    itemFeel = item.getFeel();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.date
                    itemDate = item.getDate();
                }
                if (itemFeel != null) {
                    // read item.feel.feelText
                    itemFeelFeelText = itemFeel.getFeelText();
                    // read item.feel.colorCode
                    itemFeelColorCode = itemFeel.getColorCode();
                }


                // read item.address == null
                itemAddressNull = (itemAddress) == (null);
                // Records which side of the null check was taken: 0x200 for a present address,
                // which gates the isEmpty call below, and 0x400 for a null one.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemAddressNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // a missing date is shown as time 0
                itemDateText = jp.co.fentavia.utils.helper.DateTimeHelper.millisToDate(itemDate != null ? itemDate.getTime() : 0L, "yyyy/MM/dd HH:mm");
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // Example: address "" gives itemAddressNull false, bit 0x200, isEmpty true, and so
                // addressMissing true. A null address skips this block and is caught by the null
                // branch below.
                if (itemAddress != null) {
                    // read item.address.isEmpty()
                    itemAddressEmpty = itemAddress.isEmpty();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.address == null ? true : item.address.isEmpty()
                addressMissing = ((itemAddressNull) ? (true) : (itemAddressEmpty));
                if((dirtyFlags & 0x5L) != 0) {
                    if(addressMissing) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read addressMissing ? View.VISIBLE : View.GONE
                addressMissingViewVisibility = ((addressMissing) ? (View.VISIBLE) : (View.GONE));
                // read addressMissing ? View.GONE : View.VISIBLE
                mapViewVisibility = ((addressMissing) ? (View.GONE) : (View.VISIBLE));
        }
        // Both a null and an empty address switch the text to the fixed placeholder; otherwise the
        // address itself is shown.
        if ((dirtyFlags & 0x5L) != 0) {

                // placeholder text when no address is available
                itemAddressText = ((addressMissing) ? ("\u672a\u53d6\u5f97") : (itemAddress));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The map and the placeholder container mboundView10 get opposite visibility: address
            // "abc" gives map VISIBLE and container GONE, while null or "" gives the reverse.
            this.mapView.setVisibility(mapViewVisibility);
            // When feel is null the colour code stays null and is handed as null to both colour
            // adapters.
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setBackgroundTint(this.mboundView1, itemFeelColorCode);
            this.mboundView10.setVisibility(addressMissingViewVisibility);
            jp.co.fentavia.binding.ViewBindingAdaptersKt.setViewBackgroundColor(this.mboundView4, itemFeelColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemFeelFeelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemAddressText);
        }
        // Listeners are attached only on a full rebind; they need no reattaching after setVm
        // because the callbacks look up mVm at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback55);
            this.mboundView3.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        jp.co.fentavia.ui.screens.chart.tab3.location.LocationVM vm = mVm;

        // mVm is read once into vm so the null check and the call use the same reference. A click
        // while no view model is set does nothing, and an id other than 1 or 2 matches no case.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.backPress();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.deleteFeelHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): !(addressMissing)
        flag 4 (0x10L): addressMissing
        flag 5 (0x20L): !(addressMissing)
        flag 6 (0x40L): addressMissing
        flag 7 (0x80L): !(addressMissing)
        flag 8 (0x100L): addressMissing
        flag 9 (0x200L): !(item.address == null)
        flag 10 (0x400L): item.address == null
    flag mapping end*/
}
