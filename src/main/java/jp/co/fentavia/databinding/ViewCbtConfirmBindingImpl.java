/*
 * Implements the confirm binding, with two dirty bits: 0x1 is set when the click listener changes,
 * and 0x2 marks a full pass. With no id table, mapBindings finds the root LinearLayout at slot 0
 * and the button at slot 1 by their tags, and the constructor then clears those tags.
 * setConfirmOnClick, or setVariable with the matching id, stores the listener, sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, then puts the
 * current listener on the button.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ViewCbtConfirmBindingImpl extends ViewCbtConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both views are tagged for binding rather than given ids, so a null id table is enough for
    // mapBindings.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ViewCbtConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 2 holds the root at slot 0 and the button at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewCbtConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        );
    // This clears the binding tag that mapBindings used to find the button.
    this.btnConfirm.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set here, but the 0x3 mask in executeBindings still applies the listener,
        // even a null one, on the first pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 18 is the id of the confirmOnClick variable
    if (18 == variableId) {
      // Any non-null value that is not an OnClickListener throws ClassCastException here; null is
      // accepted and later clears the button's listener.
      setConfirmOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setConfirmOnClick(@Nullable android.view.View.OnClickListener ConfirmOnClick) {
    this.mConfirmOnClick = ConfirmOnClick;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to snapshot the flags, so the
      // change is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Observers registered for id 18 are notified before the rebind is scheduled.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and reset under the lock, so a setter call during the pass sets the
        // bit again and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener confirmOnClick = mConfirmOnClick;
    // Both bits pass the mask, for example 0x2 after construction or 0x1 after setConfirmOnClick;
    // a pass with neither bit set leaves the button alone.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnConfirm.setOnClickListener(confirmOnClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): confirmOnClick
      flag 1 (0x2L): null
    flag mapping end*/
}
