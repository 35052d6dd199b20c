// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served
// here): a path into the in-memory tree of FirebaseDatabase. Its Tasks complete at once.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(private val db: FirebaseDatabase, private val path: List<String>) {

    /** The last part of the path; null for the root. */
    val key: String?
        get() = path.lastOrNull()

    fun child(pathString: String) = DatabaseReference(db, path + split(pathString))

    /** A new child with a generated key; nothing is written until setValue. */
    fun push() = child(db.pushKey())

    fun setValue(value: Any?): Task<Void> = db.write(mapOf(path to value))

    /** Each key may be a path below this one; the other children stay as they are. */
    fun updateChildren(update: Map<String, Any?>): Task<Void> =
        db.write(update.entries.associate { (path + split(it.key)) to it.value })

    fun removeValue(): Task<Void> = setValue(null)

    fun get(): Task<DataSnapshot> = Tasks.forResult(db.snapshot(path))

    /** Hears the current value and then every change until removed. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        db.listen(path, listener, true)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = db.listen(path, listener, false)

    fun removeEventListener(listener: ValueEventListener) = db.unlisten(path, listener)

    private fun split(pathString: String) = pathString.split('/').filter { it.isNotEmpty() }
}
