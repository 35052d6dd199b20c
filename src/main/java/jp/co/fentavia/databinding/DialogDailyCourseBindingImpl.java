/*
 * Binds one click listener, dismissClick, to the dialog's button. Setting that variable, directly
 * or through setVariable, stores it, raises a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under a lock, and sets the listener when that bit or the
 * invalidate-all bit is set.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The button calls dismissClick.
 */
public class DialogDailyCourseBindingImpl extends DialogDailyCourseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 is dismissClick and bit 0x2 is invalidate-all; the constructor's invalidateAll narrows
   * the starting all-set value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogDailyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two binding slots; the button is read from index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogDailyCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    this.dialogButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (21 == variableId) {
      setDismissClick((android.view.View.OnClickListener) variable);
    }
    else {
      // Any other id returns false, so the caller can tell the variable is not part of this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDismissClick(@Nullable android.view.View.OnClickListener DismissClick) {
    this.mDismissClick = DismissClick;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener dismissClick = mDismissClick;
    // 0x3 covers both bits: after only setDismissClick the flags are 0x1, after invalidateAll they
    // are 0x2, and either one reapplies the listener, null included.
    if ((dirtyFlags & 0x3L) != 0) {
        this.dialogButton.setOnClickListener(dismissClick);
    }
  }
}
