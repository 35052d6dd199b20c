/*
 * Starts an activity of the given class from an activity or a fragment. The current activity is
 * finished afterwards only when the flag is true; null or false leaves it running.
 */
package jp.co.fentavia.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

fun <T> Activity.navigateTo(activityClass: Class<T>, alsoFinishCurrentActivity: Boolean? = false) {
    val intent = Intent(this, activityClass)
    this.startActivity(intent)
    if (alsoFinishCurrentActivity == true) {
        this.finish()
    }
}

/**
 * The intent is built on activity. When that is null, finishing is skipped.
 */
fun <T> Fragment.navigateTo(activityClass: Class<T>, alsoFinishCurrentActivity: Boolean? = false) {
    val intent = Intent(this.activity as Context?, activityClass)
    startActivity(intent)
    if (alsoFinishCurrentActivity == true) {
        this.activity?.finish()
    }
}
