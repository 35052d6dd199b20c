package jp.co.fentavia.utils.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings, in the style of UserDefaults: one instance, reached as get(),
 * standard or getStandard(), and set up once by init().
 */
class AppPreferences private constructor() {
    companion object {
        private const val NAME = "jp.co.fentavia.preferences"
        private val instance = AppPreferences()

        fun get(): AppPreferences = instance

        @get:JvmName("standardInstance")
        val standard: AppPreferences
            get() = instance

        fun getStandard(): AppPreferences = instance
    }

    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    /**
     * Stores the default only when nothing is stored under the key yet.
     */
    fun register(key: String, default: Any?) {
        if (!preferences.contains(key)) {
            storeValue(key, default)
        }
    }

    /**
     * A null value removes the key.
     */
    fun storeValue(key: String, value: Any?) {
        preferences.edit().apply {
            when (value) {
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    /**
     * The value comes first: set(true, "soundFlg"), and standard["received"] = "messageInfo"
     * stores "received" under "messageInfo".
     */
    operator fun set(value: Any?, key: String) = storeValue(key, value)

    /**
     * Whatever is stored, as text; the default when nothing is.
     */
    fun getString(key: String, default: String = ""): String = preferences.all[key]?.toString() ?: default

    fun string(key: String): String = getString(key)

    fun getBoolean(key: String, default: Boolean = false): Boolean = preferences.all[key] as? Boolean ?: default

    fun bool(key: String): Boolean = getBoolean(key)

    fun removeObject(key: String) {
        preferences.edit().remove(key).apply()
    }
}
