/*
 * Stand-in for Firebase Analytics KTX: Firebase.analytics gives the FirebaseAnalytics instance.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
