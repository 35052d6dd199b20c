/*
 * Declares the binding contract for the comic layout: three view references set once by the
 * constructor, the bindable ComicVM, and static factories that inflate R.layout.fragment_comic or
 * bind an already inflated view. A subclass supplies setVm and the binding logic, and inflate and
 * bind return that subclass cast to this type.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.comic.ComicVM;

public abstract class FragmentComicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameComic;

  @NonNull
  public final FrameLayout llComic;

  @NonNull
  public final RecyclerView rvComics;

  /**
   * Kept for subclasses to read during binding; getVm returns it as set, including null.
   */
  @Bindable
  protected ComicVM mVm;

  protected FragmentComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameComic, FrameLayout llComic, RecyclerView rvComics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameComic = frameComic;
    this.llComic = llComic;
    this.rvComics = rvComics;
  }

  public abstract void setVm(@Nullable ComicVM vm);

  @Nullable
  public ComicVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the result is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComicBinding>inflateInternal(inflater, R.layout.fragment_comic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the binding with its root view unattached.
    return ViewDataBinding.<FragmentComicBinding>inflateInternal(inflater, R.layout.fragment_comic, null, false, component);
  }

  public static FragmentComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_comic layout; the result is cast to this type.
    return (FragmentComicBinding)bind(component, view, R.layout.fragment_comic);
  }
}
