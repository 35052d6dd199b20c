/*
 * Declares the abstract binding for one talk row whose item is a TalkListItem. pointText is the
 * only view with an id, exposed as a public field, and the item is the bindable variable. Static
 * inflate and bind factories yield a concrete subclass through ViewDataBinding. Callers set the
 * item with setItem and write pointText themselves, since neither this class nor its subclass
 * writes text to it.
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
 * Binding for R.layout.item_conversation_child: one talk with its price or state label.
 */
public abstract class ItemConversationChildBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps by id.
   */
  @NonNull
  public final android.widget.TextView pointText;

  /**
   * Null until setItem is called. The subclass reads the icon, title and time from it.
   */
  @Bindable
  protected jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem mItem;

  protected ItemConversationChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView pointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointText = pointText;
  }

  public abstract void setItem(@Nullable jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem item);

  @Nullable
  public jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem.TalkListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemConversationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a root given, root supplies layout parameters only, and the
    // caller adds the view.
    return ViewDataBinding.<ItemConversationChildBinding>inflateInternal(inflater, R.layout.item_conversation_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no container layout parameters.
    return ViewDataBinding.<ItemConversationChildBinding>inflateInternal(inflater, R.layout.item_conversation_child, null, false, component);
  }

  public static ItemConversationChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of item_conversation_child.
    return (ItemConversationChildBinding)bind(component, view, R.layout.item_conversation_child);
  }
}
