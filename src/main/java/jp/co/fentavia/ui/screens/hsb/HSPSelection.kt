package jp.co.fentavia.ui.screens.hsb

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The selection exercise as loaded, passed to the result screen as "exerciseHsp".
 */
@Parcelize
data class HSPSelection(
    val selectionName: String,
    val title: String,
    val thumbnail: String,
    val time: String,
    val text: String,
    val leftText: String,
    val rightText: String,
    val selectList: List<HSPSelectItem>
) : Parcelable
