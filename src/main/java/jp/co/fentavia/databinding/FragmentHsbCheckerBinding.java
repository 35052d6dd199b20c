/*
 * Declares the abstract binding for a layout with a back button, two choice buttons, a card
 * container, a question label and a choice-button row, bound to an HSPCheckerVM. A subclass
 * receives the views already resolved through the protected constructor and implements setVm. The
 * static inflate and bind methods create or attach an instance for R.layout.fragment_hsb_checker
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.hsb.HSPCheckerVM;
import jp.co.fentavia.ui.screens.hsb.card.CardContainer;

public abstract class FragmentHsbCheckerBinding extends ViewDataBinding {
  /**
   * Kept here so getVm works for any subclass; setVm in the subclass writes it.
   */
  @Bindable
  protected HSPCheckerVM mVm;
  public final ImageButton btnBack;
  public final MaterialButton btnLeft;
  public final MaterialButton btnRight;
  public final CardContainer cardContainer;
  public final TextView lblQuestion;
  public final LinearLayout llChoiceButton;

  protected FragmentHsbCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageButton btnBack, MaterialButton btnLeft, MaterialButton btnRight, CardContainer cardContainer,
                                      TextView lblQuestion, LinearLayout llChoiceButton) {
    // The local field count tells the base class how many observable fields to track; the view
    // references are stored exactly as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cardContainer = cardContainer;
    this.lblQuestion = lblQuestion;
    this.llChoiceButton = llChoiceButton;
  }

  /**
   * In FragmentHsbCheckerBindingImpl this stores the value, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable HSPCheckerVM Vm);

  @Nullable
  public HSPCheckerVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHsbCheckerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHsbCheckerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding for the inflated tree.
    return ViewDataBinding.<FragmentHsbCheckerBinding>inflateInternal(inflater, R.layout.fragment_hsb_checker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHsbCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHsbCheckerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component
  ) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<FragmentHsbCheckerBinding>inflateInternal(inflater, R.layout.fragment_hsb_checker, null, false, component);
  }

  public static FragmentHsbCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHsbCheckerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast assumes the view
    // came from R.layout.fragment_hsb_checker.
    return (FragmentHsbCheckerBinding)bind(component, view, R.layout.fragment_hsb_checker);
  }
}
