// Stand-in for com.google.firebase.auth (firebase-auth is not served here): anonymous sign-in only.
// The uid is kept in the app's SharedPreferences, so it stays for the install like a real
// anonymous account.
package com.google.firebase.auth

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import kotlin.random.Random

class FirebaseUser internal constructor(val uid: String)

class AuthResult internal constructor(val user: FirebaseUser)

class FirebaseAuth private constructor() {

    private val prefs
        get() = FirebaseApp.getInstance().applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The signed-in user, or null before the first sign-in of this install. */
    val currentUser: FirebaseUser?
        get() = prefs.getString(KEY_UID, null)?.let { FirebaseUser(it) }

    /** Signs in the user of this install, creating the uid on the first call. */
    fun signInAnonymously(): Task<AuthResult> {
        val user = currentUser ?: FirebaseUser(newUid()).also { prefs.edit().putString(KEY_UID, it.uid).apply() }
        return Tasks.forResult(AuthResult(user))
    }

    private fun newUid(): String = (1..28).map { UID_CHARS[Random.nextInt(UID_CHARS.length)] }.joinToString("")

    companion object {
        private const val PREFS = "firebase_auth"
        private const val KEY_UID = "uid"
        private const val UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
