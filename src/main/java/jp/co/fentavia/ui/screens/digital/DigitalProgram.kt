/*
 * Parcelable record for one program row; pointString keeps its default here and is filled in by
 * the adapter at bind time.
 */
package jp.co.fentavia.ui.screens.digital

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalProgram(
    val id: String,
    val title: String,
    val description: String,
    val thumbnail: String,
    val bookThumbnailLong: String,
    val bookThumbnail: String,
    val point: Int,
    var purchase_flg: Boolean,
    val comingSoonFlag: String,
    val pointString: String = ""

) : Parcelable
