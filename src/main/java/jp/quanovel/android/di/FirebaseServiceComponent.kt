/*
 * Injects BabyFirebaseMessagingService; ApplicationComponent creates it from a ServiceHolder.
 */
package jp.quanovel.android.di

import jp.quanovel.android.firebase.BabyFirebaseMessagingService

interface FirebaseServiceComponent {
    fun inject(service: BabyFirebaseMessagingService)
}
