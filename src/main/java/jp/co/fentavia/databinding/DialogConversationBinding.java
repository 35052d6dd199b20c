/*
 * Provides typed access to the dialog_conversation layout. It exposes its three id-bearing views
 * as final fields and two bindable variables: a click listener and a ConversationVM. Each factory
 * overload without a component passes the default component to the overload that takes one. Those
 * overloads call ViewDataBinding with this layout's id. The subclass supplies the view instances
 * to the constructor and implements both setters. Each getter only returns its stored field.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.program.conversation.conversation_dialog.ConversationVM;

public abstract class DialogConversationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root for layout params only and leaves the view detached.
    return ViewDataBinding.<DialogConversationBinding>inflateInternal(inflater, R.layout.dialog_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a standalone view with no parent layout params.
    return ViewDataBinding.<DialogConversationBinding>inflateInternal(inflater, R.layout.dialog_conversation, null, false, component);
  }

  public static DialogConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view with this layout's id to the base bind and casts the result to this type.
    return (DialogConversationBinding)bind(component, view, R.layout.dialog_conversation);
  }

  /**
   * In the subclass this is slot 0 of the mapped views, the root of the layout.
   */
  @NonNull
  public final LinearLayout designBottomSheet;

  /**
   * The button whose icon and click handling the subclass binds from the view model.
   */
  @NonNull
  public final MaterialButton llPurchasedButton;

  /**
   * Filled from slot 7, which comes only from its id; no expression writes to it, so its content
   * is set elsewhere.
   */
  @NonNull
  public final RecyclerView rvConversationTag;

  /**
   * Stored by setMainButtonClickListener; this class does not attach it to any view itself.
   */
  @Bindable
  protected View.OnClickListener mMainButtonClickListener;

  /**
   * Source of the talk item whose values the subclass shows; null leaves those views empty.
   */
  @Bindable
  protected ConversationVM mVm;

  /**
   * The subclass passes the views in a fixed order from its mapped array: slot 0, slot 6 and slot
   * 7.
   */
  protected DialogConversationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout designBottomSheet,
      @NonNull MaterialButton llPurchasedButton, @NonNull RecyclerView rvConversationTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designBottomSheet = designBottomSheet;
    this.llPurchasedButton = llPurchasedButton;
    this.rvConversationTag = rvConversationTag;
  }

  public abstract void setMainButtonClickListener(@Nullable View.OnClickListener MainButtonClickListener);

  @Nullable
  public View.OnClickListener getMainButtonClickListener() {
    return mMainButtonClickListener;
  }

  public abstract void setVm(@Nullable ConversationVM Vm);

  @Nullable
  public ConversationVM getVm() {
    return mVm;
  }
}
