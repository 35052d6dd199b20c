/*
 * Holds typed references to the fragment_chat layout's views, including a child
 * ViewToolbarBinding, plus five bindable values: a ChatVM, two Booleans and two Strings. The
 * concrete subclass passes the views through the protected constructor and implements each setter.
 * Each getter returns the last value the subclass stored, or null before any set. Static inflate
 * and bind overloads resolve R.layout.fragment_chat; the overloads without a component forward to
 * DataBindingUtil's default component.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.chat.ChatVM;

public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * The only field whose name starts with a capital letter; callers refer to it exactly as
   * MasterView.
   */
  @NonNull
  public final LinearLayout MasterView;

  @NonNull
  public final MaterialButton btnEmoji;

  @NonNull
  public final MaterialButton btnLine;

  @NonNull
  public final MaterialButton btnProgram;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final Button btnStampPurchase;

  @NonNull
  public final TextInputEditText edtMessage;

  @NonNull
  public final ImageButton imgCbtBack;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvEmojiGroup;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final LinearLayout viewCbtChat;

  @NonNull
  public final LinearLayout viewCbtTitle;

  /**
   * Typed as plain View, so callers must cast it to reach methods of a specific widget.
   */
  @NonNull
  public final View viewMessage;

  /**
   * This is a binding, not a view: its own fields reach the toolbar's views, and getRoot() returns
   * the toolbar's root.
   */
  @NonNull
  public final ViewToolbarBinding viewToolbar;

  @Bindable
  protected ChatVM mVm;

  /**
   * Boxed Booleans stay null until set, so readers must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mShowFeelColor;

  @Bindable
  protected Boolean mShowSendBtn;

  /**
   * Plain Strings that are null until their setters run; the subclass decides how each one is
   * applied to views.
   */
  @Bindable
  protected String mCbtTitle;

  @Bindable
  protected String mCbtThumbnail;

  /**
   * Arguments come in the same order as the fields. The subclass must pass each view from its
   * mapped slots in exactly this order, since several parameters share a type and a swap would
   * still compile.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout MasterView, MaterialButton btnEmoji, MaterialButton btnLine,
      MaterialButton btnProgram, MaterialButton btnSend, Button btnStampPurchase,
      TextInputEditText edtMessage, ImageButton imgCbtBack, RecyclerView rvEmoji,
      RecyclerView rvEmojiGroup, RecyclerView rvMessage, LinearLayout viewCbtChat,
      LinearLayout viewCbtTitle, View viewMessage, ViewToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MasterView = MasterView;
    this.btnEmoji = btnEmoji;
    this.btnLine = btnLine;
    this.btnProgram = btnProgram;
    this.btnSend = btnSend;
    this.btnStampPurchase = btnStampPurchase;
    this.edtMessage = edtMessage;
    this.imgCbtBack = imgCbtBack;
    this.rvEmoji = rvEmoji;
    this.rvEmojiGroup = rvEmojiGroup;
    this.rvMessage = rvMessage;
    this.viewCbtChat = viewCbtChat;
    this.viewCbtTitle = viewCbtTitle;
    this.viewMessage = viewMessage;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Implemented by the concrete subclass, which decides whether a new VM marks bindings dirty and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable ChatVM vm);

  @Nullable
  public ChatVM getVm() {
    return mVm;
  }

  public abstract void setShowFeelColor(@Nullable Boolean showFeelColor);

  @Nullable
  public Boolean getShowFeelColor() {
    return mShowFeelColor;
  }

  public abstract void setShowSendBtn(@Nullable Boolean showSendBtn);

  @Nullable
  public Boolean getShowSendBtn() {
    return mShowSendBtn;
  }

  public abstract void setCbtTitle(@Nullable String cbtTitle);

  @Nullable
  public String getCbtTitle() {
    return mCbtTitle;
  }

  public abstract void setCbtThumbnail(@Nullable String cbtThumbnail);

  @Nullable
  public String getCbtThumbnail() {
    return mCbtThumbnail;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_chat layout for the result to be of this type.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
