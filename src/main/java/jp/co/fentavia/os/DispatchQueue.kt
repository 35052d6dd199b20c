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
                    instance ?:
                    DispatchQueue().also { instance = it }
                }
    }

    fun asyncAfter(deadline: Double, r: Runnable): Boolean {
        return asyncAfter(deadline.toFloat(), r)
    }

    fun asyncAfter(deadline: Float, r: Runnable): Boolean {
        CoroutineScope(Dispatchers.Main).launch {
            delay((deadline * 1000).toLong())
            r.run()

        }
        return true
    }

    fun async(r: Runnable): Boolean {
        return asyncAfter(0.0f,r)
    }

}
