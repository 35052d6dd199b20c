/*
 * Gives typed access to the activity_main layout and its mainFragmentContainer view through the
 * data-binding framework. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones. Those hand the layout id to ViewDataBinding, which either inflates a new
 * view tree or wraps an existing one.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.co.fentavia.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass maps, and marked non-null, so
   * callers may use it directly.
   */
  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the view is neither attached nor given layout parameters from one.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view must have been inflated from activity_main for the binding to resolve to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  protected ActivityMainBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FragmentContainerView mainFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentContainer = mainFragmentContainer;
  }
}
