/*
 * Callback for Firebase reads, with success and failure reports and an optional, empty-by-default
 * completion hook.
 */
package jp.co.fentavia.data.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot

interface FirebaseCallback<T> {
    fun onSuccess(data: T?)
    fun onFailure(message: String?)
    fun onComplete(dataSnapshot: Task<DataSnapshot>? = null) {}
}
