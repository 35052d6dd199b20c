/*
 * Ends a feel session one hour after it starts. timerStart records the start date and schedules
 * update on a repeating 1.0 interval, and update calls topdelegate.FeelFinish once the hour has
 * passed.
 */
package jp.co.fentavia.module.customclass.clazz

import java.util.Date

import jp.co.fentavia.extension.timeIntervalSince
import jp.co.fentavia.os.Timer
import jp.co.fentavia.ui.screens.root.topDelegate

class FeelTimer {
    private var timer : Timer? = null
    /**
     * Set only by timerStart, so calling update before any timerStart throws for an uninitialised
     * property.
     */
    lateinit var startDate: Date
    var topdelegate: topDelegate? = null

    fun timerStop() {
        timer?.invalidate()
    }

    fun stopFeel() {
        topdelegate?.FeelFinish()
    }

    fun timerStart(feelStartDate: Date) {
        // Stopping first keeps just one repeating timer alive when a session is restarted.
        timerStop()
        startDate = feelStartDate
        timer = Timer.scheduledTimer(
            timeInterval = 1.0,
            selector = ::update,
            repeats = true
        )
    }


    fun update(){
        val now =Date()
        var elapsedSeconds= now.timeIntervalSince(startDate)
        // Dividing by 3600 gives hours, so 5400 elapsed seconds becomes 1.5 and ends the session.
        var elapsedHours= elapsedSeconds/60/60

        // 開始から1時間経過したら終了
        if (elapsedHours >= 1f){
            stopFeel()
        }
    }
}
