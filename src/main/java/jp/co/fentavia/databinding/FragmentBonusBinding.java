/*
 * Gives typed access to the fragment_bonus layout. It exposes three named views, four bindable
 * slots (a birthday flag, a bonus item, a button click listener and a BonusVM), and static
 * factories that inflate the layout or bind an existing view. Each getter returns the field its
 * abstract setter is expected to fill. The subclass paired with the layout decides which slots
 * trigger a rebind and how each one maps onto views. All factories resolve to
 * R.layout.fragment_bonus through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import jp.co.fentavia.R;
import jp.co.fentavia.domain.repository.point.get_bonus.PointGetBonus;
import jp.co.fentavia.ui.screens.bonus.BonusVM;

public abstract class FragmentBonusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBonus;

  @NonNull
  public final MaterialCardView viewRoot;

  /**
   * In the implementing class this view's visibility follows the birthday flag: GONE for a
   * birthday bonus and VISIBLE otherwise.
   */
  @NonNull
  public final View viewTop;

  /**
   * Boxed and nullable; the implementing class unboxes it with safeUnbox, so null behaves like
   * false.
   */
  @Bindable
  protected Boolean mIsBirthdayBonus;

  /**
   * May be null, in which case every text and image the implementing class reads from it binds as
   * null.
   */
  @Bindable
  protected PointGetBonus.PointGetBonusItem mBonus;

  /**
   * Set on the card's action button by the implementing class; a null value is passed to
   * setOnClickListener as is.
   */
  @Bindable
  protected View.OnClickListener mOnBtnClickListener;

  @Bindable
  protected BonusVM mVm;

  protected FragmentBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBonus, MaterialCardView viewRoot, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBonus = rvBonus;
    this.viewRoot = viewRoot;
    this.viewTop = viewTop;
  }

  public abstract void setIsBirthdayBonus(@Nullable Boolean isBirthdayBonus);

  @Nullable
  public Boolean getIsBirthdayBonus() {
    return mIsBirthdayBonus;
  }

  public abstract void setBonus(@Nullable PointGetBonus.PointGetBonusItem bonus);

  @Nullable
  public PointGetBonus.PointGetBonusItem getBonus() {
    return mBonus;
  }

  public abstract void setOnBtnClickListener(@Nullable View.OnClickListener onBtnClickListener);

  @Nullable
  public View.OnClickListener getOnBtnClickListener() {
    return mOnBtnClickListener;
  }

  /**
   * Implementations store vm in mVm, since getVm reads only that field.
   */
  public abstract void setVm(@Nullable BonusVM vm);

  @Nullable
  public BonusVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller must add getRoot() to the hierarchy.
    return ViewDataBinding.<FragmentBonusBinding>inflateInternal(inflater, R.layout.fragment_bonus, null, false, component);
  }

  public static FragmentBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the fragment_bonus layout id and casts the result to this
    // type.
    return (FragmentBonusBinding)bind(component, view, R.layout.fragment_bonus);
  }
}
