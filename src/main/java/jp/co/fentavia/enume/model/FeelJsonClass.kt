/*
 * Parses the asset json/feel.json with Gson into feelJsonData, a map of Feeling keyed by string.
 * The parsing runs on an IO coroutine launched at construction, so readers see an empty map until
 * that load completes, and still see it if the asset read returns null.
 */
package jp.co.fentavia.enume.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import jp.co.fentavia.EmolApp
import jp.co.fentavia.utils.helper.JsonHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeelJsonClass {

    // feel json data
    var feelJsonData: Map<String, Feeling> = emptyMap()

    init {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                val jsonData: String = JsonHelper.readFromAssets(
                    EmolApp.getInstance().applicationContext, "json/feel.json"
                ) ?: return@launch
                // The anonymous TypeToken keeps Map's type arguments, so Gson builds Feeling
                // values rather than plain maps.
                val typeFeels = object : TypeToken<Map<String, Feeling>>() {}.type
                feelJsonData = Gson().fromJson(jsonData, typeFeels)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
