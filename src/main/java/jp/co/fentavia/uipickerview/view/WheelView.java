package jp.co.fentavia.uipickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 縦にスクロールして1行を選ぶホイールです。
 * The wheel shows offset blank rows above and below the items, so 2 * offset + 1 rows are visible
 * and the selected item sits in the middle one.
 */
public class WheelView extends ScrollView {

    /**
     * Read each time the rows are coloured; set it before the other settings.
     */
    public boolean isNightTheme = false;

    private final LinearLayout rows;
    private final List<String> items = new ArrayList<>();
    private OnWheelViewListener listener;
    private int offset = 1;
    private int textSize = 20;
    private int gravity = Gravity.CENTER;
    private int alignment = View.TEXT_ALIGNMENT_GRAVITY;
    private int selectedIndex = 0;
    private int itemHeight;
    private int lastScrollY;
    // The selected row is scrolled to at the next layout (new rows or a selection before layout).
    private boolean scrollPending = true;

    public WheelView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        createRows();
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Called only when a scroll by the user ends on another row; setSelection does not call it.
     */
    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /**
     * The selection is kept if it is still inside the new list, otherwise it moves to the last item.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        selectedIndex = clamp(selectedIndex);
        createRows();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getSelection() {
        return selectedIndex;
    }

    /**
     * Scrolls to the row (index into the items) without calling the listener.
     */
    public void setSelection(int selection) {
        selectedIndex = clamp(selection);
        if (isLaidOut() && !isLayoutRequested()) {
            scrollTo(0, selectedIndex * itemHeight);
        } else {
            scrollPending = true;
            requestLayout();
        }
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        if (this.offset != offset) {
            this.offset = offset;
            createRows();
        }
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Size in sp. A row is twice the text size high.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        styleRows();
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        styleRows();
    }

    public int getAlignment() {
        return alignment;
    }

    /**
     * One of the View.TEXT_ALIGNMENT_* values, for example 2 text start, 3 text end, 4 center.
     */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
        styleRows();
    }

    // Blank rows, the items, then blank rows again.
    private void createRows() {
        rows.removeAllViews();
        for (int i = 0; i < items.size() + offset * 2; i++) {
            TextView row = new TextView(getContext());
            int index = i - offset;
            row.setText(index >= 0 && index < items.size() ? items.get(index) : "");
            row.setSingleLine(true);
            rows.addView(row);
        }
        scrollPending = true;
        styleRows();
    }

    private void styleRows() {
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        if (itemHeight != px * 2) {
            itemHeight = px * 2;
            scrollPending = true;
        }
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.setGravity(gravity | Gravity.CENTER_VERTICAL);
            row.setTextAlignment(alignment);
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        colorRows(getScrollY());
        requestLayout();
    }

    // The row in the middle is drawn darker (lighter on the night theme) than the others.
    private void colorRows(int scrollY) {
        int center = itemHeight > 0 ? Math.round((float) scrollY / itemHeight) + offset : offset;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            if (i == center) {
                row.setTextColor(isNightTheme ? 0xFFFFFFFF : 0xFF333333);
            } else {
                row.setTextColor(isNightTheme ? 0xFF777777 : 0xFFBBBBBB);
            }
        }
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height always fits 2 * offset + 1 rows, whatever the layout params ask for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollPending) {
            scrollPending = false;
            scrollTo(0, selectedIndex * itemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        colorRows(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a parent such as a bottom sheet from taking the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastScrollY = getScrollY();
            removeCallbacks(scrollEndCheck);
            postDelayed(scrollEndCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Waits until a fling stops, snaps to the nearest row and reports it when it changed.
     */
    private final Runnable scrollEndCheck = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastScrollY) {
                lastScrollY = y;
                postDelayed(this, 50);
                return;
            }
            if (items.isEmpty() || itemHeight == 0) {
                return;
            }
            int index = clamp(Math.round((float) y / itemHeight));
            if (y != index * itemHeight) {
                smoothScrollTo(0, index * itemHeight);
            }
            if (index != selectedIndex) {
                selectedIndex = index;
                if (listener != null) {
                    listener.onSelected(index, items.get(index));
                }
            }
        }
    };
}
