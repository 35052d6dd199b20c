/*
 * Drives the reward-video banner from a dirty-bit set: 0x1 for ads, 0x2 for clickListener, 0x4 for
 * a full refresh. Setters store a value, set their bit and request a rebind; executeBindings then
 * snapshots and clears the bits under the lock and updates only the views whose bits are set. The
 * ads bit decides the root's enabled state and the text; the listener bit only swaps the root's
 * click listener. The constructor ends with invalidateAll, so the first pass draws both views
 * whether or not any setter ran.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

/**
 * The banner plays an ad through clickListener while reward_status is "yes" and shows the
 * wait otherwise.
 */
public class ItemProgramAdsRokuBindingImpl extends ItemProgramAdsRokuBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits set at creation; the constructor overwrites this with 0x4 before the first pass.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemProgramAdsRokuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots come back: 0 is the root LinearLayout and 1 the TextView; no view is found by id,
    // so sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemProgramAdsRokuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tag left by mapBindings so the view's tag is free again.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so bind(view) can return it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x4 passes both the 0x5 and 0x6 tests; any pending
        // 0x1 or 0x2 bit is covered by it.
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
    // Returns false for any other id so the caller knows nothing was set; a wrong value type
    // throws ClassCastException.
    if (1 == variableId) {
      setAds((jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse) variable);
    }
    else if (17 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAds(@Nullable jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse Ads) {
    this.mAds = Ads;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that ads changed; the views update in executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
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
      // Reading and zeroing the flags inside one lock means a setter that runs during this pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse ads = mAds;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String adsRewardStatus = null;
    int adsPoint = 0;
    java.lang.String adsWaitTime = null;
    boolean adsRewardStatusYes = false;
    java.lang.String adsText = null;

    // 0x5 is the ads bit or a full refresh. Example: status "yes" with point 50 formats the
    // available string with 50; status "no" or a null ads gives the wait string with the wait
    // time, or with null when ads is null. The default point of 0 is never shown, since the "yes"
    // branch needs a non-null ads.
    if ((dirtyFlags & 0x5L) != 0) {
        if (ads != null) {
            adsRewardStatus = ads.getRewardStatus();
            adsPoint = ads.getPoint();
            adsWaitTime = ads.getWaitTime();
        }
        // Only reward_status "yes" lets the row play an ad; otherwise it shows the wait.
        adsRewardStatusYes = "yes".equals(adsRewardStatus);
        adsText = adsRewardStatusYes
            ? mboundView1.getResources().getString(R.string.reward_video_available, adsPoint)
            : mboundView1.getResources().getString(R.string.reward_video_wait, adsWaitTime);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The banner is disabled in the wait state; Android does not call a click listener for
        // taps on a disabled view, so the listener can stay attached.
        this.mboundView0.setEnabled(adsRewardStatusYes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adsText);
    }
    // 0x6 is the listener bit or a full refresh; a null listener clears the click callback.
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView0.setOnClickListener(clickListener);
    }
  }
}
