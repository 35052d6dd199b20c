/*
 * Pushes the title, the multiple-selection flag and the confirm listener into the view_form_select
 * views. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. Later,
 * executeBindings takes and clears the bits under the lock, updates only the views whose masks
 * match, and then runs the included confirm binding. The included binding is invalidated, checked
 * for pending work and given the lifecycle owner together with this one.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.fentavia.R;

public class ViewFormSelectBindingImpl extends ViewFormSelectBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four views in all: index 0 is the root, 1 the title TextView, 2 the included
    // view_cbt_confirm, and 3 the list found by R.id.rv_select.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"view_cbt_confirm"}, new int[] {2}, new int[] {R.layout.view_cbt_confirm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_select, 3);
  }

  /**
   * Bits: 0x1 means the included binding changed, 0x2 the title, 0x4 multipleSelection, 0x8
   * confirmOnClick, and 0x10 everything. The field starts with all bits set until the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  public ViewFormSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewFormSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (jp.co.fentavia.databinding.ViewCbtConfirmBinding) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.viewConfirm);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes every view, even for values that
    // are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    viewConfirm.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (viewConfirm.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged. Any other id returns
    // false and leaves the values alone. A value of the wrong type throws ClassCastException.
    if (80 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (41 == variableId) {
      setMultipleSelection((java.lang.Boolean) variable);
    }
    else if (18 == variableId) {
      setConfirmOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setMultipleSelection(@Nullable java.lang.Boolean MultipleSelection) {
    this.mMultipleSelection = MultipleSelection;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setConfirmOnClick(@Nullable android.view.View.OnClickListener ConfirmOnClick) {
    this.mConfirmOnClick = ConfirmOnClick;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewConfirm.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewConfirm((jp.co.fentavia.databinding.ViewCbtConfirmBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewConfirm(jp.co.fentavia.databinding.ViewCbtConfirmBinding ViewConfirm, int fieldId) {
    // Only field id 0 of the included binding sets bit 0x1. No mask in executeBindings tests that
    // bit, so it only makes hasPendingBindings true until the next pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Boolean multipleSelection = mMultipleSelection;
    android.view.View.OnClickListener confirmOnClick = mConfirmOnClick;
    int multipleSelectionViewVISIBLEViewGONE = 0;

    // 0x14 means multipleSelection changed or a full pass is due. safeUnbox turns null into false,
    // so an unset flag hides the confirm bar with GONE. For example, setMultipleSelection(true)
    // sets 0x4; 0x4 & 0x14 is nonzero, so the bar gets VISIBLE.
    if ((dirtyFlags & 0x14L) != 0) {

        // read multipleSelection ? View.VISIBLE : View.GONE
        multipleSelectionViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(multipleSelection)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x12L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.viewConfirm.setConfirmOnClick(confirmOnClick);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        this.viewConfirm.getRoot().setVisibility(multipleSelectionViewVISIBLEViewGONE);
    }
    // Runs the included binding after its listener and visibility were set here, so it binds with
    // the new values.
    executeBindingsOn(viewConfirm);
  }
}
