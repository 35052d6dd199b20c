/*
 * Fills the five view fields from the inflated layout. sViewsWithIds gives each id a slot in the
 * array that mapBindings fills, slot 0 being the root UILinearView, and the private constructor
 * hands slots 1 to 5 to the superclass. No variables are declared, so rebinding comes down to one
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
import jp.co.fentavia.uikit.UILabel;
import jp.co.fentavia.uikit.UILinearView;
import jp.co.fentavia.uipickerview.view.pickerView.PickerView;

public class SleepChartSleepPickerBindingImpl extends SleepChartSleepPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must match the indexes the constructor reads, and the array size 6 passed
    // to mapBindings covers slots 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pickerCancelLabel, 1);
    sViewsWithIds.put(R.id.pickerCancelBtn, 2);
    sViewsWithIds.put(R.id.pickerCompleteLabel, 3);
    sViewsWithIds.put(R.id.pickerCompleteBtn, 4);
    sViewsWithIds.put(R.id.pickerView, 5);
  }

  // views
  @NonNull
  private final UILinearView mboundView0;

  public SleepChartSleepPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SleepChartSleepPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: the cancel button is
    // slot 2 though its label is slot 1.
    super(bindingComponent, root, 0
        , (UIButton) bindings[2]
        , (UILabel) bindings[1]
        , (UIButton) bindings[4]
        , (UILabel) bindings[3]
        , (PickerView) bindings[5]
        );
    this.mboundView0 = (UILinearView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag, so hasPendingBindings stays true from here until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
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

  /**
   * Any id is accepted and reported as set, yet nothing is stored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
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
