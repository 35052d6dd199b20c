/*
 * Animates a RectA's topX and rightX fields additively through BaseAdditiveAnimator. The companion
 * animate() sets the rect as target, and top() or right() then pass an end value to property()
 * along with getter and setter lambdas for the field. The onApplyChanges hook invalidates the
 * rect's view, if it has one, so the new values get drawn.
 */
package jp.co.fentavia.custom_drawing

import jp.co.fentavia.additiveanimations.additive_animator.BaseAdditiveAnimator
import jp.co.fentavia.additiveanimations.helper.FloatProperty

class AdditiveRectAnimator : BaseAdditiveAnimator<AdditiveRectAnimator, RectA>() {

    /**
     * top() animates the topX field, not a field named top, under the property name "RectTop".
     */
    fun top(top: Float): AdditiveRectAnimator {
        return property(
            top,
            FloatProperty.create<RectA>(
                "RectTop",
                { it.topX },
                { target, value -> target.topX = value }
            )
        )
    }

    fun right(right: Float): AdditiveRectAnimator {
        return property(
            right,
            FloatProperty.create<RectA>(
                "RectRight",
                { it.rightX },
                { target, value -> target.rightX = value }
            ))
    }

    // Current values are not read back from the target; animations start from 0
    override fun getCurrentPropertyValue(propertyName: String): Float? {
        return 0f
    }

    /**
     * Returns a fresh animator of this type with no target set.
     */
    override fun newInstance(): AdditiveRectAnimator {
        return AdditiveRectAnimator()
    }

    override fun onApplyChanges() {
        // The safe call means nothing is redrawn when the rect has no attached view.
        currentTarget.view?.invalidate()
    }

    companion object {
        fun animate(rect: RectA): AdditiveRectAnimator {
            // Chaining top() or right() after this applies them to rect.
            return AdditiveRectAnimator().target(rect)
        }

        fun cancelAnimationsInCollection(target: List<Any>) {
            BaseAdditiveAnimator.cancelAnimationsInCollection(target)
        }
    }
}
