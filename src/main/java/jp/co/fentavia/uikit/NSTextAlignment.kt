/*
 * Enumerates five text alignment choices: left, center, right, justified and natural.
 */
package jp.co.fentavia.uikit

enum class NSTextAlignment {
    left,
    center,
    right,
    justified,
    natural;
}
