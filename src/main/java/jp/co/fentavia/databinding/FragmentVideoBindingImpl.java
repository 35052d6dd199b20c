/*
 * Binds fragment_video to a VideoVM through one click callback on the back button, an ImageButton
 * kept privately in slot 1. The constructor maps five slots, hands slots 2 to 4 to the superclass
 * fields by id, creates the callback and then marks a full rebind. setVm only records the model,
 * sets bit 0x1 and requests a rebind. executeBindings attaches the listener only when bit 0x2 is
 * set, so the model is looked up when a click arrives.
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
 * Wires the back button's click to vm.backPressed().
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 2, 3 and 4. The constructor casts these slots to VideoView, LinearLayout
    // and MaterialButton, so the view types in the layout must match.
    sViewsWithIds.put(R.id.video_exercises, 2);
    sViewsWithIds.put(R.id.ll_top_action, 3);
    sViewsWithIds.put(R.id.btn_mute, 4);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.ImageButton mboundView1;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0, the back button at 1, then the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.VideoView) bindings[2]
        );
    this.mboundView1 = (android.widget.ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Source id 1. The click handler does not check the id because this is the only callback.
    mCallback1 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2 alone, so the next pass reattaches the listener.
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
    // Only id 82 reaches setVm; any other id returns false.
    if (82 == variableId) {
      setVm((jp.co.fentavia.ui.screens.video.VideoVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable jp.co.fentavia.ui.screens.video.VideoVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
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
      // Copied and cleared under the lock, so a setter running during the pass leaves its bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    jp.co.fentavia.ui.screens.video.VideoVM vm = mVm;
    // Example: after setVm only, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so nothing is set. The
    // click still uses the new model because it reads mVm.
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Read into a local once, so the null check and the call use the same instance even if setVm
    // runs in between.
    jp.co.fentavia.ui.screens.video.VideoVM vm = mVm;
    // A click before setVm is ignored.
    if (vm != null) {
        vm.backPressed();
    }
  }
}
