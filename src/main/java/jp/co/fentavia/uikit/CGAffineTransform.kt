/*
 * Holds a transform as separate components (scale on each axis, translation on each axis, and one
 * rotation value) instead of as a matrix. The companion factories start from the identity defaults
 * and set one group of components through a private setter. The Int and Double overloads only
 * convert to Float and delegate to the Float versions. concatenating returns a new instance and
 * leaves both operands unchanged. It combines each component on its own, so the result does not
 * depend on operand order, and one transform's translation is never scaled or rotated by the
 * other.
 */
package jp.co.fentavia.uikit

class CGAffineTransform {
    /**
     * The defaults are the identity (scale 1, translation 0, rotation 0), so a factory that sets
     * only one group leaves the others neutral.
     */
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var translationX: Float = 0f
    var translationY: Float = 0f
    var rotation: Float = 0f

    companion object {
        fun makeRotation(rotationAngle: Float): CGAffineTransform {
            val transform = CGAffineTransform()
            transform.setToRotation(rotationAngle)
            return transform
        }

        fun makeScale(scaleX: Float, scaleY: Float): CGAffineTransform {
            val transform = CGAffineTransform()
            transform.setToScale(scaleX, scaleY)
            return transform
        }

        fun makeTranslation(translationX: Float, translationY: Float): CGAffineTransform {
            val transform = CGAffineTransform()
            transform.setToTranslation(translationX, translationY)
            return transform
        }
        fun makeRotation(rotationAngle: Int): CGAffineTransform {
            return makeRotation(rotationAngle.toFloat())
        }

        fun makeScale(scaleX: Int, scaleY: Int): CGAffineTransform {
            return makeScale(scaleX.toFloat(), scaleY.toFloat())
        }

        fun makeTranslation(translationX: Int, translationY: Int): CGAffineTransform {
            return makeTranslation(translationX.toFloat(), translationY.toFloat())
        }
        fun makeRotation(rotationAngle: Double): CGAffineTransform {
            return makeRotation(rotationAngle.toFloat())
        }

        fun makeScale(scaleX: Double, scaleY: Double): CGAffineTransform {
            return makeScale(scaleX.toFloat(), scaleY.toFloat())
        }

        fun makeTranslation(translationX: Double, translationY: Double): CGAffineTransform {
            return makeTranslation(translationX.toFloat(), translationY.toFloat())
        }
    }

    private fun setToRotation(rotationAngle: Float) {
        rotation = rotationAngle
    }

    private fun setToScale(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
    }

    private fun setToTranslation(translationX: Float, translationY: Float) {
        this.translationX = translationX
        this.translationY = translationY
    }

    fun concatenating(t2: CGAffineTransform): CGAffineTransform {
        val transform = CGAffineTransform()
        // Rotations and translations add while scales multiply; for example rotation 30 and 15
        // gives 45, scaleX 2 and 0.5 gives 1, and translationX 10 and 5 gives 15.
        transform.rotation = this.rotation + t2.rotation
        transform.scaleX = this.scaleX * t2.scaleX
        transform.scaleY = this.scaleY * t2.scaleY
        transform.translationX = this.translationX + t2.translationX
        transform.translationY = this.translationY + t2.translationY
        return transform
    }
}
