/*
 * Gives typed access to the dialog_stamp_purchase layout. It holds the layout's one named
 * ImageView and offers static factories that either inflate the layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_stamp_purchase, so the object returned is whichever subclass the library
 * pairs with that layout.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public abstract class DialogStampPurchaseBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; the implementing class passes the view
   * it finds at bindings[1].
   */
  @NonNull
  public final ImageView imageView;

  protected DialogStampPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static DialogStampPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; callers who need a specific component must use
    // the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStampPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStampPurchaseBinding>inflateInternal(inflater, R.layout.dialog_stamp_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStampPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStampPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, so the caller
    // must add getRoot() to a view tree itself.
    return ViewDataBinding.<DialogStampPurchaseBinding>inflateInternal(inflater, R.layout.dialog_stamp_purchase, null, false, component);
  }

  public static DialogStampPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStampPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view against the dialog_stamp_purchase layout id and casts the result to this
    // type.
    return (DialogStampPurchaseBinding)bind(component, view, R.layout.dialog_stamp_purchase);
  }
}
