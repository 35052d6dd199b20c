/*
 * Declares the binding type for the session-start dialog layout. It holds the image view as a
 * public field, keeps the click listener and thumbnail string that the layout reads, and offers
 * static factories that inflate or bind that layout. The subclass implements the abstract setters
 * by storing the value in the protected field and scheduling a rebind. The getters only return
 * what was last stored, so both are null until set.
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
 * Binding for R.layout.dialog_session_start: the program's image and the button that starts
 * the next session.
 */
public abstract class DialogSessionStartBinding extends ViewDataBinding {
  /**
   * Final, and assigned once in the constructor from the view that the subclass passes in.
   */
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Written by the subclass's setOnClick; a null value leaves the start button without a listener
   * once bound.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected java.lang.String mThumbnail;

  protected DialogSessionStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations must also flag the button for a rebind; storing the field alone would not
   * update the view.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setThumbnail(@Nullable java.lang.String thumbnail);

  @Nullable
  public java.lang.String getThumbnail() {
    return mThumbnail;
  }

  @NonNull
  public static DialogSessionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so a component set there applies to this
    // inflation too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSessionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_session_start and returns its binding; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogSessionStartBinding>inflateInternal(inflater, R.layout.dialog_session_start, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSessionStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSessionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogSessionStartBinding>inflateInternal(inflater, R.layout.dialog_session_start, null, false, component);
  }

  public static DialogSessionStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSessionStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_session_start layout.
    return (DialogSessionStartBinding)bind(component, view, R.layout.dialog_session_start);
  }
}
