/*
 * Lists content modes; UIButton passes center to UIImageView.setContentMode for its icon.
 */
package jp.co.fentavia.uikit

enum class ContentMode {
    MATRIX,
    FIT_XY,
    FIT_START,
    scaleAspectFit,
    FIT_END,
    center,
    scaleAspectFill,
    CENTER_INSIDE;
}
