/*
 * Two binding adapters for settings screens. One turns an "on" string into a switch's checked
 * state, and the other shows a reminder time, falling back to "12:00".
 */
package jp.co.fentavia.binding

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("checkChangeStatus")
fun checkChangeStatus(view: SwitchCompat, status: String?) {
    status?.let {
        // Any non-null value other than "on", such as "off", unchecks the switch. Null leaves the
        // switch unchanged.
        view.isChecked = status == "on"
    }
}

@BindingAdapter("setTextRemindTime")
fun setTextRemindTime(view: TextView, reminder: String?) {
    reminder?.let {
        view.text = it
    } ?: run {
        view.text = "12:00"
    }
}
