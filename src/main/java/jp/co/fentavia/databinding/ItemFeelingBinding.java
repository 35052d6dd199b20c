/*
 * Binds one entry of the feeling layout. The abstract class holds the entry's UIImageView and the
 * Feeling it shows. The subclass implements setItem, while getItem only returns the stored field.
 * Static factories either inflate R.layout.item_feeling or attach to an already inflated view,
 * passing DataBindingUtil's default component when the caller gives none.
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
import jp.co.fentavia.enume.model.Feeling;
import jp.co.fentavia.uikit.UIImageView;

public abstract class ItemFeelingBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView imgFeeling;

  /**
   * Only setItem in the subclass writes this field, and it is null until a feeling is set.
   */
  @Bindable
  protected Feeling mItem;

  protected ItemFeelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView imgFeeling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFeeling = imgFeeling;
  }

  public abstract void setItem(@Nullable Feeling item);

  @Nullable
  public Feeling getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only lends
    // its layout parameters.
    return ViewDataBinding.<ItemFeelingBinding>inflateInternal(inflater, R.layout.item_feeling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ItemFeelingBinding>inflateInternal(inflater, R.layout.item_feeling, null, false, component);
  }

  public static ItemFeelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeelingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_feeling layout.
    return (ItemFeelingBinding)bind(component, view, R.layout.item_feeling);
  }
}
