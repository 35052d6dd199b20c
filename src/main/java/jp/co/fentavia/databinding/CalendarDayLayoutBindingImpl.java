/*
 * Renders one calendar day cell from the isSelected flag and the CalendarDay. Each setter stores
 * its value, ORs its dirty bit (0x1 or 0x2) under the lock, notifies observers and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings snapshots and clears the bits. It then
 * derives the day-of-month text, a text color and a background from whether the date is today and
 * whether the day is selected. Along the way it adds internal bits from 0x8 to 0x1000 to its local
 * copy to steer which branches run.
 */
package jp.co.fentavia.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kizitonwose.calendarview.model.CalendarDay;

import java.time.LocalDate;

import jp.co.fentavia.R;

public class CalendarDayLayoutBindingImpl extends CalendarDayLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CalendarDayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CalendarDayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.calendarDayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match the ones the setters pass to notifyPropertyChanged, and any other id is
        // rejected with false.
        if (29 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (19 == variableId) {
            setDay((CalendarDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, but the view itself changes only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable CalendarDay Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the field under the lock means a setter called during this pass
            // queues a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        CalendarDay day = mDay;
        // 0x7 covers isSelected, day and invalidateAll, and any of them forces color and
        // background to be recomputed, since both depend on the date and the selection.
        long changedFlags = dirtyFlags & 0x7L;
        boolean showTodayShape = false;
        boolean dayDateEqualsNow;
        String dayText;
        if (changedFlags != 0) {
            LocalDate dayDate = null;
            if (day != null) {
                // read day.date
                dayDate = day.getDate();
            }
            // The text depends only on day, so a selection-only change (0x1) leaves dayText null
            // and the later setText is skipped. A null day or date yields "0".
            if ((dirtyFlags & 0x6L) != 0) {
                // read day.date.dayOfMonth
                dayText = String.valueOf(dayDate != null ? dayDate.getDayOfMonth() : 0);
            }
            else {
                dayText = null;
            }
            // read day.date.equals(LocalDate.now())
            if (dayDate != null) {
                dayDateEqualsNow = dayDate.equals(LocalDate.now());
            }
            else {
                dayDateEqualsNow = false;
            }
            // Local bits record the branch: 0x10 and 0x100 for today, 0x8 and 0x80 for any other
            // date.
            if (dayDateEqualsNow) {
                dirtyFlags |= 0x10L | 0x100L;
            }
            else {
                dirtyFlags |= 0x8L | 0x80L;
            }
        }
        else {
            dayText = null;
            dayDateEqualsNow = false;
        }
        boolean notSelected;
        int textColor;
        // This runs whenever changedFlags was nonzero, because that branch always sets 0x8 or
        // 0x100.
        if ((dirtyFlags & 0x108L) != 0) {
            // read isSelected
            boolean isSelectedBool = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x8L) != 0) {
                if (isSelectedBool) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // Only the today branch keeps notSelected, which later decides between the today
                // shape and a selection background.
                notSelected = !isSelectedBool;
                if ((dirtyFlags & 0x800L) != 0) {
                    if (notSelected) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            else {
                notSelected = false;
            }
            // For a date that is not today, isSelected true gives onSurface and false or null
            // gives textPrimary; for today the color stays 0 until it is overwritten below.
            if ((dirtyFlags & 0x8L) != 0) {
                // read isSelected ? @color/onSurface : @color/textPrimary
                textColor = isSelectedBool ? getColorFromResource(calendarDayText, R.color.onSurface)
                        : getColorFromResource(calendarDayText, R.color.textPrimary);
            }
            else {
                textColor = 0;
            }
        }
        else {
            notSelected = false;
            textColor = 0;
        }
        // 0x1000 marks today and unselected, and 0x800 marks every other case, which sends control
        // to the selection background block.
        if (changedFlags != 0) {
            // today: on-surface text, and the day shape unless selected
            if (dayDateEqualsNow) {
                textColor = getColorFromResource(calendarDayText, R.color.onSurface);
                showTodayShape = notSelected;
            }
            if (showTodayShape) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        else {
            textColor = 0;
        }
        Drawable dayBackground = null;
        // For example, a date that is not today with isSelected true picks
        // bg_rounded_large_surface, while unselected or null picks bg_large_rounded_primary.
        if ((dirtyFlags & 0x800L) != 0) {
            // read isSelected
            boolean isSelectedBool = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x8L) != 0) {
                if (isSelectedBool) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            boolean notSelectedDay = !isSelectedBool;
            if (notSelectedDay) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            Context context = calendarDayText.getContext();
            int backgroundRes = notSelectedDay ? R.drawable.bg_large_rounded_primary : R.drawable.bg_rounded_large_surface;
            dayBackground = AppCompatResources.getDrawable(context, backgroundRes);
        }
        // For example, today and unselected gives showTodayShape true, so circle_day_shape
        // replaces the background and the text is onSurface. Background and color are set together
        // whenever any flag changed.
        if (changedFlags != 0) {
            if (showTodayShape) {
                dayBackground = AppCompatResources.getDrawable(calendarDayText.getContext(), R.drawable.circle_day_shape);
            }
            ViewBindingAdapter.setBackground(this.calendarDayText, dayBackground);
            this.calendarDayText.setTextColor(textColor);
        }
        // Runs only when day changed or everything was invalidated, so a selection-only rebind
        // keeps the current text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.calendarDayText, dayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): day
        flag 2 (0x4L): null
    flag mapping end*/
}
