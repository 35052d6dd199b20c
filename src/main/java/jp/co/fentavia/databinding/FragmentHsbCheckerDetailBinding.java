/*
 * Declares the abstract binding for a detail layout holding two choice-number labels, an
 * individual label, two RecyclerViews and a toolbar row, bound to an HSPDetailVM. A subclass
 * passes the resolved views to the protected constructor and implements setVm, while getVm reads
 * the shared mVm field. The static inflate methods build an instance from
 * R.layout.fragment_hsb_checker_detail and the bind methods attach one to an existing view, each
 * using DataBindingUtil's default component unless one is passed.
 */
package jp.co.fentavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.hsb.detail.HSPDetailVM;

public abstract class FragmentHsbCheckerDetailBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm and returned by getVm.
   */
  @Bindable
  protected HSPDetailVM mVm;
  public final TextView lblLeftChoiceNumber;
  public final TextView lblLeftIndividual;
  public final TextView lblRightChoiceNumber;
  public final RecyclerView rvDontThink;
  public final RecyclerView rvWantTo;
  public final LinearLayout viewToolbar;

  protected FragmentHsbCheckerDetailBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TextView lblLeftChoiceNumber, TextView lblLeftIndividual,
                                            TextView lblRightChoiceNumber, RecyclerView rvDontThink, RecyclerView rvWantTo,
                                            LinearLayout viewToolbar) {
    // The view references are kept exactly as passed, with no null checks; the field count sets
    // how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lblLeftChoiceNumber = lblLeftChoiceNumber;
    this.lblLeftIndividual = lblLeftIndividual;
    this.lblRightChoiceNumber = lblRightChoiceNumber;
    this.rvDontThink = rvDontThink;
    this.rvWantTo = rvWantTo;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Supplied by the concrete binding, which decides how the view model reaches the views.
   */
  public abstract void setVm(@Nullable HSPDetailVM Vm);

  @Nullable
  public HSPDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHsbCheckerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHsbCheckerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  ) {
    // Adds the inflated layout to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentHsbCheckerDetailBinding>inflateInternal(inflater, R.layout.fragment_hsb_checker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHsbCheckerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHsbCheckerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component
  ) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.<FragmentHsbCheckerDetailBinding>inflateInternal(inflater, R.layout.fragment_hsb_checker_detail, null, false, component);
  }

  public static FragmentHsbCheckerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHsbCheckerDetailBinding bind(@NonNull View view, @Nullable Object component
  ) {
    // The cast assumes the view was inflated from R.layout.fragment_hsb_checker_detail.
    return (FragmentHsbCheckerDetailBinding)bind(component, view, R.layout.fragment_hsb_checker_detail);
  }
}
