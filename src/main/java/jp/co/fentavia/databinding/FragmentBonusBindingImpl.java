/*
 * Concrete binding for fragment_bonus that fills a bonus card from four inputs. Three setters
 * store their value, set their own dirty bit and request a rebind. executeBindings then copies and
 * clears the bits under the lock and updates only the view groups whose mask overlaps them. The
 * birthday flag decides which views are visible, and the bonus item fills the title, description,
 * thumbnail and notice, with string-resource fallbacks when text is empty. The listener goes on
 * the button, and setVm only stores the model.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.domain.repository.point.get_bonus.PointGetBonus;
import jp.co.fentavia.ui.screens.bonus.BonusVM;

public class FragmentBonusBindingImpl extends FragmentBonusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_root, 11);
    // Only these two views are mapped by id here; the constructor casts every slot from 0 to 12 to
    // its view type.
    sViewsWithIds.put(R.id.rv_bonus, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView9;

  public FragmentBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 sizes the array to hold slots 0 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
    this.mboundView9.setTag(null);
    this.viewTop.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 belongs to all three masks in executeBindings (0x12, 0x14 and 0x18), so a full
        // invalidation refreshes visibility, texts and the click listener in one pass.
        mDirtyFlags = 0x10L;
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
    // Ids 82, 25, 43 and 5 go to the four setters; any other id returns false, which tells the
    // caller the variable is not part of this layout.
    if (82 == variableId) {
      setVm((BonusVM) variable);
    }
    else if (25 == variableId) {
      setIsBirthdayBonus((Boolean) variable);
    }
    else if (43 == variableId) {
      setOnBtnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (5 == variableId) {
      setBonus((PointGetBonus.PointGetBonusItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable BonusVM Vm) {
    // Only stores the model: no dirty bit, no notifyPropertyChanged and no rebind follow, and
    // executeBindings does not read mVm.
    this.mVm = Vm;
  }

  @Override
  public void setIsBirthdayBonus(@Nullable Boolean IsBirthdayBonus) {
    this.mIsBirthdayBonus = IsBirthdayBonus;
    synchronized(this) {
      // Bit 0x2 selects the visibility step, which runs under mask 0x12.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setOnBtnClickListener(@Nullable android.view.View.OnClickListener OnBtnClickListener) {
    this.mOnBtnClickListener = OnBtnClickListener;
    synchronized(this) {
      // Bit 0x4 selects the listener step, which runs under mask 0x14.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setBonus(@Nullable PointGetBonus.PointGetBonusItem Bonus) {
    this.mBonus = Bonus;
    synchronized(this) {
      // Bit 0x8 selects the text and image step, which runs under mask 0x18.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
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
        // Taken and cleared together under the lock, so a setter that runs during this pass sets
        // its bit again and triggers a later pass instead of being dropped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean IsBirthdayBonus = mIsBirthdayBonus;
    android.view.View.OnClickListener OnBtnClickListener = mOnBtnClickListener;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsBirthdayBonus = false;
    int viewVISIBLEViewGONE = 0;
    jp.co.fentavia.domain.repository.point.get_bonus.PointGetBonus.PointGetBonusItem bonus = mBonus;
    boolean isEmptyNoticeStringInt10 = false;
    java.lang.String bonusNotice = null;
    java.lang.String isEmptyViewTitleIsEmptyStringJavaLangStringR4stringBonusLoginTitleBonusViewTitle = null;
    java.lang.String bonusThumbnail = null;
    boolean bonusViewTitleIsEmpty = false;
    java.lang.String isEmptyNoticeR4stringLoginBonusDescriptionN10 = null;
    int viewVISIBLEViewGONEViewVISIBLE = 0;
    java.lang.String bonusViewTitle = null;
    java.lang.String bonusDescription = null;

    if ((dirtyFlags & 0x12L) != 0) {



        // safeUnbox turns a null Boolean into false, so an unset flag binds the same way as a
        // normal bonus.
        androidxDatabindingViewDataBindingSafeUnboxIsBirthdayBonus = androidx.databinding.ViewDataBinding.safeUnbox(IsBirthdayBonus);
        if((dirtyFlags & 0x12L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsBirthdayBonus) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }
        // Example: true gives GONE for viewTop and image 10 and VISIBLE for card 5; false or null
        // gives the reverse, so the two groups are never shown together.
        viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsBirthdayBonus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        viewVISIBLEViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsBirthdayBonus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // After setBonus alone, dirtyFlags is 0x8. Because 0x12 & 0x8 is 0, visibility is left alone,
    // while 0x18 & 0x8 is nonzero, so this block recomputes all four bonus values.
    if ((dirtyFlags & 0x18L) != 0) {



            // With a null bonus all four strings stay null and both isEmpty results stay false, so
            // the views receive null text and a null thumbnail.
            if (bonus != null) {
                // read bonus.notice
                bonusNotice = bonus.getNotice();
                // read bonus.viewTitle
                bonusViewTitle = bonus.getViewTitle();
                // read bonus.thumbnail
                bonusThumbnail = bonus.getThumbnail();
                // read bonus.description
                bonusDescription = bonus.getDescription();
            }


            // A null notice leaves the flag false and is bound as null; only an empty string
            // triggers the default description.
            if (bonusNotice != null) {
                // read bonus.notice.isEmpty()
                isEmptyNoticeStringInt10 = bonusNotice.isEmpty();
            }
        if((dirtyFlags & 0x18L) != 0) {
            if(isEmptyNoticeStringInt10) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


            if (bonusViewTitle != null) {
                // read bonus.viewTitle.isEmpty()
                bonusViewTitleIsEmpty = bonusViewTitle.isEmpty();
            }
        if((dirtyFlags & 0x18L) != 0) {
            if(bonusViewTitleIsEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // The fallback text is read from resources through mboundView8, the same view that will
        // display it.
        if (isEmptyNoticeStringInt10) {
            // read mboundView8.getResources().getString(R.string.login_bonus_description)
            isEmptyNoticeR4stringLoginBonusDescriptionN10 = mboundView8.getResources().getString(R.string.login_bonus_description);
        }
        // An empty title falls back to R.string.bonus_login_title; a null title is passed through
        // as null because its isEmpty check never ran.
        if (bonusViewTitleIsEmpty) {
            isEmptyViewTitleIsEmptyStringJavaLangStringR4stringBonusLoginTitleBonusViewTitle = mboundView3.getResources().getString(R.string.bonus_login_title);
        }
        else {
            isEmptyViewTitleIsEmptyStringJavaLangStringR4stringBonusLoginTitleBonusViewTitle = bonusViewTitle;
        }
        // Example: a notice of "" is replaced by the login_bonus_description string, while a
        // non-empty notice is shown as is.
        if (isEmptyNoticeStringInt10) {
            bonusNotice = isEmptyNoticeR4stringLoginBonusDescriptionN10;
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // Image 10 and viewTop share one visibility value, and card 5 gets the opposite one.
        this.mboundView10.setVisibility(viewVISIBLEViewGONE);
        this.mboundView5.setVisibility(viewVISIBLEViewGONEViewVISIBLE);
        this.viewTop.setVisibility(viewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, isEmptyViewTitleIsEmptyStringJavaLangStringR4stringBonusLoginTitleBonusViewTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bonusDescription);
        // Passes the thumbnail string, which is null when there is no bonus, to the project's
        // loadImageFromUrl adapter.
        jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView6, bonusThumbnail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bonusNotice);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Runs when the listener changed or on a full invalidation; a null listener is set as
        // null.
        this.mboundView9.setOnClickListener(OnBtnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
