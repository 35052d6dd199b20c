/*
 * Describes a rectangle as a mutable origin point plus a mutable size. Every derived edge or
 * dimension is a getter, so it always reflects the current origin and size.
 */
package jp.co.fentavia.uikit

class CGRect {
    var origin = CGPoint(0f, 0f)
    var size = CGSize(0f, 0f)
    val x: Float
        get() = origin.x
    val y: Float
        get() = origin.y
    val width: Float
        get() = size.width
    val height: Float
        get() = size.height
    val minX: Float
        get() = origin.x
    val minY: Float
        get() = origin.y
    /**
     * This is origin plus size; for example x 10 with width 30 gives maxX 40.
     */
    val maxX: Float
        get() = origin.x + size.width
    val maxY: Float
        get() = origin.y + size.height

    /**
     * Leaves the rectangle at zero origin and zero size.
     */
    constructor()

    constructor(x: Float, y: Float, width: Float, height: Float) {
        set(x, y, width, height)
    }

    constructor(x: Int, y: Int, width: Int, height: Int) {
        set(x, y, width, height)
    }

    // A view's position (Float) with its size (Int).
    constructor(x: Float, y: Float, width: Int, height: Int) : this(x, y, width.toFloat(), height.toFloat())

    /**
     * Writes into the existing origin and size objects rather than replacing them, so any caller
     * holding a reference to origin or size sees the new values.
     */
    fun set(x: Float, y: Float, width: Float, height: Float) {
        origin.x = x
        origin.y = y
        size.width = width
        size.height = height
    }

    fun set(x: Int, y: Int, width: Int, height: Int) {
        set(x.toFloat(), y.toFloat(), width.toFloat(), height.toFloat())
    }
}
