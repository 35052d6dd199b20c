/*
 * Declares the four bindable values of the item_dress_up layout, with their getters: a click
 * listener, the purchase text, a coin flag and a DressList.Dresser. It leaves the setters to a
 * subclass, which marks the values dirty and redraws. The static inflate and bind methods create
 * or attach a binding for that layout; the overloads without a component pass the default
 * component from DataBindingUtil.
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

import jp.co.fentavia.domain.repository.dress.get_dress_list.DressList;

import jp.co.fentavia.R;

/**
 * One dress row: the thumbnail, the button text from the dress status and the coin mark.
 */
public abstract class ItemDressUpBinding extends ViewDataBinding {
  /**
   * These fields are only stored here. The subclass setters write them and its executeBindings
   * reads them, and the getters return whatever was last set, or null until then.
   */
  @Bindable
  protected View.OnClickListener mDressChosenClickListener;

  @Bindable
  protected String mDressPurchaseText;

  @Bindable
  protected Boolean mShowCoin;

  @Bindable
  protected DressList.Dresser mItem;

  protected ItemDressUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDressChosenClickListener(@Nullable View.OnClickListener dressChosenClickListener);

  @Nullable
  public View.OnClickListener getDressChosenClickListener() {
    return mDressChosenClickListener;
  }

  public abstract void setDressPurchaseText(@Nullable String dressPurchaseText);

  @Nullable
  public String getDressPurchaseText() {
    return mDressPurchaseText;
  }

  public abstract void setShowCoin(@Nullable Boolean showCoin);

  @Nullable
  public Boolean getShowCoin() {
    return mShowCoin;
  }

  public abstract void setItem(@Nullable DressList.Dresser item);

  @Nullable
  public DressList.Dresser getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemDressUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDressUpBinding>inflateInternal(inflater, R.layout.item_dress_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDressUpBinding>inflateInternal(inflater, R.layout.item_dress_up, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_dress_up layout; the result is cast to this
   * type.
   */
  public static ItemDressUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDressUpBinding)bind(component, view, R.layout.item_dress_up);
  }
}
