package jp.co.fentavia.ui.screens.audio

class TimerUtilities {
    /**
     * Formats a playback position as "mm:ss", with hours in front when there are any, e.g. 61000
     * gives "01:01" and 3723000 gives "1:02:03".
     */
    fun milliSecondsToTimer(milliseconds: Int): String {
        val totalSeconds = milliseconds / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
        else String.format("%02d:%02d", minutes, seconds)
    }
}
