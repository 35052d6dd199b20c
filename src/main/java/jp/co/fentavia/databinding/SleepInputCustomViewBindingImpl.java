/*
 * Implements the sleep input binding for a layout with no variables. The id table puts the button
 * at slot 1 of the array that mapBindings fills, and the root UIView takes slot 0. The constructor
 * casts both slots, clears the root's tag, attaches itself to the root and marks one pass pending.
 * That pass only clears the dirty flag.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.uikit.UIButton;
import jp.co.fentavia.uikit.UIView;

public class SleepInputCustomViewBindingImpl extends SleepInputCustomViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 here must match the bindings[1] cast to UIButton in the private constructor.
    sViewsWithIds.put(R.id.sleep_input_button, 1);
  }

  // views
  @NonNull
  private final UIView mboundView0;

  public SleepInputCustomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 2 covers the root at slot 0 and the button at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SleepInputCustomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (UIButton) bindings[1]
        );
    this.mboundView0 = (UIView) bindings[0];
    // The root's mapped tag is cleared before setRootTag attaches this binding to the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This overwrites the all-ones field initializer with the single pending bit 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, and it marks the initial pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work from construction until the first executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions in the layout, a pass just resets the pending bit.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
