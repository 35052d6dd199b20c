/*
 * Turns touches on a RecyclerView into per-row tap and long-press callbacks without consuming
 * them. Each intercepted event goes through a GestureDetector. A completed single tap calls
 * onClick with the child under the finger and its position, while the detector's onLongPress does
 * the same lookup on the constructor's RecyclerView and calls onLongClick.
 */
package jp.co.fentavia.ui.screens.chat

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener(context: Context, recyclerView: RecyclerView, private val clickListener: ClickListener?) :
    RecyclerView.OnItemTouchListener {
    private val gestureDetector: GestureDetector
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        // With a null listener the && stops before the detector is reached, so it never sees
        // events and long presses never fire either.
        if (clickListener != null && gestureDetector.onTouchEvent(e) && child != null) {
            clickListener.onClick(child, rv.getChildPosition(child))
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    interface ClickListener {
        fun onClick(view: View?, position: Int)

        fun onLongClick(view: View?, position: Int)
    }

    init {
        gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returning true makes the detector report the ACTION_UP that ends a tap as
                // handled, which is what lets onInterceptTouchEvent call onClick.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return true
                }

                override fun onLongPress(e: MotionEvent) {
                    val child = recyclerView.findChildViewUnder(e.x, e.y)
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(
                            child,
                            recyclerView.getChildPosition(child)
                        )
                    }
                }
            })
    }
}
