/*
 * Wraps the reminder dialog's layout so that its six named views are reachable as fields and a
 * ReminderVM can be attached as the binding variable. The constructor maps the view tree once,
 * hands the views to the superclass and marks everything dirty. setVm stores the model and queues
 * a rebind, and executeBindings then only consumes the dirty bits.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;

/**
 * Every view is found by id; no expression reads vm.
 */
public class DialogRemnidBindingImpl extends DialogRemnidBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 must match the casts in the private constructor, and the size 7 passed to
    // mapBindings must stay one above the highest slot.
    sViewsWithIds.put(R.id.txt_remind, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.btn_open_permission_setting, 3);
    sViewsWithIds.put(R.id.btn_set, 4);
    sViewsWithIds.put(R.id.layout_accept_notification, 5);
    sViewsWithIds.put(R.id.layout_reject_notification, 6);
  }

  /**
   * Bit 0x1 marks a new vm and 0x2 a full rebind; invalidateAll in the constructor replaces the -1
   * start value.
   */
  private long mDirtyFlags = -1L;

  public DialogRemnidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns the views in slot order. If a view's type in the
    // layout stops matching its cast in the private constructor, construction fails with a
    // ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogRemnidBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are folded into the single full-rebind bit.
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
    // 82 is the id that setVm notifies with; any other id is left unhandled and reported as false.
    if (82 == variableId) {
      setVm((jp.co.fentavia.ui.screens.program.reminder.ReminderVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable jp.co.fentavia.ui.screens.program.reminder.ReminderVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // ORed, so a pending full rebind is kept.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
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
      // Clearing the flags here is what turns hasPendingBindings back to false after a pass.
      mDirtyFlags = 0;
    }
    jp.co.fentavia.ui.screens.program.reminder.ReminderVM vm = mVm;
    // The dialog sets every view itself; no expression reads vm.
  }
}
