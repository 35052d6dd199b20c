/*
 * Items are either a FeelingItem, whose id is its feeling's feelId, or the single Header, whose id
 * is fixed at -1.
 */
package jp.co.fentavia.enume.model

sealed class FeelingDataItem {
    abstract val id: Long

    data class FeelingItem(val feeling: Feeling) : FeelingDataItem() {
        override val id = feeling.feelId
    }

    object Header : FeelingDataItem() {
        override val id = -1L
    }
}
