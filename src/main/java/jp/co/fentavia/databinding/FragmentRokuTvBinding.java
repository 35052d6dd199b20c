/*
 * Gives typed access to the views of the fragment_roku_tv layout and holds the RokuTVVM variable
 * bound to it. Every static inflate and bind method ends in the data binding library's
 * inflateInternal or bind with this layout id, and the library returns the concrete subclass. That
 * subclass passes each view to the protected constructor, which stores it in a final field. setVm
 * is abstract so the subclass can mark its state dirty and schedule a rebind when the model
 * changes.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.roku_tv.RokuTVVM;

@SuppressWarnings("ALL") public abstract class FragmentRokuTvBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarRokuTv;

  @NonNull
  public final ImageView imgTopBlurImage;

  @NonNull
  public final ImageView imgTopImage;

  @NonNull
  public final NestedScrollView nsvRokuTv;

  @NonNull
  public final RecyclerView rvRokuTv;

  @NonNull
  public final CollapsingToolbarLayout tbRokuTv;

  @NonNull
  public final Toolbar toolbarRokuTv;

  /**
   * Holds the binding of the included item_program_ads_roku layout rather than a plain view, so
   * that layout's variables and rebinds are reached through this field.
   */
  @NonNull
  public final ItemProgramAdsRokuBinding videoAds;

  @NonNull
  public final CoordinatorLayout viewRokuRoot;

  /**
   * Null until the subclass's setVm stores a value; getVm returns it as is.
   */
  @Bindable
  protected RokuTVVM mVm;

  /**
   * Views are matched by position, so swapping two arguments of the same type still compiles but
   * binds the wrong view to a field.
   */
  protected FragmentRokuTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarRokuTv, ImageView imgTopBlurImage, ImageView imgTopImage,
      NestedScrollView nsvRokuTv, RecyclerView rvRokuTv, CollapsingToolbarLayout tbRokuTv,
      Toolbar toolbarRokuTv, ItemProgramAdsRokuBinding videoAds, CoordinatorLayout viewRokuRoot) {
    // _localFieldCount tells the base class how many observed fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarRokuTv = appbarRokuTv;
    this.imgTopBlurImage = imgTopBlurImage;
    this.imgTopImage = imgTopImage;
    this.nsvRokuTv = nsvRokuTv;
    this.rvRokuTv = rvRokuTv;
    this.tbRokuTv = tbRokuTv;
    this.toolbarRokuTv = toolbarRokuTv;
    this.videoAds = videoAds;
    this.viewRokuRoot = viewRokuRoot;
  }

  public abstract void setVm(@Nullable RokuTVVM vm);

  @Nullable
  public RokuTVVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRokuTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, which may be null, and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRokuTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_roku_tv into root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<FragmentRokuTvBinding>inflateInternal(inflater, R.layout.fragment_roku_tv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRokuTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRokuTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentRokuTvBinding>inflateInternal(inflater, R.layout.fragment_roku_tv, null, false, component);
  }

  public static FragmentRokuTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRokuTvBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on the
    // view really coming from fragment_roku_tv.
    return (FragmentRokuTvBinding)bind(component, view, R.layout.fragment_roku_tv);
  }
}
