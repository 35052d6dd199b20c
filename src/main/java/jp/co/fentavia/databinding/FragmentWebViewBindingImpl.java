/*
 * Binds fragment_web_view to a WebViewVM. The constructor takes btnBack from slot 1 and the
 * WebView from slot 2 by id, creates one click callback and schedules a full rebind. Bit 0x1 is
 * set after setVm and bit 0x2 after invalidateAll. executeBindings takes and clears both under the
 * monitor, and only 0x2 attaches the listener to btnBack. The click handler reads mVm at click
 * time and calls backPress on it.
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
 * Wires the back button's click to vm.backPress().
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding implements jp.co.fentavia.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the WebView is found by id; btnBack in slot 1 is found through its binding tag.
    sViewsWithIds.put(R.id.wv_web_view, 2);
  }

  private long mDirtyFlags = -1L;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root, btnBack and the WebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    // No private view field is kept here, so the tag is cleared through the superclass field.
    this.btnBack.setTag(null);
    setRootTag(root);
    // Source id 1 is not checked by the handler because there is only this callback.
    mCallback1 = new jp.co.fentavia.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2, so the next pass reattaches the listener.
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
    // Id 82 is the only one routed to setVm; any other id returns false.
    if (82 == variableId) {
      setVm((jp.co.fentavia.ui.screens.web_view.WebViewVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable jp.co.fentavia.ui.screens.web_view.WebViewVM Vm) {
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
      // Clearing under the lock keeps bits that are set during the pass for the following pass.
      mDirtyFlags = 0;
    }
    jp.co.fentavia.ui.screens.web_view.WebViewVM vm = mVm;
    // A vm-only change (0x1) skips this, because the model is read on click rather than bound into
    // a view.
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnBack.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A single read keeps the null check and the call on the same instance.
    jp.co.fentavia.ui.screens.web_view.WebViewVM vm = mVm;
    // A click before setVm is ignored.
    if (vm != null) {
        vm.backPress();
    }
  }
}
