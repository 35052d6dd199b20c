/*
 * Gives typed access to the item_outgoing_emoji layout, whose only exposed view is the emoji
 * image. No data variable exists here, so the binding only builds or wraps the views. inflate
 * creates them from the layout and bind wraps existing ones; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemOutgoingEmojiBinding extends ViewDataBinding {
  /**
   * Received from the constructor; the implementing class finds it by the img_emoji id. Nothing in
   * this binding writes to it, so its image comes from the layout or from code holding the
   * binding.
   */
  @NonNull
  public final ImageView imgEmoji;

  protected ItemOutgoingEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmoji = imgEmoji;
  }

  @NonNull
  public static ItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutgoingEmojiBinding>inflateInternal(inflater, R.layout.item_outgoing_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutgoingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the row unattached, with no parent.
    return ViewDataBinding.<ItemOutgoingEmojiBinding>inflateInternal(inflater, R.layout.item_outgoing_emoji, null, false, component);
  }

  public static ItemOutgoingEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutgoingEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from item_outgoing_emoji.
    return (ItemOutgoingEmojiBinding)bind(component, view, R.layout.item_outgoing_emoji);
  }
}
