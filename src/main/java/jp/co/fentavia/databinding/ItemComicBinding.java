/*
 * Declares the abstract binding for a comic-page row. The three views with ids (close button, page
 * image, spacer) become public final fields, and the item is a String held as the bindable
 * variable. Static inflate and bind factories resolve the layout to a concrete subclass through
 * ViewDataBinding. Callers reach the views directly through the fields, while setItem is left to
 * the subclass.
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
 * Binding for R.layout.item_comic: one comic page with the top spacer and the close button
 * under the last page, and the page URL as item.
 */
public abstract class ItemComicBinding extends ViewDataBinding {
  /**
   * Each of these fields is set once in the constructor from views the subclass maps by id, and
   * none is ever replaced.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnBottomClose;

  @NonNull
  public final android.widget.ImageView imgComic;

  @NonNull
  public final android.view.View viewSpace;

  /**
   * Null until setItem is called, and null again if null is passed.
   */
  @Bindable
  protected java.lang.String mItem;

  protected ItemComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnBottomClose,
      android.widget.ImageView imgComic,
      android.view.View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomClose = btnBottomClose;
    this.imgComic = imgComic;
    this.viewSpace = viewSpace;
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the deprecated overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root's layout parameters are applied without
    // adding the view, which RecyclerView requires of its item views.
    return ViewDataBinding.<ItemComicBinding>inflateInternal(inflater, R.layout.item_comic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a container are not applied.
    return ViewDataBinding.<ItemComicBinding>inflateInternal(inflater, R.layout.item_comic, null, false, component);
  }

  public static ItemComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of item_comic.
    return (ItemComicBinding)bind(component, view, R.layout.item_comic);
  }
}
