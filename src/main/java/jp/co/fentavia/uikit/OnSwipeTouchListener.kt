/*
 * Turns the raw touch events of a view into gesture hooks. onTouch hands every event to a
 * GestureDetector, and the inner listener translates detector callbacks into calls on this class's
 * hook methods. Subclasses override the open hooks: tap, down, and the four swipe directions. The
 * double-tap and long-press hooks are private and empty. onFling picks whichever axis moved
 * farther and fires a swipe only when both the distance and the speed on that axis exceed 100.
 */
package jp.co.fentavia.uikit

import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(c: Context?) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(c, GestureListener())
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Returns whether the detector consumed the event. Because onDown returns true, down
        // events are reported as consumed.
        return gestureDetector.onTouchEvent(motionEvent)
    }

    private inner class GestureListener : SimpleOnGestureListener()
    {
        override fun onDoubleTap(e: MotionEvent)
        : Boolean {
            onDoubleClick()
            return super.onDoubleTap(e)
        }

        override fun onDown(e: MotionEvent): Boolean {
            onButtonDown()
            // GestureDetector only goes on to report taps and flings for a gesture whose down
            // event returned true.
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Any exception is printed and swallowed, so that gesture simply produces no swipe.
            try {
                // Example: a fling from (0,0) to (150,40) at velocityX 500 goes horizontal,
                // because 150 > 40. It passes both limits and, since diffX is positive, calls
                // onSwipeRight. When the horizontal and vertical distances are equal, the vertical
                // branch is taken.
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        // Screen y grows downward, so a negative diffY means the finger moved up.
                        if (diffY < 0) {
                            onSwipeUp()
                        } else {
                            onSwipeDown()
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Reports false whether or not a swipe fired.
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            onLongClick()
            super.onLongPress(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick()
            return super.onSingleTapUp(e)
        }

        /**
         * Distances are in MotionEvent pixel units, and the velocity limit is compared against the
         * pixels-per-second velocities that GestureDetector supplies.
         */
        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100
    }
    private fun onDoubleClick() {}
    open fun onClick() {}
    private fun onLongClick() {}
    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeUp() {}
    open fun onSwipeDown() {}
    open fun onButtonDown() {}
}
