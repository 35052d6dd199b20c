/*
 * Typed handle for ic_password_entered. It carries one nullable Boolean, isEntered, and has no
 * view fields. setIsEntered is abstract: the subclass stores the value, marks it dirty and
 * schedules a rebind. getIsEntered returns the stored Boolean as it is, null included. The static
 * inflate and bind overloads hand the ic_password_entered resource id to ViewDataBinding.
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
 * Abstract binding for ic_password_entered, one passcode dot. It exposes no views, only the
 * bindable isEntered value.
 */
public abstract class IcPasswordEnteredBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null. The subclass renders null the same as false.
   */
  @Bindable
  protected Boolean mIsEntered;

  /**
   * No view arguments follow the local field count because the layout has no views mapped by id.
   */
  protected IcPasswordEnteredBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsEntered(@Nullable Boolean isEntered);

  @Nullable
  public Boolean getIsEntered() {
    // Returns null, not false, until setIsEntered is called.
    return mIsEntered;
  }

  @NonNull
  public static IcPasswordEnteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcPasswordEnteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the dot is added to root or root only supplies layout params.
    return ViewDataBinding.<IcPasswordEnteredBinding>inflateInternal(inflater, R.layout.ic_password_entered, root, attachToRoot, component);
  }

  @NonNull
  public static IcPasswordEnteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcPasswordEnteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the view.
    return ViewDataBinding.<IcPasswordEnteredBinding>inflateInternal(inflater, R.layout.ic_password_entered, null, false, component);
  }

  @NonNull
  public static IcPasswordEnteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IcPasswordEnteredBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from ic_password_entered.
    return (IcPasswordEnteredBinding)bind(component, view, R.layout.ic_password_entered);
  }
}
