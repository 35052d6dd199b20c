/*
 * Provides inflation and binding for the experiment-complete dialog layout and declares no
 * variables, views or listeners. The overloads without a component pass DataBindingUtil's default
 * component. The deprecated ones hand the given component, with the dialog_experiment_complete
 * layout id, to ViewDataBinding's inflateInternal or bind.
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
 * The fixed message shown once an invite code is accepted; it binds nothing.
 */
public abstract class DialogExperimentCompleteBinding extends ViewDataBinding {
  /**
   * Subclasses pass their root view and the count of observable fields they track.
   */
  protected DialogExperimentCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogExperimentCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExperimentCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExperimentCompleteBinding>inflateInternal(inflater, R.layout.dialog_experiment_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExperimentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExperimentCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached; the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<DialogExperimentCompleteBinding>inflateInternal(inflater, R.layout.dialog_experiment_complete, null, false, component);
  }

  public static DialogExperimentCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExperimentCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this view and layout id to this type.
    return (DialogExperimentCompleteBinding)bind(component, view, R.layout.dialog_experiment_complete);
  }
}
