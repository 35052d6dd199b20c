/*
 * Immutable value pairing a cloud image with its speed and size.
 */
package jp.co.fentavia.ui.screens.shop

data class Cloud(
    val image: String,
    val speed: Float,
    val width:Float,
    val height:Float,
)
