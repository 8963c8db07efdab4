/*
 * Root injection interface: injects BabyApplication and creates activity-level and
 * Firebase-service components from holders.
 */
package jp.quanovel.android.di

import jp.quanovel.android.BabyApplication

interface ApplicationComponent {
    fun inject(application: BabyApplication)
    fun createActivityComponent(activityHolder: ActivityHolder): ActivityComponent
    fun createFirebaseServiceComponent(serviceHolder: ServiceHolder): FirebaseServiceComponent
}
