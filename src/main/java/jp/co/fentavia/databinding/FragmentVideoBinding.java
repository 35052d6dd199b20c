/*
 * Typed handle for fragment_video. It exposes the mute button, the top action row and the
 * VideoView, and it holds the bound VideoVM. The static inflate and bind overloads pass through to
 * ViewDataBinding with the fragment_video resource id. The subclass supplies setVm and wires the
 * back click to the view model. Callers use the public view fields directly, and mVm stays null
 * until setVm is called.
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
 * Binding for R.layout.fragment_video: the video view and the top actions (back and mute) that
 * show with the playback controls, and the VideoVM.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  /**
   * The subclass binds nothing to this button and attaches no click listener to it, so its
   * behaviour is set by the code that holds this binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnMute;

  /**
   * The subclass's executeBindings never sets this view's visibility, so showing or hiding the row
   * happens outside the binding.
   */
  @NonNull
  public final android.widget.LinearLayout llTopAction;

  /**
   * The binding only hands this view to its user and does not start or control playback.
   */
  @NonNull
  public final android.widget.VideoView videoExercises;

  /**
   * Set through setVm. getVm returns it as stored, which may be null.
   */
  @Bindable
  protected jp.co.fentavia.ui.screens.video.VideoVM mVm;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnMute,
      android.widget.LinearLayout llTopAction,
      android.widget.VideoView videoExercises) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMute = btnMute;
    this.llTopAction = llTopAction;
    this.videoExercises = videoExercises;
  }

  public abstract void setVm(@Nullable jp.co.fentavia.ui.screens.video.VideoVM vm);

  @Nullable
  public jp.co.fentavia.ui.screens.video.VideoVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the root element's parent are not applied.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_video; any other layout id makes the cast fail.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
