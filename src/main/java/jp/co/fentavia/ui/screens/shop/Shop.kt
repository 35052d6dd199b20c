/*
 * Immutable record of one shop entry's URL name, texts and images.
 */
package jp.co.fentavia.ui.screens.shop

data class Shop(
    val urlName: String,
    val title: String,
    val btnText: String,
    val guideImage: String,
    val shopImage: String,
    val explain: String
)
