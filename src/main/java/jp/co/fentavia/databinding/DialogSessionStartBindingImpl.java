/*
 * Connects the session-start dialog's image and button to the onClick and thumbnail variables.
 * Each setter stores its value, sets its own dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views those bits cover.
 * Bits: 0x1 onClick, 0x2 thumbnail, 0x4 full rebind set by invalidateAll.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Loads thumbnail into imageView; the start button calls onClick.
 */
public class DialogSessionStartBindingImpl extends DialogSessionStartBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; mapBindings finds the image and button through their binding
    // tags.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView2;

  public DialogSessionStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 for the root, 1 for the image and 2 for the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogSessionStartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the tag that mapBindings used, so the view's tag is free for other code.
    this.imageView.setTag(null);
    this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4, which both masks in executeBindings include, so the first pass sets both
        // views.
        mDirtyFlags = 0x4L;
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
    // 44 and 79 are the ids that the two setters notify with; any other id returns false.
    if (44 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (79 == variableId) {
      setThumbnail((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setThumbnail(@Nullable java.lang.String Thumbnail) {
    this.mThumbnail = Thumbnail;
    synchronized(this) {
        // ORed so that a pending onClick or full-rebind bit survives until the next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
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
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.String thumbnail = mThumbnail;
    // 0x6 covers a new thumbnail or a full rebind. After setThumbnail alone the flags are 0x2, and
    // 0x2 & 0x6 is nonzero, so the image loads again while the button is left alone. A null
    // thumbnail is passed to loadImageFromUrl as it is.
    if ((dirtyFlags & 0x6L) != 0) {
        jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.imageView, thumbnail);
    }
    // 0x5 covers a new onClick or a full rebind; after setThumbnail alone, 0x2 & 0x5 is 0, so the
    // listener is not touched.
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView2.setOnClickListener(onClick);
    }
  }
}
