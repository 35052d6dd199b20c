/*
 * Puts an exercise's thumbnail and title, a label string and a click listener onto four views of
 * the alert dialog. Each setter stores its value, raises its own dirty bit, notifies observers of
 * its id and requests a rebind, and setVariable routes ids to those setters. executeBindings takes
 * and clears the bits under the lock, then updates only the views whose own bit, or the
 * invalidate-all bit 0x8, is set.
 */
package jp.co.fentavia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the exercise's image and title and btnText; the OK button calls onClickListener.
 */
public class DialogExerciseAlertBindingImpl extends DialogExerciseAlertBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 item, 0x2 btnText, 0x4 onClickListener, 0x8 invalidate-all.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView4;

  public DialogExerciseAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five binding slots; the views at indices 1 to 4 are taken below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogExerciseAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (31 == variableId) {
      setItem((jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem) variable);
    }
    else if (11 == variableId) {
      setBtnText((java.lang.String) variable);
    }
    else if (45 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // False tells the caller the id is not a variable of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setBtnText(@Nullable java.lang.String BtnText) {
    this.mBtnText = BtnText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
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
      // Cleared inside the lock, so a setter that runs during this pass raises its bit again and
      // leaves another pass pending.
      mDirtyFlags = 0;
    }
    jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList.ProgramGetExerciseListItem item = mItem;
    java.lang.String btnText = mBtnText;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    java.lang.String itemThumbnail = null;
    java.lang.String itemTitle = null;

    // 0x9 is item or invalidate-all: after setBtnText alone the flags are 0x2, 0x2 & 0x9 is 0, and
    // the image and title are left as they were.
    if ((dirtyFlags & 0x9L) != 0) {
        // With a null item the thumbnail and title stay null and are passed on as null.
        if (item != null) {
            itemThumbnail = item.getThumbnail();
            itemTitle = item.getTitle();
        }
    }
    // Same mask as above, so the image and title are refreshed together with the values just read.
    if ((dirtyFlags & 0x9L) != 0) {
        jp.co.fentavia.binding.ImageBindingAdaptersKt.loadImageFromUrl(this.mboundView1, itemThumbnail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
    }
    // 0xa is btnText (0x2) or invalidate-all (0x8).
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, btnText);
    }
    // 0xc is onClickListener (0x4) or invalidate-all (0x8); a null listener is set as null.
    if ((dirtyFlags & 0xcL) != 0) {
        this.mboundView4.setOnClickListener(onClickListener);
    }
  }
}
