/*
 * Implements the free-text binding, with two dirty bits: 0x1 is set when the send listener
 * changes, and 0x2 marks a full pass. mapBindings fills a three-slot array: the root at 0, the
 * unnamed send button at 1 (both found by tag), and the text input at 2 through the id table.
 * Setting the listener, directly or through setVariable, stores it, sets bit 0x1 and requests a
 * rebind. executeBindings snapshots the flags and puts the listener on the slot 1 button.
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
import com.google.android.material.textfield.TextInputEditText;

import jp.co.fentavia.R;

public class ViewFormFreeTextBindingImpl extends ViewFormFreeTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the text input is looked up by id, so its slot 2 must match the TextInputEditText cast
    // in the private constructor.
    sViewsWithIds.put(R.id.edt_message, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final MaterialButton mboundView1;

  public ViewFormFreeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 3 covers the root at slot 0, the button at slot 1 and the text input at
    // slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewFormFreeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialButton) bindings[1];
    // This clears the binding tag that located the button, as was done for the root above.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets only the full-pass bit; the 0x3 mask makes the first pass apply whatever
        // listener is stored, including null.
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
    // 61 is the id of the sendOnClick variable
    if (61 == variableId) {
      // A value that is not an OnClickListener throws ClassCastException, while null is passed on
      // and clears the listener.
      setSendOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSendOnClick(@Nullable android.view.View.OnClickListener SendOnClick) {
    this.mSendOnClick = SendOnClick;
    synchronized(this) {
      // The bit is set under the lock, so a pass already snapshotting the flags either sees it or
      // runs again afterward.
      mDirtyFlags |= 0x1L;
    }
    // Observers of id 61 hear of the change before the rebind runs.
    notifyPropertyChanged(61);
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
        // The flags are read and cleared atomically, so a setter call during the pass reschedules
        // it instead of being dropped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener sendOnClick = mSendOnClick;
    // A pass applies the listener for 0x1, 0x2 or both; if neither bit is set, the button keeps
    // its current listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setOnClickListener(sendOnClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sendOnClick
      flag 1 (0x2L): null
    flag mapping end*/
}
