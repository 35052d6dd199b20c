package jp.co.fentavia.ui.screens.shop

/**
 * Every field is a non-null String, so each must be supplied, even if empty.
 */
data class Shop(
    val shopName: String,
    val shopTitle: String,
    val buttonTitle: String,
    val image: String,
    val gifImage: String,
    val text: String
)
