/*
 * Declares the abstract binding for a talk-category row whose item is a
 * ConversationGetTalkListItem. The nested RecyclerView is the one view with an id, exposed as a
 * public field, and the item is held as the bindable variable. Static inflate and bind factories
 * build a concrete subclass through ViewDataBinding. A caller inflates once per row, sets the item
 * with setItem, and fills rvConversationChild itself, since nothing here gives it an adapter or
 * data.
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
 * Binding for R.layout.item_conversation: a talk category's image and title over its talks.
 */
public abstract class ItemConversationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps by id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvConversationChild;

  /**
   * Stays null until setItem runs. The subclass reads it for the thumbnail and title on each pass.
   */
  @Bindable
  protected jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem mItem;

  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvConversationChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConversationChild = rvConversationChild;
  }

  public abstract void setItem(@Nullable jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem item);

  @Nullable
  public jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList.ConversationGetTalkListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default binding component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of item_conversation.
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
