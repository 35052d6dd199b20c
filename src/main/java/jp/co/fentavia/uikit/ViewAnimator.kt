package jp.co.fentavia.uikit

import android.view.View
import jp.co.fentavia.additiveanimations.additive_animator.BaseAdditiveAnimator
import jp.co.fentavia.additiveanimations.additive_animator.SubclassableAdditiveViewAnimator

/**
 * View animator with helpers for UIKit-style transforms and positions.
 */
class ViewAnimator: SubclassableAdditiveViewAnimator<ViewAnimator> {

    //----------------------------------
    //  Static Methods
    //----------------------------------

    companion object {
        fun animate(view: View): ViewAnimator = ViewAnimator(view)

        /**
         * One animator targeting every given view.
         */
        fun animate(vararg views: View): ViewAnimator = ViewAnimator().targets(*views)

        /**
         * Cancels the running animations of every object in the collection.
         * @param target  the objects whose animations are cancelled
         */
        fun cancelAnimationsInCollection(target: List<Any>) {
            BaseAdditiveAnimator.cancelAnimationsInCollection(target)
        }

        /**
         * The vararg version of the collection version
         * @see cancelAnimationsInCollection
         */
        fun cancelAnimationsForObjects(vararg target: Any) {
            BaseAdditiveAnimator.cancelAnimationsForObjects(*target)
        }

        /**
         * Cancel animations for a specific object.
         * @see cancelAnimationsInCollection
         */
        fun cancelAnimationsForObject(target: Any) {
            BaseAdditiveAnimator.cancelAnimationsForObject(target)
        }
    }

    //----------------------------------
    //  Custom Methods
    //----------------------------------
    fun transform(t: CGAffineTransform): ViewAnimator {
        // Animates all five properties together, including those equal to the identity.
        animate(View.ROTATION, t.rotation)
        animate(View.TRANSLATION_X, t.translationX)
        animate(View.TRANSLATION_Y, t.translationY)
        animate(View.SCALE_X, t.scaleX)
        animate(View.SCALE_Y, t.scaleY)
        return self()
    }

    fun boundsX(x: Float): ViewAnimator {
        x(x)
        return self()
    }

    fun boundsY(y: Float): ViewAnimator {
        // The value is negated, so 20 is passed on as -20.
        y(-y)
        return self()
    }

    fun frameX(x: Float): ViewAnimator {
        x(x)
        return self()
    }

    fun frameY(y: Float): ViewAnimator {
        y(y)
        return self()
    }

    /**
     * Fresh instances made by the base class stay ViewAnimator, keeping these helpers available in
     * chains.
     */
    override fun newInstance(): ViewAnimator {
        return ViewAnimator()
    }

    //----------------------------------
    //  Constructors
    //----------------------------------

    constructor(view: View): super() {
        // Makes the view the target for the calls that follow.
        target(view)
    }

    constructor(): super()

}
