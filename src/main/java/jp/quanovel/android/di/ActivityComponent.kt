/*
 * Declares the activity-level step in a chain of injection interfaces. ApplicationComponent hands
 * out an ActivityComponent for an ActivityHolder, and that component then creates a
 * ScreenComponent for a FragmentHolder and a BannerAdComponent for a ViewHolder. Apart from those
 * two factories, it has only Unit-returning inject overloads: one for each listed activity type,
 * plus the BaseActivity one.
 */
package jp.quanovel.android.di

import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationActivity
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputActivity
import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingActivity
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.AppSharingRelativeSelectionActivity
import jp.quanovel.android.presentation.screens.app_sharing.selection.AppSharingSelectionActivity
import jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingActivity
import jp.quanovel.android.presentation.screens.baby_kicks.history.BabyKicksHistoryActivity
import jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditActivity
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementActivity
import jp.quanovel.android.presentation.screens.body_weight.post.BodyWeightPostActivity
import jp.quanovel.android.presentation.screens.diaries_detail.DiariesDetailActivity
import jp.quanovel.android.presentation.screens.fcm_notification_launcher.FcmNotificationLauncherActivity
import jp.quanovel.android.presentation.screens.feedback.FeedbackActivity
import jp.quanovel.android.presentation.screens.main.MainActivity
import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionActivity
import jp.quanovel.android.presentation.screens.notifications.NotificationsActivity
import jp.quanovel.android.presentation.screens.schedule_post.SchedulePostActivity

/**
 * Activity-level injection entry points, obtained from
 * ApplicationComponent.createActivityComponent. Each inject overload takes one concrete activity type,
 * so a new activity needs its own overload here.
 */
interface ActivityComponent {
    /**
     * Accepts any BaseActivity subclass, whereas every other overload here takes exactly one
     * concrete activity type.
     */
    fun inject(target: BaseActivity)
    /**
     * Kotlin picks the overload from the argument's static type at compile time. So calling
     * inject(this) from code where this is typed as BaseActivity binds to the overload above, even
     * when the instance at runtime is a MainActivity.
     */
    fun inject(target: MainActivity)

    fun inject(target: SchedulePostActivity)
    fun inject(target: BodyWeightPostActivity)
    fun inject(target: BodyWeightManagementActivity)
    fun inject(target: InitialBodyHeightAndWeightEditActivity)
    fun inject(target: MedicalCheckSelectionActivity)

    fun inject(target: NotificationsActivity)
    /**
     * The app-sharing activities are injected here, each through its own overload, while their
     * fragments and dialogs are injected through ScreenComponent.
     */
    fun inject(target: AppSharingSelectionActivity)
    fun inject(target: AppSharingInputActivity)
    fun inject(target: AppSharingConfirmationActivity)
    fun inject(target: AppSharingSettingActivity)
    fun inject(target: AppSharingRelativeSelectionActivity)
    fun inject(target: AppSharingPermissionSettingActivity)

    fun inject(target: DiariesDetailActivity)
    fun inject(target: FeedbackActivity)
    fun inject(target: BabyKicksHistoryActivity)

    /**
     * FcmNotificationLauncherActivity is injected through this component like the other
     * activities. BabyFirebaseMessagingService goes through FirebaseServiceComponent instead.
     */
    fun inject(target: FcmNotificationLauncherActivity)

    fun createScreenComponent(screenHolder: FragmentHolder): ScreenComponent
    /**
     * ViewHolder resolves without an import to this package's own wrapper class, not to
     * RecyclerView.ViewHolder.
     */
    fun createBannerAdComponent(bannerAdHolder: ViewHolder): BannerAdComponent
}
