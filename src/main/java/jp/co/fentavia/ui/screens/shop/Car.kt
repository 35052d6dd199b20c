/*
 * Immutable value pairing a car image with its speed and size.
 */
package jp.co.fentavia.ui.screens.shop

data class Car(
    val image:String,
    val speed:Float,
    val width:Float,
    val height:Float,
)
