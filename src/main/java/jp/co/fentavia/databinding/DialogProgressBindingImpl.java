/*
 * Keeps the progress dialog's title text, progress bar and file count label in step with four
 * variables. Each setter stores its value, ORs its own bit into mDirtyFlags, notifies listeners
 * under the id that setVariable maps to it and requests a rebind. executeBindings then copies and
 * clears the flags under the lock and updates only the views whose bits are set. The constructor
 * and invalidateAll set 0x10, which every mask in executeBindings includes, so the first pass
 * fills all three views.
 */
package jp.co.fentavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the title, the bar's progress and the "fileIndex/totalFiles" count of dialog_progress
 * (four view slots). Bits 0x1 to 0x8 mark one changed variable each, and 0x10 a full rebind.
 */
public class DialogProgressBindingImpl extends DialogProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots found by tag, since no id table is given: 0 is the root, 1 the title text, 2
        // the progress bar and 3 the count label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bar and the count label go to the parent class, which keeps them as the progressBar
        // and tvProgressCount fields read below.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the marker tags that mapBindings used to locate these views.
        this.progressBar.setTag(null);
        this.tvProgressCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending single-variable bits are dropped, and 0x10
                // covers every view they would have refreshed.
                mDirtyFlags = 0x10L;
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
        // A value of the wrong type makes the cast throw ClassCastException; an unknown id returns
        // false and changes nothing.
        if (80 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setFileIndex((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setTotalFiles((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the flag, so a pass that sees 0x1 reads the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the view itself waits for the pass that
        // requestRebind schedules.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        // Null is allowed here; executeBindings shows it as 0.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setFileIndex(@Nullable java.lang.Integer FileIndex) {
        // fileIndex and totalFiles share the count label, so a change to either one rebuilds the
        // whole text.
        this.mFileIndex = FileIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setTotalFiles(@Nullable java.lang.Integer TotalFiles) {
        this.mTotalFiles = TotalFiles;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets its bit again and gets a later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so the pass uses the latest values even
        // when several setters ran before it.
        java.lang.String title = mTitle;
        java.lang.Integer progress = mProgress;
        java.lang.Integer fileIndex = mFileIndex;
        java.lang.Integer totalFiles = mTotalFiles;
        int progressUnboxed = 0;
        java.lang.String fileIndexTotalFiles = null;

        // 0x12 is progress (0x2) or a full rebind (0x10). Example: after only setTitle the flags
        // are 0x1, 0x1 & 0x12 is 0, so the bar is left as it is.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(progress): null gives 0
                progressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        }
        // 0x1c is fileIndex (0x4), totalFiles (0x8) or a full rebind (0x10). Java concatenation
        // writes a null Integer as null, so fileIndex 3 with no totalFiles gives 3/null.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read fileIndex + "/" + totalFiles, e.g. "2/5"
                fileIndexTotalFiles = ((fileIndex) + ("/")) + (totalFiles);
        }
        // setter calls
        if ((dirtyFlags & 0x11L) != 0) {

            // Reached when the flags hold 0x1 (title) or 0x10 (full rebind).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A full rebind with no progress set yet moves the bar to 0.
            this.progressBar.setProgress(progressUnboxed);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: setFileIndex(4) then setTotalFiles(10) before a pass leaves 0xc, which
            // matches 0x1c, so the label is written once as 4/10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressCount, fileIndexTotalFiles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): progress
        flag 2 (0x4L): fileIndex
        flag 3 (0x8L): totalFiles
        flag 4 (0x10L): null
    flag mapping end*/
}
