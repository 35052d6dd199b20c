/*
 * Immutable record of one logged feeling: its id, time, address, coordinates and Feeling.
 */
package jp.co.fentavia.ui.screens.chart.tab3

import java.util.Date

import jp.co.fentavia.enume.model.Feeling

data class FeelDetail(
    val id: String,
    val date: Date,
    val address: String,
    val lat: Double,
    val lng: Double,
    val feel: Feeling
)
