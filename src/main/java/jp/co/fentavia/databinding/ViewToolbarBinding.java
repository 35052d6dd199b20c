/*
 * Declares the typed binding for the view_toolbar layout. It exposes six public views: the action
 * bar root, a center image, a left icon, two right icons and a right mark. It also holds eighteen
 * bindable values covering the title, background, drawables, click listeners, visibility flags,
 * right button text and the center icon's x and y scale. Each value has an abstract setter
 * implemented by the concrete subclass and a getter that returns the stored field unchanged, null
 * until set. Instances come from the static inflate and bind methods, which fill in
 * DataBindingUtil's default component when none is given and end in ViewDataBinding with
 * R.layout.view_toolbar.
 */
package jp.co.fentavia.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.uikit.UIImageView;
import jp.co.fentavia.uikit.UIView;

public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final UIView actionBarRoot;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final UIImageView leftIcon;

  @NonNull
  public final UIImageView rightIcon1;

  @NonNull
  public final UIImageView rightIcon2;

  @NonNull
  public final UIView rightMark1;

  /**
   * Drawable values, here and for the center, left and two right icons, are held as given; a null
   * means no drawable was set.
   */
  @Bindable
  protected Drawable mBackground;

  @Bindable
  protected Drawable mCenterIcon;

  /**
   * The scales are boxed Floats, so each can be null until set; the subclass decides how null is
   * applied.
   */
  @Bindable
  protected Float mCenterIconScaleX;

  @Bindable
  protected Float mCenterIconScaleY;

  @Bindable
  protected Drawable mLeftIcon;

  /**
   * Listeners are held by reference for as long as the binding lives, along with anything they
   * capture.
   */
  @Bindable
  protected OnClickListener mLeftIconOnClick;

  @Bindable
  protected OnClickListener mRightBtnOnClick;

  @Bindable
  protected String mRightBtnText;

  @Bindable
  protected Drawable mRightIcon1;

  @Bindable
  protected OnClickListener mRightIcon1OnClick;

  @Bindable
  protected Drawable mRightIcon2;

  @Bindable
  protected OnClickListener mRightIcon2OnClick;

  /**
   * Each show flag is a Boolean with three states: true, false, or null before it is set.
   */
  @Bindable
  protected Boolean mShowCenterIcon;

  @Bindable
  protected Boolean mShowRightBtn;

  @Bindable
  protected Boolean mShowRightIcon1;

  @Bindable
  protected Boolean mShowRightIcon2;

  @Bindable
  protected Boolean mShowRightMark1;

  /**
   * The title is kept as a String and returned unchanged by getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * The six views are taken by position. rightIcon1 and rightIcon2 share a type, as do
   * actionBarRoot and rightMark1, so swapping either pair would still compile and bind the wrong
   * view.
   */
  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIView actionBarRoot, ImageView centerImg, UIImageView leftIcon, UIImageView rightIcon1,
      UIImageView rightIcon2, UIView rightMark1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarRoot = actionBarRoot;
    this.centerImg = centerImg;
    this.leftIcon = leftIcon;
    this.rightIcon1 = rightIcon1;
    this.rightIcon2 = rightIcon2;
    this.rightMark1 = rightMark1;
  }

  /**
   * The subclass implements each setter, so whether a change reaches the views depends on it; this
   * class only declares the setters and reads the fields back.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
  }

  public abstract void setLeftIcon(@Nullable Drawable leftIcon);

  @Nullable
  public Drawable getLeftIcon() {
    return mLeftIcon;
  }

  public abstract void setLeftIconOnClick(@Nullable OnClickListener leftIconOnClick);

  @Nullable
  public OnClickListener getLeftIconOnClick() {
    return mLeftIconOnClick;
  }

  /**
   * The icon, its mark, its listener and its visibility are separate values, so setting one leaves
   * the others as they were.
   */
  public abstract void setShowRightIcon1(@Nullable Boolean showRightIcon1);

  @Nullable
  public Boolean getShowRightIcon1() {
    return mShowRightIcon1;
  }

  public abstract void setShowRightMark1(@Nullable Boolean showRightMark1);

  @Nullable
  public Boolean getShowRightMark1() {
    return mShowRightMark1;
  }

  public abstract void setRightIcon1(@Nullable Drawable rightIcon1);

  @Nullable
  public Drawable getRightIcon1() {
    return mRightIcon1;
  }

  public abstract void setRightIcon1OnClick(@Nullable OnClickListener rightIcon1OnClick);

  @Nullable
  public OnClickListener getRightIcon1OnClick() {
    return mRightIcon1OnClick;
  }

  public abstract void setShowRightIcon2(@Nullable Boolean showRightIcon2);

  @Nullable
  public Boolean getShowRightIcon2() {
    return mShowRightIcon2;
  }

  public abstract void setRightIcon2(@Nullable Drawable rightIcon2);

  @Nullable
  public Drawable getRightIcon2() {
    return mRightIcon2;
  }

  public abstract void setRightIcon2OnClick(@Nullable OnClickListener rightIcon2OnClick);

  @Nullable
  public OnClickListener getRightIcon2OnClick() {
    return mRightIcon2OnClick;
  }

  public abstract void setShowRightBtn(@Nullable Boolean showRightBtn);

  @Nullable
  public Boolean getShowRightBtn() {
    return mShowRightBtn;
  }

  /**
   * Text and listener for the right button are stored apart from its visibility flag, so each must
   * be set on its own.
   */
  public abstract void setRightBtnText(@Nullable String rightBtnText);

  @Nullable
  public String getRightBtnText() {
    return mRightBtnText;
  }

  public abstract void setRightBtnOnClick(@Nullable OnClickListener rightBtnOnClick);

  @Nullable
  public OnClickListener getRightBtnOnClick() {
    return mRightBtnOnClick;
  }

  public abstract void setShowCenterIcon(@Nullable Boolean showCenterIcon);

  @Nullable
  public Boolean getShowCenterIcon() {
    return mShowCenterIcon;
  }

  public abstract void setCenterIcon(@Nullable Drawable centerIcon);

  @Nullable
  public Drawable getCenterIcon() {
    return mCenterIcon;
  }

  /**
   * The x and y scales are independent values; setting one leaves the other's stored value
   * unchanged.
   */
  public abstract void setCenterIconScaleX(@Nullable Float centerIconScaleX);

  @Nullable
  public Float getCenterIconScaleX() {
    return mCenterIconScaleX;
  }

  public abstract void setCenterIconScaleY(@Nullable Float centerIconScaleY);

  @Nullable
  public Float getCenterIconScaleY() {
    return mCenterIconScaleY;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_toolbar and returns the binding created for that
    // layout id.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor sized against a container.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated view_toolbar layout.
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
