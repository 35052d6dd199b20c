/*
 * Receives the tapped row's item and its adapter position.
 */
package jp.co.fentavia.ui.base.adapter

interface BaseItemClickListener<T> {
    fun onItemClick(item: T, adapterPosition: Int)
}
