package jp.co.fentavia

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.server.ApiStubServer

/**
 * The stand-in server, started once for all tests, with the settings that point the app at it
 * (set before the app first reads them).
 */
object TestStubs {
    val server: ApiStubServer by lazy {
        ApiStubServer().also {
            val base = it.start()
            System.setProperty("emol.api_url", base)
            System.setProperty("emol.maintain_url", it.maintainUrl)
            System.setProperty("emol.reachability", base.removePrefix("http://").trimEnd('/'))
        }
    }

    /**
     * Runs the main looper, a frame at a time, until the condition holds (answers arrive on
     * other threads first).
     */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }
}
