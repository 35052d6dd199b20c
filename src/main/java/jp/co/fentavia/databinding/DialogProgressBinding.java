/*
 * Declares the binding for the dialog_progress layout: it exposes the ProgressBar and the
 * progress-count TextView and carries four bindable values, namely title, progress, file index and
 * total files. Getters return the stored fields. The setters are abstract, so a subclass decides
 * how each value is stored and rendered. The factories without a component delegate to the
 * deprecated overloads, passing DataBindingUtil.getDefaultComponent().
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgressCount;

  @Bindable
  protected String mTitle;

  /**
   * This and the other two counters are boxed Integers, so each may be null, and the getter
   * returns whatever was last stored, null included.
   */
  @Bindable
  protected Integer mProgress;

  @Bindable
  protected Integer mFileIndex;

  @Bindable
  protected Integer mTotalFiles;

  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvProgressCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvProgressCount = tvProgressCount;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setFileIndex(@Nullable Integer fileIndex);

  @Nullable
  public Integer getFileIndex() {
    return mFileIndex;
  }

  public abstract void setTotalFiles(@Nullable Integer totalFiles);

  @Nullable
  public Integer getTotalFiles() {
    return mTotalFiles;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_progress; root may be null, and attachToRoot decides whether the
    // new view is added to it.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated on its own without parent layout
    // parameters.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view already inflated from dialog_progress, cast to this type.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
