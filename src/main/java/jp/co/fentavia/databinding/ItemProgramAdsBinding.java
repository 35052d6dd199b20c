/*
 * Declares the two variables of the reward-video row, ads and clickListener, and the static
 * factories that inflate item_program_ads or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id, so the object
 * returned is the subclass whose setters push values into the views. Callers read through the
 * getters and write through the abstract setters; assigning the protected fields directly marks
 * nothing for redraw, so the views would keep their old content.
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
 * Binding for R.layout.item_program_ads: the reward-video row of the talk list.
 */
public abstract class ItemProgramAdsBinding extends ViewDataBinding {
  @Bindable
  protected jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse mAds;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ItemProgramAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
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
  public static ItemProgramAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the root
    // view itself, which is how list rows are usually inflated.
    return ViewDataBinding.<ItemProgramAdsBinding>inflateInternal(inflater, R.layout.item_program_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgramAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root is free for the caller to place.
    return ViewDataBinding.<ItemProgramAdsBinding>inflateInternal(inflater, R.layout.item_program_ads, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from item_program_ads, or the cast to this type
   * fails.
   */
  public static ItemProgramAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgramAdsBinding)bind(component, view, R.layout.item_program_ads);
  }
}
