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
 * ApplicationComponent.createActivityComponent. Each method takes one concrete activity type, so a
 * new activity needs its own method here. Several names (injectDiariesDetail, injectFeedback,
 * injectAppSharingSelection and others) also appear on ScreenComponent, where they take the
 * matching fragment.
 */
interface ActivityComponent {
    /**
     * Accepts any BaseActivity subclass, whereas every other method here takes exactly one
     * concrete activity type.
     */
    fun injectBaseActivity(target: BaseActivity)
    fun injectMain(target: MainActivity)

    fun injectSchedulePost(target: SchedulePostActivity)
    fun injectBodyWeightPost(target: BodyWeightPostActivity)
    fun injectBodyWeightManagement(target: BodyWeightManagementActivity)
    fun injectInitialBodyHeightAndWeightEdit(target: InitialBodyHeightAndWeightEditActivity)
    /**
     * The fragment for this screen goes through ScreenComponent.injectMedicalCheckSelectionScreen,
     * not a method with this name.
     */
    fun injectMedicalCheckSelection(target: MedicalCheckSelectionActivity)

    fun injectNotifications(target: NotificationsActivity)
    fun injectAppSharingSelection(target: AppSharingSelectionActivity)
    fun injectAppSharingInput(target: AppSharingInputActivity)
    fun injectAppSharingConfirmation(target: AppSharingConfirmationActivity)
    fun injectAppSharingSetting(target: AppSharingSettingActivity)
    fun injectAppSharingRelativeSelection(target: AppSharingRelativeSelectionActivity)
    fun injectAppSharingPermissionSetting(target: AppSharingPermissionSettingActivity)

    fun injectDiariesDetail(target: DiariesDetailActivity)
    fun injectFeedback(target: FeedbackActivity)
    fun injectBabyKicksHistory(target: BabyKicksHistoryActivity)

    fun injectFcmNotificationLauncher(target: FcmNotificationLauncherActivity)

    /**
     * Child components: screens are built from a FragmentHolder and banner ads from a ViewHolder,
     * each call creating a component for that holder.
     */
    fun createScreenComponent(screenHolder: FragmentHolder): ScreenComponent
    fun createBannerAdComponent(bannerAdHolder: ViewHolder): BannerAdComponent
}
