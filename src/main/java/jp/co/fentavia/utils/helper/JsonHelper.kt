/*
 * Converts objects to and from JSON text with Gson, and reads a whole asset file into a UTF-8
 * string, giving null when the read fails.
 */
package jp.co.fentavia.utils.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.nio.charset.StandardCharsets

object JsonHelper {

    inline fun <reified T> toString(dataObject: T): String {
        // The anonymous TypeToken subclass records the full reified type of T, type arguments
        // included, so Gson serializes by that type rather than the runtime class.
        return Gson().toJson(dataObject, object : TypeToken<T>() {}.type)
    }

    inline fun <reified T: Any> toObject(json: String): T {
        // Only the raw class reaches Gson here, so any type arguments of T are not passed on.
        return Gson().fromJson(json, T::class.java)
    }

    fun readFromAssets(context: Context, fileName: String): String? {
        var json: String? = null
        try {
            val inputStream = context.assets.open(fileName)
            // The buffer is sized from available() and then filled by a single read call.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

}
