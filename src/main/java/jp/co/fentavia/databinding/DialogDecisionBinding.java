/*
 * Inflates or binds the decision dialog's layout. Each overload without a component passes on
 * DataBindingUtil's default component. The deprecated ones take the component as an Object and
 * hand it, with the dialog_decision layout id, to ViewDataBinding's inflateInternal or bind.
 * Nothing else is declared here, so the concrete binding supplies all flag handling.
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

/**
 * Binding for R.layout.dialog_decision with no variables and no exposed views. It offers only inflation and bind.
 */
public abstract class DialogDecisionBinding extends ViewDataBinding {
  @NonNull
  public static DialogDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDecisionBinding>inflateInternal(inflater, R.layout.dialog_decision, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<DialogDecisionBinding>inflateInternal(inflater, R.layout.dialog_decision, null, false, component);
  }

  public static DialogDecisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDecisionBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads or creates the binding for the view under this layout id, and casts the result to this
    // type.
    return (DialogDecisionBinding)bind(component, view, R.layout.dialog_decision);
  }

  protected DialogDecisionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
