/*
 * Declares the typed binding for the view_negaposi layout: a RadioGroup holding two
 * MaterialRadioButtons, plus one nullable Boolean, showNegaposi, that the concrete subclass turns
 * into the group's visibility. Instances come from the static inflate and bind methods. Each
 * overload without a component fills in DataBindingUtil's default component and ends in
 * ViewDataBinding with R.layout.view_negaposi, which builds the subclass for that layout. Callers
 * then change the flag through the abstract setter.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import jp.co.fentavia.R;

public abstract class ViewNegaposiBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rdoGroup;

  @NonNull
  public final MaterialRadioButton rdoLike;

  @NonNull
  public final MaterialRadioButton rdoUnlike;

  @Bindable
  protected Boolean mShowNegaposi;

  /**
   * The subclass passes the views it pulled out of the inflated layout. They are stored once here
   * and never reassigned.
   */
  protected ViewNegaposiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rdoGroup, MaterialRadioButton rdoLike, MaterialRadioButton rdoUnlike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rdoGroup = rdoGroup;
    this.rdoLike = rdoLike;
    this.rdoUnlike = rdoUnlike;
  }

  public abstract void setShowNegaposi(@Nullable Boolean showNegaposi);

  @Nullable
  public Boolean getShowNegaposi() {
    return mShowNegaposi;
  }

  @NonNull
  public static ViewNegaposiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNegaposiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNegaposiBinding>inflateInternal(inflater, R.layout.view_negaposi, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNegaposiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewNegaposiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ViewNegaposiBinding>inflateInternal(inflater, R.layout.view_negaposi, null, false, component);
  }

  public static ViewNegaposiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewNegaposiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated view_negaposi layout.
    return (ViewNegaposiBinding)bind(component, view, R.layout.view_negaposi);
  }
}
