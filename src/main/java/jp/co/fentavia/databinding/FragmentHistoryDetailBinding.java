/*
 * Declares the binding contract for the history detail layout. It holds references to a content
 * container, a bottom sheet frame, a footer view, a MapView and a message list, plus two bindable
 * inputs: a FeelDetail item and a LocationVM. Subclasses implement both setters, and the static
 * inflate and bind methods produce the binding for R.layout.fragment_history_detail.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.chart.tab3.FeelDetail;
import jp.co.fentavia.ui.screens.chart.tab3.location.LocationVM;

public abstract class FragmentHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final View footer;

  /**
   * MapView expects the host to forward its lifecycle methods, such as onCreate and onResume; this
   * class only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * Item and vm are separate bindables, each with its own abstract setter and a getter that
   * returns the stored value, which may be null.
   */
  @Bindable
  protected FeelDetail mItem;

  @Bindable
  protected LocationVM mVm;

  /**
   * The views are stored in the given order, so subclasses must pass them from their mapped view
   * slots in this order.
   */
  protected FragmentHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout designBottomSheet, View footer, MapView mapView,
      RecyclerView rvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.designBottomSheet = designBottomSheet;
    this.footer = footer;
    this.mapView = mapView;
    this.rvMessage = rvMessage;
  }

  public abstract void setItem(@Nullable FeelDetail item);

  @Nullable
  public FeelDetail getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable LocationVM vm);

  @Nullable
  public LocationVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root view unattached.
    return ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, null, false, component);
  }

  public static FragmentHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_history_detail; the result is cast to this type.
    return (FragmentHistoryDetailBinding)bind(component, view, R.layout.fragment_history_detail);
  }
}
