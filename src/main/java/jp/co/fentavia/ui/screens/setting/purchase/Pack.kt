/*
 * Immutable model for one purchasable pack: id, point count, optional discount label, value.
 */
package jp.co.fentavia.ui.screens.setting.purchase

data class Pack(val id: Int, val point: Int, val discount: String?, val value: Int)
