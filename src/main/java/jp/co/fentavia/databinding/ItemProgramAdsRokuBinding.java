/*
 * Declares the ads and clickListener variables of the reward-video banner and the factories that
 * inflate item_program_ads_roku or bind to a view inflated from it. Each factory passes that
 * layout id to ViewDataBinding.inflateInternal or bind and returns the subclass that implements
 * the setters. Values must go in through setAds and setClickListener, because only they mark the
 * views for refresh; the protected fields alone change nothing on screen.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

/**
 * Binding for R.layout.item_program_ads_roku: the reward-video banner of the TV list.
 */
public abstract class ItemProgramAdsRokuBinding extends ViewDataBinding {
  @Bindable
  protected jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse mAds;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ItemProgramAdsRokuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the banner changes
   * on the next binding pass.
   */
  public abstract void setAds(@Nullable jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse ads);

  @Nullable
  public jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse getAds() {
    return mAds;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemProgramAdsRokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramAdsRokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent at once; false only borrows the parent's
    // layout params.
    return ViewDataBinding.<ItemProgramAdsRokuBinding>inflateInternal(inflater, R.layout.item_program_ads_roku, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramAdsRokuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramAdsRokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root view.
    return ViewDataBinding.<ItemProgramAdsRokuBinding>inflateInternal(inflater, R.layout.item_program_ads_roku, null, false, component);
  }

  /**
   * The view must be the root of an item_program_ads_roku layout, or the cast to this type fails.
   */
  public static ItemProgramAdsRokuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramAdsRokuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgramAdsRokuBinding)bind(component, view, R.layout.item_program_ads_roku);
  }
}
