package jp.co.fentavia.custom_drawing

import android.view.View

/**
 * A filled rect that a view draws on its canvas. left, top, right and bottom give its place;
 * topX and rightX are the edges as drawn, which AdditiveRectAnimator moves. The view is redrawn
 * after each animation frame.
 */
class RectA(view: View) {

    var view: View? = view
        private set

    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f
    var topX = 0f
    var rightX = 0f

    // Packed ARGB
    var color = 0

    val width: Float
        get() = right - left

    /**
     * Lets go of the view once it is gone; later frames then redraw nothing.
     */
    fun clearView() {
        view = null
    }
}
