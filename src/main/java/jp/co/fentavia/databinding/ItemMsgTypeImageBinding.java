/*
 * Typed handle over the item_msg_type_image layout that exposes its single imageView and declares
 * no binding variables. The inflate overloads inflate the layout and bind wraps an existing view;
 * every path ends in the data binding library with this layout id. Callers fill imageView
 * themselves, since no variable drives it.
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

public abstract class ItemMsgTypeImageBinding extends ViewDataBinding {
  /**
   * This view is not updated by the binding, so callers set its content directly.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Receives the image view found in the inflated hierarchy; the remaining arguments go straight
   * to ViewDataBinding.
   */
  protected ItemMsgTypeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ItemMsgTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgTypeImageBinding>inflateInternal(inflater, R.layout.item_msg_type_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ItemMsgTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgTypeImageBinding>inflateInternal(inflater, R.layout.item_msg_type_image, null, false, component);
  }

  /**
   * The view must come from item_msg_type_image, because the result is cast to this type.
   */
  public static ItemMsgTypeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgTypeImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgTypeImageBinding)bind(component, view, R.layout.item_msg_type_image);
  }
}
