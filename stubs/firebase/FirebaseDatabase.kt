// Stand-in for com.google.firebase.database (firebase-database is not served here): FirebaseDatabase,
// DataSnapshot, DatabaseError and ValueEventListener over one in-memory tree of maps. Values are
// stored as Firebase stores them (whole numbers as Long, objects as their fields); listeners get
// their snapshots on the main looper.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import java.util.TreeMap
import kotlin.math.abs
import kotlin.random.Random

private val gson = Gson()

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError(val message: String)

class DataSnapshot internal constructor(val key: String?, private val node: Any?) {

    /** A fresh copy: maps come out as HashMaps, as Firebase gives them. */
    val value: Any?
        get() = copy(node)

    /** Child snapshots in key order (push keys sort by time). */
    val children: Iterable<DataSnapshot>
        get() = (node as? Map<*, *>)?.map { DataSnapshot(it.key as String, it.value) } ?: emptyList()

    fun exists(): Boolean = node != null

    /** The value as valueType; model classes are filled from the stored fields. */
    fun <T> getValue(valueType: Class<T>): T? {
        val v = value ?: return null
        return if (valueType.isInstance(v)) valueType.cast(v) else gson.fromJson(gson.toJsonTree(v), valueType)
    }

    private fun copy(n: Any?): Any? =
        if (n is Map<*, *>) HashMap<String, Any?>().apply { n.forEach { (k, v) -> put(k as String, copy(v)) } } else n
}

class FirebaseDatabase private constructor() {

    private class Registration(val path: List<String>, val listener: ValueEventListener)

    /** Never changed in place: a write builds new maps along its path, so snapshots stay as taken. */
    private var root: Any? = null
    private val registrations = mutableListOf<Registration>()
    private var lastPushTime = 0L
    private val lastPushRandom = IntArray(12)

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    /** Empties the tree and drops every listener, so each test starts from an empty database. */
    @Synchronized
    fun reset() {
        root = null
        registrations.clear()
    }

    @Synchronized
    internal fun snapshot(path: List<String>) = DataSnapshot(path.lastOrNull(), valueAt(root, path))

    /** Writes every path at once (null removes), then tells each lasting listener whose value changed. */
    @Synchronized
    internal fun write(updates: Map<List<String>, Any?>): Task<Void> {
        val old = root
        updates.forEach { (path, value) -> root = withValue(root, path, toTree(value)) }
        for (r in registrations) {
            val now = valueAt(root, r.path)
            if (now != valueAt(old, r.path)) deliver(r, DataSnapshot(r.path.lastOrNull(), now), true)
        }
        return Tasks.forResult(null)
    }

    @Synchronized
    internal fun listen(path: List<String>, listener: ValueEventListener, lasting: Boolean) {
        val r = Registration(path, listener)
        if (lasting) registrations += r
        deliver(r, snapshot(path), lasting)
    }

    @Synchronized
    internal fun unlisten(path: List<String>, listener: ValueEventListener) {
        registrations.removeAll { it.path == path && it.listener === listener }
    }

    /** A key that sorts after every key made before it: 8 characters of time, 12 random ones. */
    @Synchronized
    internal fun pushKey(): String {
        val now = System.currentTimeMillis()
        if (now == lastPushTime) {
            // Same millisecond: count the random part up by one.
            var i = lastPushRandom.size - 1
            while (lastPushRandom[i] == 63) lastPushRandom[i--] = 0
            lastPushRandom[i]++
        } else {
            lastPushTime = now
            for (i in lastPushRandom.indices) lastPushRandom[i] = Random.nextInt(64)
        }
        val time = (7 downTo 0).map { PUSH_CHARS[((now shr (6 * it)) and 63).toInt()] }
        return (time + lastPushRandom.map { PUSH_CHARS[it] }).joinToString("")
    }

    private fun deliver(r: Registration, snapshot: DataSnapshot, lasting: Boolean) {
        Handler(Looper.getMainLooper()).post {
            // A listener removed before the post runs hears nothing.
            if (!lasting || synchronized(this) { r in registrations }) r.listener.onDataChange(snapshot)
        }
    }

    private fun valueAt(node: Any?, path: List<String>): Any? = path.fold(node) { n, k -> (n as? Map<*, *>)?.get(k) }

    /** A copy of node with value at path; maps left empty are dropped. */
    private fun withValue(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val map = TreeMap<String, Any>()
        (node as? Map<*, *>)?.forEach { (k, v) -> map[k as String] = v!! }
        val child = withValue(map[path[0]], path.drop(1), value)
        if (child == null) map.remove(path[0]) else map[path[0]] = child
        return map.ifEmpty { null }
    }

    /** Firebase's stored form: String, Boolean, Long, Double or a map; lists become maps by index. */
    private fun toTree(v: Any?): Any? = when (v) {
        null, is String, is Boolean -> v
        is Double, is Float -> v.toDouble().let { if (it == Math.rint(it) && abs(it) < 1e15) it.toLong() else it }
        is Number -> v.toLong()
        is Map<*, *> -> TreeMap<String, Any>().apply { v.forEach { (k, x) -> toTree(x)?.let { put(k.toString(), it) } } }.ifEmpty { null }
        is Collection<*> -> toTree(v.withIndex().associate { it.index.toString() to it.value })
        else -> toTree(gson.fromJson(gson.toJsonTree(v), Any::class.java))
    }

    companion object {
        private const val PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
