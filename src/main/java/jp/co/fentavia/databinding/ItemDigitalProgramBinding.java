/*
 * Declares the abstract binding for a digital-program row with a DigitalProgram item. The price
 * button btnPoint is exposed as a public final field, and the item is the bindable variable.
 * Static inflate and bind factories build a concrete subclass through ViewDataBinding. Callers set
 * the item with setItem, which the subclass implements, and reach the button directly through the
 * field.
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
 * Binding for R.layout.item_digital_program: one program of the digital program list, with
 * the price button.
 */
public abstract class ItemDigitalProgramBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps by id.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnPoint;

  /**
   * Null until setItem is called, and null again if null is passed.
   */
  @Bindable
  protected jp.co.fentavia.ui.screens.digital.DigitalProgram mItem;

  protected ItemDigitalProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPoint = btnPoint;
  }

  public abstract void setItem(@Nullable jp.co.fentavia.ui.screens.digital.DigitalProgram item);

  @Nullable
  public jp.co.fentavia.ui.screens.digital.DigitalProgram getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDigitalProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<ItemDigitalProgramBinding>inflateInternal(inflater, R.layout.item_digital_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDigitalProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply.
    return ViewDataBinding.<ItemDigitalProgramBinding>inflateInternal(inflater, R.layout.item_digital_program, null, false, component);
  }

  public static ItemDigitalProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of item_digital_program.
    return (ItemDigitalProgramBinding)bind(component, view, R.layout.item_digital_program);
  }
}
