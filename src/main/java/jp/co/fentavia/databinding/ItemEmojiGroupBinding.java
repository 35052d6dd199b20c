/*
 * Binds one row of the emoji-group layout. The abstract class holds the row's ImageButton and the
 * current Stamps.Group. Its static factories either inflate R.layout.item_emoji_group or attach to
 * a view that is already inflated. The subclass implements setItem, while getItem only reads the
 * stored field. The factories hand off to ViewDataBinding's inflateInternal and bind, and the
 * overloads without a component fill in DataBindingUtil's default one.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.domain.repository.stamp.get_stamp_list.Stamps;

public abstract class ItemEmojiGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgEmojiGroup;

  /**
   * Only the subclass's setItem writes this field. It is null until a group is set, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected Stamps.Group mItem;

  protected ItemEmojiGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgEmojiGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmojiGroup = imgEmojiGroup;
  }

  public abstract void setItem(@Nullable Stamps.Group item);

  @Nullable
  public Stamps.Group getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemEmojiGroupBinding>inflateInternal(inflater, R.layout.item_emoji_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemEmojiGroupBinding>inflateInternal(inflater, R.layout.item_emoji_group, null, false, component);
  }

  public static ItemEmojiGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_emoji_group layout.
    return (ItemEmojiGroupBinding)bind(component, view, R.layout.item_emoji_group);
  }
}
