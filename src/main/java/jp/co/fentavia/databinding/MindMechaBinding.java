/*
 * Gives typed, non-null access to the five views of the mind_mecha layout that have ids: a
 * background view, the image, two labels and the detail button. It declares no variables, so
 * callers set content and listeners on these fields themselves. The inflate methods build the
 * views and the binding together, and bind wraps an existing tree. The overloads without a
 * component use DataBindingUtil's default component.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.fentavia.R;
import jp.co.fentavia.uikit.UIImageView;

/**
 * Binding for R.layout.mind_mecha, the mind mecha modal: the dimmed background view, the mecha
 * image, its name and word, and the detail button.
 */
public abstract class MindMechaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mindDetailButton;

  @NonNull
  public final UIImageView mindMechaImageView;

  @NonNull
  public final TextView mindMechaNameLabel;

  @NonNull
  public final TextView mindWordLabel;

  @NonNull
  public final View view;

  /**
   * The subclass supplies the views, reading them from its bindings array in this parameter order.
   */
  protected MindMechaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton mindDetailButton, UIImageView mindMechaImageView,
      TextView mindMechaNameLabel, TextView mindWordLabel, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mindDetailButton = mindDetailButton;
    this.mindMechaImageView = mindMechaImageView;
    this.mindMechaNameLabel = mindMechaNameLabel;
    this.mindWordLabel = mindWordLabel;
    this.view = view;
  }

  @NonNull
  public static MindMechaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MindMechaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root and uses root's layout params.
    return ViewDataBinding.<MindMechaBinding>inflateInternal(inflater, R.layout.mind_mecha, root, attachToRoot, component);
  }

  @NonNull
  public static MindMechaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MindMechaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the XML root are not turned into layout params.
    return ViewDataBinding.<MindMechaBinding>inflateInternal(inflater, R.layout.mind_mecha, null, false, component);
  }

  public static MindMechaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MindMechaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of mind_mecha.
    return (MindMechaBinding)bind(component, view, R.layout.mind_mecha);
  }
}
