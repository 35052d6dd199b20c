/*
 * Comic bundles a title, a thumbnail, a time string and a string-to-string map, and can be passed
 * through a Parcel. writeToParcel writes the three strings, then the map size, then each key and
 * value in turn. CREATOR reads them back in exactly that order, so the two must stay in step.
 */
package jp.co.fentavia.ui.screens.comic

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class Comic(val title: String, val thumbnail: String, val time: String, val comicList: Map<String, String>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(thumbnail)
            writeString(time)
            // The count goes before the pairs so createFromParcel knows how many reads to make; a
            // map of 3 entries writes 3, then 6 strings.
            writeInt(comicList.size)
            comicList.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comic> = object : Parcelable.Creator<Comic> {
            override fun createFromParcel(source: Parcel): Comic {
                val title = source.readString()
                val thumbnail = source.readString()
                val time = source.readString()
                val size = source.readInt()
                // LinkedHashMap keeps entries in the order they were read, which is the map's
                // iteration order at write time.
                val comicList = LinkedHashMap<String?, String?>(size)
                for (en in 0 until size) {
                    comicList[source.readString()] = source.readString()
                }
                @Suppress("UNCHECKED_CAST")
                val comics = comicList as Map<String, String>
                return Comic(title!!, thumbnail!!, time!!, comics)
            }

            override fun newArray(size: Int): Array<Comic?> = arrayOfNulls(size)
        }
    }
}
