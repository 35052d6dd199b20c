/*
 * Typed handle for fragment_web_view. It exposes the back ImageButton and the WebView, and it
 * holds the bound WebViewVM. The static inflate and bind overloads hand the fragment_web_view
 * resource id to ViewDataBinding. setVm is abstract, and the subclass also attaches the back
 * click. getVm returns the stored model, or null before setVm.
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
 * Binding for R.layout.fragment_web_view: the back button over the web view, and the WebViewVM.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  /**
   * The subclass attaches its click listener to this same instance, so replacing the field's
   * listener elsewhere overrides the view-model click.
   */
  @NonNull
  public final android.widget.ImageButton btnBack;

  /**
   * The binding does not load pages or apply settings; users drive the WebView through this field.
   */
  @NonNull
  public final android.webkit.WebView wvWebView;

  /**
   * Read by the subclass's click handler at click time rather than during binding.
   */
  @Bindable
  protected jp.co.fentavia.ui.screens.web_view.WebViewVM mVm;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton btnBack,
      android.webkit.WebView wvWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.wvWebView = wvWebView;
  }

  public abstract void setVm(@Nullable jp.co.fentavia.ui.screens.web_view.WebViewVM vm);

  @Nullable
  public jp.co.fentavia.ui.screens.web_view.WebViewVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout params.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent; the caller places the root view.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is fragment_web_view.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
