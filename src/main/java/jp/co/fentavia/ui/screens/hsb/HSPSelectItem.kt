package jp.co.fentavia.ui.screens.hsb

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One question card, passed to the result screen in the left and right answer lists.
 */
@Parcelize
data class HSPSelectItem(
    val no: String,
    val text: String,
    val thumbnail: String,
    val leftSelectText: String,
    val rightSelectText: String
) : Parcelable
