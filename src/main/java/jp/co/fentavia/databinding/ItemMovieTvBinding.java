/*
 * Declares the binding type for the movie row layout. It exposes the row's image view and the
 * bound movie model, and offers static factories that inflate item_movie_tv or wrap a view already
 * inflated from it. Setting the item through the abstract setter is what schedules the row's
 * refresh.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.roku_tv.MovieModel;

public abstract class ItemMovieTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMovie;

  /**
   * Holds the last model passed to setItem; getItem returns it as it is, and the subclass reads it
   * on its next binding pass.
   */
  @Bindable
  protected MovieModel mItem;

  protected ItemMovieTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMovie = imgMovie;
  }

  public abstract void setItem(@Nullable MovieModel item);

  @Nullable
  public MovieModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static ItemMovieTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMovieTvBinding>inflateInternal(inflater, R.layout.item_movie_tv, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemMovieTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMovieTvBinding>inflateInternal(inflater, R.layout.item_movie_tv, null, false, component);
  }

  /**
   * Binds a view already inflated from item_movie_tv rather than creating a new one.
   */
  public static ItemMovieTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovieTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMovieTvBinding)bind(component, view, R.layout.item_movie_tv);
  }
}
