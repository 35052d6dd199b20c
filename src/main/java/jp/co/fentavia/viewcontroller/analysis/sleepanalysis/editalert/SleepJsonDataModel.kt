/*
 * Reads one day's sleep record from a JSON object into seven read-only strings, all fixed at
 * construction.
 */
package jp.co.fentavia.viewcontroller.analysis.sleepanalysis.editalert

import org.json.JSONObject

class SleepJsonDataModel(jsonData: JSONObject) {
    /**
     * Every field uses optString, so a missing key or an empty value becomes the literal text
     * "null". This is the same placeholder SleepInputCustomView writes for unset entries.
     */
    val sleep_time: String = jsonData.optString("sleep_time").let {
        if (it.isEmpty()) "null" else it
    }
    val wake_time: String = jsonData.optString("wake_time").let {
        if (it.isEmpty()) "null" else it
    }
    val sleep_feel: String = jsonData.optString("sleep_feel").let {
        if (it.isEmpty()) "null" else it
    }
    val wake_feel: String = jsonData.optString("wake_feel").let {
        if (it.isEmpty()) "null" else it
    }
    val sleep_id: String = jsonData.optString("sleep_id").let {
        if (it.isEmpty()) "null" else it
    }
    val wake_id: String = jsonData.optString("wake_id").let {
        if (it.isEmpty()) "null" else it
    }
    val standard_datetime: String = jsonData.optString("standard_datetime").let {
        if (it.isEmpty()) "null" else it
    }
}
