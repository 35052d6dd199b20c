/*
 * Concrete binding for the incoming-emoji item that switches between the emoji image and an
 * included loading view. setShowLoading stores the flag, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock, maps the flag to
 * two visibilities and then runs the included binding's own pending work. Dirty bits: 0x1 marks a
 * change reported by the included loading binding, 0x2 a new showLoading value and 0x4 a full
 * invalidation.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.fentavia.R;

public class ItemIncomingEmojiBindingImpl extends ItemIncomingEmojiBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three bound slots: 0 is the root LinearLayout, 1 the emoji image and 2 the
    // included view_message_loading layout, which hangs under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"view_message_loading"}, new int[] {2}, new int[] {R.layout.view_message_loading});
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ItemIncomingEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemIncomingEmojiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Exactly one local field is observed, the included loading binding, and its changes come back
    // through onFieldChange with local id 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (jp.co.fentavia.databinding.ViewMessageLoadingBinding) bindings[2]
        );
    this.imgEmoji.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as a child so that its changes are reported to this binding.
    setContainedBinding(this.viewMessageLoading);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so a full refresh also redraws the loading view.
    viewMessageLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so a caller that waits for no pending
    // bindings sees both layouts settled.
    if (viewMessageLoading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 69 is the variable id this binding routes to setShowLoading; any other id returns false so
    // the caller can tell the variable does not belong to this layout.
    if (69 == variableId) {
      setShowLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowLoading(@Nullable Boolean ShowLoading) {
    this.mShowLoading = ShowLoading;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // The views do not change here; they change only when the requested rebind runs
    // executeBindings.
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout uses the same lifecycle owner as this one.
    viewMessageLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewMessageLoading((jp.co.fentavia.databinding.ViewMessageLoadingBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewMessageLoading(jp.co.fentavia.databinding.ViewMessageLoadingBinding ViewMessageLoading, int fieldId) {
    // Only field id 0 from the included binding sets bit 0x1; any other id returns false and marks
    // nothing.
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
      // The bits are read and cleared together under the lock, so a setter that runs during this
      // pass sets fresh bits for the next pass and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showLoading = mShowLoading;
    boolean androidxDatabindingViewDataBindingSafeUnbox = false;
    int showLoadingViewVISIBLEViewGONE = 0;
    int showLoadingViewGONEViewVISIBLE = 0;

    // Visibility is recomputed only when showLoading changed or everything was invalidated (mask
    // 0x6); a change from the included binding alone (0x1) skips it. safeUnbox turns null into
    // false, so TRUE gives the emoji GONE and the loader VISIBLE, while null or FALSE shows the
    // emoji and hides the loader.
    if ((dirtyFlags & 0x6L) != 0) {

        // read safeUnbox(showLoading)
        androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
        // read showLoading ? View.VISIBLE : View.GONE
        showLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read showLoading ? View.GONE : View.VISIBLE
        showLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.imgEmoji.setVisibility(showLoadingViewGONEViewVISIBLE);
        this.viewMessageLoading.getRoot().setVisibility(showLoadingViewVISIBLEViewGONE);
    }
    // Runs whatever the dirty bits are, so the included layout flushes its own pending bindings in
    // the same pass.
    executeBindingsOn(viewMessageLoading);
  }
}
