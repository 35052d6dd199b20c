/*
 * Carries the program id, point and thumbnail bound into the purchase-course layout.
 */
package jp.co.fentavia.ui.base.dialog

data class PurchaseDialogParams(
        val programId: String,
        val point: Int,
        val thumbnail: String
)
