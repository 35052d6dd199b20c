/*
 * Typed handle over the item_incoming_emoji layout that exposes its emoji image view, the included
 * loading-indicator binding and a nullable showLoading flag. Callers get an instance through the
 * inflate overloads, which inflate the layout, or through bind, which wraps a view that is already
 * inflated. All of these paths end in the data binding library with this layout id. A concrete
 * subclass such as ItemIncomingEmojiBindingImpl implements setShowLoading and performs the view
 * updates.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public abstract class ItemIncomingEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ViewMessageLoadingBinding viewMessageLoading;

  /**
   * Holds the last value passed to setShowLoading and stays null until one is set; the
   * implementation reads null as false.
   */
  @Bindable
  protected Boolean mShowLoading;

  /**
   * The subclass passes in the views it found in the inflated hierarchy; the first three arguments
   * go straight to ViewDataBinding.
   */
  protected ItemIncomingEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgEmoji, ViewMessageLoadingBinding viewMessageLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmoji = imgEmoji;
    this.viewMessageLoading = viewMessageLoading;
  }

  /**
   * Implementations store the value, mark the binding dirty and schedule a rebind instead of
   * touching the views immediately.
   */
  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemIncomingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component; the three-argument overload routes here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemIncomingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomingEmojiBinding>inflateInternal(inflater, R.layout.item_incoming_emoji, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ItemIncomingEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIncomingEmojiBinding>inflateInternal(inflater, R.layout.item_incoming_emoji, null, false, component);
  }

  /**
   * The view must come from item_incoming_emoji, because the result is cast to this type.
   */
  public static ItemIncomingEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomingEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIncomingEmojiBinding)bind(component, view, R.layout.item_incoming_emoji);
  }
}
