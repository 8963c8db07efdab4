/*
 * Stand-in for Firebase KTX: the receiver of the Kotlin extensions (Firebase.analytics).
 */
package com.google.firebase.ktx

object Firebase
