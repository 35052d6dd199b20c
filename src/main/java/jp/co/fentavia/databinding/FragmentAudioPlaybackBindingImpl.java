/*
 * Concrete binding for fragment_audio_playback that wires one click handler. An ImageButton with
 * no mapped id, found at slot 1, sends clicks to the view model's backPress. setVm only stores the
 * model and marks bit 0x1. The listener is attached in executeBindings when the 0x2 bit from
 * invalidateAll is set, and it reads mVm at click time, so swapping models needs no reattachment.
 * Dirty bits are taken and cleared under the instance lock.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.fentavia.R;
import jp.co.fentavia.ui.screens.audio.AudioPlaybackVM;

public class FragmentAudioPlaybackBindingImpl extends FragmentAudioPlaybackBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.waveHeader, 2);
    sViewsWithIds.put(R.id.progAudio, 3);
    sViewsWithIds.put(R.id.img_audio_button, 4);
    // Slots 2 to 5 hold the views that have ids; slot 0 is the root layout and slot 1 is the
    // ImageButton without a mapped id.
    sViewsWithIds.put(R.id.lblAudioDuration, 5);
  }

  // views
  @NonNull
  private final android.widget.ImageButton mboundView1;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback40;

  public FragmentAudioPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size, one slot for each index from 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAudioPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (jp.co.fentavia.ui.screens.audio.CircularProgressBar) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.scwang.wave.MultiWaveHeader) bindings[2]
        );
    this.mboundView1 = (android.widget.ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.rlAudioRoot.setTag(null);
    setRootTag(root);
    // listeners
    mCallback40 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 is set: executeBindings attaches the click listener on this bit alone, and the
        // model itself is read only when a click happens.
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
    // Id 82 is routed to setVm; any other id returns false, which tells the caller the variable is
    // not part of this layout.
    if (82 == variableId) {
      setVm((AudioPlaybackVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable AudioPlaybackVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 has no branch in executeBindings, so the requested pass changes no views; the new
      // model takes effect on the next click because the callback reads mVm then.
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
        // Copying and clearing under the lock means a setter that runs after this point sets its
        // bit again and is applied on a later pass rather than lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AudioPlaybackVM vm = mVm;
    if ((dirtyFlags & 0x2L) != 0) {
      // Sets the same listener instance, created once in the constructor, on every full pass.
      this.mboundView1.setOnClickListener(mCallback40);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    AudioPlaybackVM vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // mVm is read once into a local before the null test, so a setVm(null) from another thread
    // cannot take effect between the test and the call; with no model set, the click is ignored.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {
      vm.backPress();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
