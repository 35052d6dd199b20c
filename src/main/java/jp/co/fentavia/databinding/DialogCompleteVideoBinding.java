/*
 * Provides typed access to the dialog_complete_video layout with one bindable Integer, point. Each
 * static inflate and bind overload without a component passes the default component to the
 * overload that takes one. Those overloads reach ViewDataBinding with this layout's id. The
 * subclass implements setPoint to store mPoint and schedule a pass. getPoint only reads the field,
 * which may be null.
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

public abstract class DialogCompleteVideoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public static DialogCompleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params; the inflated view is not added to
    // it.
    return ViewDataBinding.<DialogCompleteVideoBinding>inflateInternal(inflater, R.layout.dialog_complete_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<DialogCompleteVideoBinding>inflateInternal(inflater, R.layout.dialog_complete_video, null, false, component);
  }

  public static DialogCompleteVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompleteVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout's id to the base bind and casts the result.
    return (DialogCompleteVideoBinding)bind(component, view, R.layout.dialog_complete_video);
  }

  @Bindable
  protected Integer mPoint;

  protected DialogCompleteVideoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPoint(@Nullable Integer Point);

  @Nullable
  public Integer getPoint() {
    return mPoint;
  }
}
