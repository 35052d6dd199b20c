// Stand-in for the Firebase.auth extension of com.google.firebase.auth.ktx (firebase-auth-ktx is
// not served here). The Firebase object itself comes from the served firebase-common.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
