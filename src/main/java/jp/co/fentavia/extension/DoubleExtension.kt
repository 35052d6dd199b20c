/*
 * Remainder whose sign follows the dividend: -7.5 by 2 gives -1.5.
 */
package jp.co.fentavia.extension

fun Double.truncatingRemainder(dividingBy: Double): Double {
    return this.rem(dividingBy)
}

fun Double.truncatingRemainder(dividingBy: Int): Double {
    return this.rem(dividingBy)
}
