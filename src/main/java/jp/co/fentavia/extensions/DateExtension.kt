/*
 * Unix time of a date in whole seconds; 1999 ms gives 1.
 */
package jp.co.fentavia.extensions

import java.util.Date
import java.util.concurrent.TimeUnit

val Date.timeIntervalSince1970: Long
    get() = TimeUnit.MILLISECONDS.toSeconds(this.time)
