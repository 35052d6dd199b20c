/*
 * Declares the abstract binding for the view_form_free_text layout, exposing the message text
 * input and a bindable send click listener. The send button is not a public field; the subclass
 * puts the listener on it during a rebind after setSendOnClick stores the value. The static
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps an
 * inflated root. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textfield.TextInputEditText;

import jp.co.fentavia.R;

public abstract class ViewFormFreeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtMessage;

  /**
   * This holds the send listener from the latest setter call, and it may be null; executeBindings
   * reads it when applying the listener to the button.
   */
  @Bindable
  protected View.OnClickListener mSendOnClick;

  protected ViewFormFreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMessage = edtMessage;
  }

  /**
   * Implementations store the listener and then request a rebind, so the button is updated later,
   * not within this call.
   */
  public abstract void setSendOnClick(@Nullable View.OnClickListener sendOnClick);

  @Nullable
  public View.OnClickListener getSendOnClick() {
    // The getter returns the stored value even while the rebind that applies it is still pending.
    return mSendOnClick;
  }

  @NonNull
  public static ViewFormFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFormFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormFreeTextBinding>inflateInternal(inflater, R.layout.view_form_free_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormFreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFormFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<ViewFormFreeTextBinding>inflateInternal(inflater, R.layout.view_form_free_text, null, false, component);
  }

  public static ViewFormFreeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormFreeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated view_form_free_text layout.
    return (ViewFormFreeTextBinding)bind(component, view, R.layout.view_form_free_text);
  }
}
