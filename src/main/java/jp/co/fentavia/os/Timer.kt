/*
 * Schedules callbacks on the main looper, once or repeatedly, with delays given in seconds and
 * turned into milliseconds. The companion factories create a new Timer on each call. invalidate
 * removes the runnable stored in r, so it needs scheduledTimer to have run first.
 */
package jp.co.fentavia.os

import android.os.Handler
import android.os.Looper

class Timer: Handler(Looper.getMainLooper()) {

    var r: Runnable?=null

    companion object{
        fun scheduledTimer(timeInterval: Double, selector:() -> Unit, repeats: Boolean=false): Timer {
            val timer = Timer()
            timer.scheduledTimer(timeInterval.toFloat(),selector,repeats)
            return timer
        }

        fun scheduledTimer(timeInterval: Float, selector:() -> Unit, repeats: Boolean=false): Timer {
            val timer = Timer()
            timer.scheduledTimer(timeInterval, selector, repeats)
            return timer
        }
        fun postDelayed(delaySecs:Float, r:Runnable): Boolean {
            val timer = Timer()
            return timer.postDelayed(delaySecs, r)
        }
        fun postDelayed(delaySecs: Double, r:Runnable): Boolean {
            val timer = Timer()
            return timer.postDelayed(delaySecs, r)
        }
    }

    fun scheduledTimer(timeInterval:Double, selector:() -> Unit, repeats: Boolean=false): Boolean {
        return scheduledTimer(timeInterval.toFloat(),selector,repeats)
    }

    fun scheduledTimer(timeInterval:Float, selector:() -> Unit, repeats: Boolean=false): Boolean {
        r = Runnable(){
            // A repeating timer reposts itself before running the selector, so with 2.0 seconds
            // the next run is queued 2000 ms later even if the selector throws.
            if (repeats) {
                this.postDelayed(r!!, (timeInterval*1000).toLong())
            }
            selector()
        }
        return postDelayed(r!!,(timeInterval*1000).toLong())
    }

    fun invalidate() {
        // Removing r also stops repeats, since each repeat posts this same runnable.
        removeCallbacks(r!!)
    }

    fun postDelayed(delaySecs:Double, r: Runnable): Boolean {
        return postDelayed(r, (delaySecs*1000).toLong())
    }
    fun postDelayed(delaySecs:Float, r:Runnable): Boolean {
        return postDelayed(r, (delaySecs*1000).toLong())
    }

}
