package jp.co.fentavia.uikit

/**
 * A point in view coordinates (pixels).
 */
class CGPoint(var x: Float, var y: Float) {
    constructor(x: Int, y: Int) : this(x.toFloat(), y.toFloat())

    constructor() : this(0f, 0f)
}
