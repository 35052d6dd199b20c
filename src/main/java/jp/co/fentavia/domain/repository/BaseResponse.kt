/*
 * Wraps a server reply that Gson fills from the JSON keys data, success and message. It is
 * Parcelable, but writeToParcel writes only one int, and createFromParcel reads that int back and
 * returns a fresh instance. A parceled copy therefore loses all fields: data is null, success is
 * false and message is empty.
 */
package jp.co.fentavia.domain.repository

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class BaseResponse<T> : Parcelable {
    @SerializedName("data")
    var responseData: T? = null
        private set

    @SerializedName("success")
    var success: Boolean = false
        private set

    @SerializedName("message")
    val message: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseResponse<*>> = object : Parcelable.Creator<BaseResponse<*>> {
            override fun createFromParcel(parcel: Parcel): BaseResponse<*> {
                parcel.readInt()
                return BaseResponse<Any?>()
            }

            override fun newArray(size: Int): Array<BaseResponse<*>?> {
                return arrayOfNulls(size)
            }

        }
    }
}
