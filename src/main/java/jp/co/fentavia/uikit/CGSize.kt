package jp.co.fentavia.uikit

/**
 * A width and height in pixels.
 */
class CGSize(var width: Float, var height: Float) {
    constructor(width: Double, height: Double) : this(width.toFloat(), height.toFloat())
}
