/*
 * Runs a Runnable on the main thread after a delay given in seconds, through one shared instance
 * that is created on first use.
 */
package jp.co.fentavia.os

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DispatchQueue {

    companion object {
        private var instance: DispatchQueue? = null
        val main: DispatchQueue
            get() =
                instance ?: synchronized(this) {
                    // The second check inside the lock keeps two threads from each creating an
                    // instance.
                    instance ?:
                    DispatchQueue().also { instance = it }
                }
    }

    fun asyncAfter(delay: Double, execute: Runnable): Boolean {
        return asyncAfter(delay.toFloat(), execute)
    }

    fun asyncAfter(delay: Float, execute: Runnable): Boolean {
        CoroutineScope(Dispatchers.Main).launch {
            // Seconds become milliseconds, so 0.5 waits 500 ms; async passes 0.
            delay((delay * 1000).toLong())
            execute.run()

        }
        return true
    }

    fun async(r: Runnable): Boolean {
        return asyncAfter(0.0f,r)
    }

}
