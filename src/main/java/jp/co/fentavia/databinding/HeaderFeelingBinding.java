/*
 * Typed handle for header_feeling. It exposes only the close button as a UIImageView and has no
 * bindable variable. The static inflate and bind overloads route to ViewDataBinding with the
 * header_feeling resource id, and the subclass supplies the view mapping. No click handling is
 * wired for closeBtn here, so whoever inflates the header must attach it.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.uikit.UIImageView;

/**
 * Binding for R.layout.header_feeling, the first cell of the feel list. It exposes the close button.
 */
public abstract class HeaderFeelingBinding extends ViewDataBinding {
  /**
   * Taken from the mapped slot by id; it carries no binding expression.
   */
  @NonNull
  public final UIImageView closeBtn;

  protected HeaderFeelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
  }

  @NonNull
  public static HeaderFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which suits adapters that attach
    // the view themselves.
    return ViewDataBinding.<HeaderFeelingBinding>inflateInternal(inflater, R.layout.header_feeling, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view.
    return ViewDataBinding.<HeaderFeelingBinding>inflateInternal(inflater, R.layout.header_feeling, null, false, component);
  }

  public static HeaderFeelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderFeelingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from header_feeling.
    return (HeaderFeelingBinding)bind(component, view, R.layout.header_feeling);
  }
}
