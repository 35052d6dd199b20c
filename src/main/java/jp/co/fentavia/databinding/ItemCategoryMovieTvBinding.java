/*
 * Declares the abstract binding for the category-row layout. It exposes that layout's
 * RecyclerView, holds the bindable MovieCategoryModel item, and supplies static inflate and bind
 * factories that resolve to a concrete subclass through ViewDataBinding. Callers inflate or bind
 * once, then pass each category through setItem. The subclass must implement setItem and decides
 * how the item reaches the views.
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
 * Binding for R.layout.item_category_movie_tv: a category's title over its row of movies.
 */
public abstract class ItemCategoryMovieTvBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps. Nothing in this class gives it an
   * adapter or data.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMovieList;

  /**
   * Written only through the subclass's setItem. It is null before the first call, or when null is
   * passed.
   */
  @Bindable
  protected jp.co.fentavia.ui.screens.roku_tv.MovieCategoryModel mItem;

  protected ItemCategoryMovieTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMovieList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMovieList = rvMovieList;
  }

  public abstract void setItem(@Nullable jp.co.fentavia.ui.screens.roku_tv.MovieCategoryModel item);

  @Nullable
  public jp.co.fentavia.ui.screens.roku_tv.MovieCategoryModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryMovieTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call unless a custom
    // component is needed. The deprecated four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMovieTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, as a RecyclerView item view requires.
    return ViewDataBinding.<ItemCategoryMovieTvBinding>inflateInternal(inflater, R.layout.item_category_movie_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryMovieTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMovieTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemCategoryMovieTvBinding>inflateInternal(inflater, R.layout.item_category_movie_tv, null, false, component);
  }

  public static ItemCategoryMovieTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryMovieTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of item_category_movie_tv.
    return (ItemCategoryMovieTvBinding)bind(component, view, R.layout.item_category_movie_tv);
  }
}
