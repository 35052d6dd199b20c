/*
 * Declares the abstract binding for a single-tag row. The layout has no view with an id, so no
 * view fields are exposed; there is only the bindable String item and the static inflate and bind
 * factories that build a concrete subclass through ViewDataBinding. Callers set the text through
 * setItem, which the subclass implements.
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
 * Binding for R.layout.item_conversation_tag: one tag of a talk.
 */
public abstract class ItemConversationTagBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; the subclass shows this string as is.
   */
  @Bindable
  protected java.lang.String mItem;

  /**
   * Takes no view arguments, since no view in this layout has an id.
   */
  protected ItemConversationTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemConversationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemConversationTagBinding>inflateInternal(inflater, R.layout.item_conversation_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so container layout parameters are not applied.
    return ViewDataBinding.<ItemConversationTagBinding>inflateInternal(inflater, R.layout.item_conversation_tag, null, false, component);
  }

  public static ItemConversationTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of item_conversation_tag.
    return (ItemConversationTagBinding)bind(component, view, R.layout.item_conversation_tag);
  }
}
