/*
 * Holds an id, title and thumbnail parsed from JSON and makes them Parcelable, so the object can
 * be put in an Android Bundle or Intent. writeToParcel writes the three strings, and CREATOR reads
 * them back in that same order. The companion also keeps string constants for form types, step ids
 * and flag values.
 */
package jp.co.fentavia.domain.repository.chat.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CbtData(
    @SerializedName("id")
    var id: String,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("thumbnail")
    var thumbnail: String = "",

    ) : Parcelable {

    companion object {
        /**
         *    Form Type
         */
        const val FORM_TYPE_FREE_TEXT = "free_text"
        const val FORM_TYPE_SELECT_SLIDER = "select_slider"
        const val FORM_TYPE_SELECT_RANGE = "select_range"
        const val FORM_TYPE_SELECT_SINGLE = "select_single"
        const val FORM_TYPE_SELECT = "select"
        const val FORM_TYPE_FINISH = "fin"

        /**
         *   Static ID
         */
        const val CBT_STEP_1 = "step_1"
        const val CBT_STEP_START = "start"

        /**
         *   nextCourseAvailable Type
         */
        const val CBT_NEXT_COURSE_AVAILABLE = "1"
        /**
         * Shares the value "1" with CBT_NEXT_COURSE_AVAILABLE, so an equality test cannot tell the
         * two apart.
         */
        const val CBT_FINISH = "1"

        @JvmField
        val CREATOR: Parcelable.Creator<CbtData> = object : Parcelable.Creator<CbtData> {
            override fun createFromParcel(parcel: Parcel): CbtData {
                // Reads id, title and thumbnail in the order writeToParcel wrote them; a null
                // string makes !! throw.
                return CbtData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CbtData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)

    }
}
