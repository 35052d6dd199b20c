/*
 * Catalog of point packs. The PointType names serve as both the store SKU IDs and the
 * auto-consumed SKU list, and the companion maps each type or name to its point amount. For
 * example, range8 corresponds to 1000 points in all three mappings.
 */
package jp.co.fentavia.ui.screens.setting.purchase.billing

class RegisteredPurchase {

    enum class PointType {
        range1,
        range2,
        range4,
        range8,
        range21,
        range32,
        range50,
    }

    companion object {

        /**
         * The when covers every enum constant, so adding a PointType will not compile until it is
         * mapped here. type and mapPointByString have else branches and must be updated by hand.
         */
        fun point(pointType: PointType) : Int {
            return when (pointType) {
                PointType.range1 -> 120
                PointType.range2 -> 250
                PointType.range4 -> 500
                PointType.range8 -> 1000
                PointType.range21 -> 2100
                PointType.range32 -> 3200
                PointType.range50 -> 5500
            }
        }

        /**
         * Unlisted amounts fall back to range1; for example, type(999) gives range1, which is 120
         * points.
         */
        fun type(point: Int) : PointType {
            return when (point) {
                120 -> PointType.range1
                250 -> PointType.range2
                500 -> PointType.range4
                1000 -> PointType.range8
                2100 -> PointType.range21
                3200 -> PointType.range32
                5500 -> PointType.range50
                else -> PointType.range1
            }
        }

        /**
         * Names come in declaration order, from "range1" to "range50".
         */
        fun pointTypes(): List<String> {
            return PointType.values().map { it.name }
        }

        /**
         * Unknown or empty IDs give 0, and processPurchaseList then registers 0 points for that
         * purchase.
         */
        fun mapPointByString(productId: String) :  Int {
            return when (productId) {
                "range1" -> 120
                "range2" -> 250
                "range4" -> 500
                "range8" -> 1000
                "range21" -> 2100
                "range32" -> 3200
                "range50" -> 5500
                else -> 0
            }
        }
    }
}
