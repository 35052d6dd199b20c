package jp.co.fentavia.utils

import com.orhanobut.logger.Logger

/**
 * Log output through orhanobut Logger (set up in EmolApp).
 */
object CustomLogger {
    fun d(message: String) = Logger.d(message)

    fun e(message: String) = Logger.e(message)

    fun json(json: String) = Logger.json(json)
}
