/*
 * Records app usage as Firebase Analytics events, each one a Bundle built from shared device and
 * user fields plus event-specific parameters. Public methods take typed enums or ids and turn them
 * into label strings or raw numbers. Most then hand off to private log methods, which start from
 * createBaseBundle, add their own keys, send the event under a fixed event name and write the same
 * bundle to Timber's debug log. Screen views are chained: the last logged screen and content id
 * live in two fields guarded by lock, are attached to the next screen view as its previous values,
 * and are cleared by reset. The nested enums hold the exact label strings that end up in the
 * analytics data.
 */
package jp.quanovel.android.analytics

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.model.ArticleKind
import jp.quanovel.android.di.deviceid.DeviceIdRepository
import timber.log.Timber

/**
 * Needs the context for the notification check and three repositories that are read on every
 * event, so each event carries the ids and device id current when it is logged, not when this
 * object was built.
 */
class FirebaseAnalyticsRepository(
  private val context: Context,
  private val deviceIdRepository: DeviceIdRepository,
  private val pregnancyInfoRepository: PregnancyInfoRepository,
  private val userInfoRepository: UserInfoRepository
) {

  /**
   * Guards previousScreen and previousContentId so that reading the pair for one screen view and
   * replacing it happen as one step; reset takes the same lock.
   */
  private val lock = Any()

  // Last logged screen view, sent as the previous screen of the next one
  private var previousScreen: String? = null
  /**
   * String form of the content id from the last screen view, or null when that view had none; it
   * is replaced on every screen view, so a view without content clears it.
   */
  private var previousContentId: String? = null

  /**
   * Builds a fresh Bundle for every event, so keys added by one log call never leak into another.
   * pregnancy_id and user_id are left out when their lookups return null, while uuid, device,
   * platform, platform_version, app_version and push_allowed are always put. Because the values
   * are read at call time, a user who signs in or changes notification settings shows up from the
   * next event on.
   */
  private fun createBaseBundle(): Bundle {
    val bundle = Bundle()

    getPregnancyId()?.let {
      bundle.putInt(KEY_PREGNANCY_ID, it)
    }

    getUserId()?.let {
      bundle.putInt(KEY_USER_ID, it)
    }

    bundle.putString(KEY_UUID, deviceIdRepository.deviceId)

    bundle.putString(KEY_DEVICE, Build.MODEL)
    bundle.putString(KEY_PLATFORM, PLATFORM_VALUE_ANDROID)
    bundle.putString(KEY_PLATFORM_VERSION, Build.VERSION.RELEASE)
    bundle.putString(KEY_APP_VERSION, "2.13.11")

    // Reads the system notification setting for this app on each call; push_allowed is true only
    // when notifications are enabled at that moment.
    bundle.putBoolean(
      KEY_PUSH_ALLOWED,
      NotificationManagerCompat.from(context).areNotificationsEnabled()
    )

    return bundle
  }

  /**
   * Returns null whenever the safe-call chain hits null, and createBaseBundle then omits
   * pregnancy_id.
   */
  private fun getPregnancyId(): Int? {
    return pregnancyInfoRepository.pregnancy.toPregnancyData()?.id
  }

  /**
   * Null when the profile has no user, in which case the event carries no user_id.
   */
  private fun getUserId(): Int? {
    return userInfoRepository.profile.user?.id
  }

  /**
   * Puts the same parameters as logAdTapById, and the two differ only in the event name, so
   * impressions and taps for one spot and ad can be matched on ad_spot_id and ad_id.
   */
  private fun logAdImpressionById(adSpotId: Int, adId: Int) {
    val bundle = createBaseBundle()

    bundle.putInt(KEY_AD_SPOT_ID, adSpotId)

    bundle.putInt(KEY_AD_ID, adId)

    Firebase.analytics.logEvent(TABLE_AD_IMPRESSIONS, bundle)

    // Fills TABLE_LOG_FORMAT with the event name and the bundle's text, giving a line such as
    // table="ad_impressions", event= followed by the bundle contents; it shows exactly what was
    // just sent.
    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_AD_IMPRESSIONS, bundle.toString())
  }

  private fun logAdTapById(adSpotId: Int, adId: Int) {
    val bundle = createBaseBundle()

    bundle.putInt(KEY_AD_SPOT_ID, adSpotId)

    bundle.putInt(KEY_AD_ID, adId)

    Firebase.analytics.logEvent(TABLE_AD_TAP_ACTIONS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_AD_TAP_ACTIONS, bundle.toString())
  }

  /**
   * Unlike the screen-view and push events, content_id is put as an Int here. hospital_id comes
   * from the pregnancy's clinicId and is put only when that is non-null. An empty actionName or
   * url is treated like null and leaves its key out.
   */
  private fun logAnnouncementActionWithId(actionName: String?, contentId: Int, url: String?) {
    val bundle = createBaseBundle()

    pregnancyInfoRepository.pregnancy.clinicId?.let {
      bundle.putString(KEY_HOSPITAL_ID, it)
    }

    if (!actionName.isNullOrEmpty()) {
      bundle.putString(KEY_ACTION_NAME, actionName)
    }

    bundle.putInt(KEY_CONTENT_ID, contentId)

    if (!url.isNullOrEmpty()) {
      bundle.putString(KEY_URL, url)
    }

    Firebase.analytics.logEvent(TABLE_ANNOUNCEMENT_ACTIONS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_ANNOUNCEMENT_ACTIONS, bundle.toString())
  }

  /**
   * Only action_name is added to the base fields, and only when non-empty.
   */
  private fun logBabyKicksActionName(actionName: String?) {
    val bundle = createBaseBundle()

    if (!actionName.isNullOrEmpty()) {
      bundle.putString(KEY_ACTION_NAME, actionName)
    }

    Firebase.analytics.logEvent(TABLE_BABY_KICKS_ACTIONS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_BABY_KICKS_ACTIONS, bundle.toString())
  }

  /**
   * Same shape as logBabyKicksActionName; only the event name differs, which is what keeps the
   * shared labels Delete and DeleteAll apart in the data.
   */
  private fun logBirthPainsActionName(actionName: String?) {
    val bundle = createBaseBundle()

    if (!actionName.isNullOrEmpty()) {
      bundle.putString(KEY_ACTION_NAME, actionName)
    }

    Firebase.analytics.logEvent(TABLE_BIRTH_PAINS_ACTIONS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_BIRTH_PAINS_ACTIONS, bundle.toString())
  }

  /**
   * source_screen is the label passed in by logCampaignView, not the tracked previous screen, and
   * it is put even when null.
   */
  private fun logCampaignViewEvent(campaignId: Int, sourceScreen: String?) {
    val bundle = createBaseBundle()

    bundle.putInt(KEY_CAMPAIGN_ID, campaignId)

    bundle.putString(KEY_SOURCE_SCREEN, sourceScreen)

    Firebase.analytics.logEvent(TABLE_CAMPAIGN_VIEWS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_CAMPAIGN_VIEWS, bundle.toString())
  }

  /**
   * diary_id is always put, even when action_name is skipped for an empty label.
   */
  private fun logDiaryActionEvent(actionName: String?, diaryId: Int) {
    val bundle = createBaseBundle()

    if (!actionName.isNullOrEmpty()) {
      bundle.putString(KEY_ACTION_NAME, actionName)
    }

    bundle.putInt(KEY_DIARY_ID, diaryId)

    Firebase.analytics.logEvent(TABLE_DIARY_ACTIONS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_DIARY_ACTIONS, bundle.toString())
  }

  /**
   * Mirrors logDiaryActionEvent with schedule_id and its own event name; both enums share the
   * labels Register, Edit and Delete.
   */
  private fun logScheduleActionEvent(actionName: String?, scheduleId: Int) {
    val bundle = createBaseBundle()

    if (!actionName.isNullOrEmpty()) {
      bundle.putString(KEY_ACTION_NAME, actionName)
    }

    bundle.putInt(KEY_SCHEDULE_ID, scheduleId)

    Firebase.analytics.logEvent(TABLE_SCHEDULE_ACTIONS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_SCHEDULE_ACTIONS, bundle.toString())
  }

  /**
   * Adds screen and content_id first, then, under lock, attaches the previous pair and stores this
   * view's pair for the next call. Example: logScreenView(SETTINGS) followed by
   * logScreenViewWithId(CHAPTER, 12) sends a second event with screen=Chapter, content_id=12 and
   * previous_screen=Settings, but no previous_content_id, because the first view stored null.
   */
  private fun logScreenViewEvent(screen: String?, contentId: String?) {
    val bundle = createBaseBundle()

    if (!screen.isNullOrEmpty()) {
      bundle.putString(KEY_SCREEN, screen)
    }

    // Only null is skipped, so an empty content id string is still put; screen, by contrast, is
    // skipped when empty.
    if (contentId != null) {
      bundle.putString(KEY_CONTENT_ID, contentId)
    }

    // The read of the old pair and the write of the new one must stay in one lock block; split
    // apart, two threads could both report the same previous screen and one view would drop out of
    // the chain.
    synchronized(lock) {
      val previousScreen = previousScreen

      if (!previousScreen.isNullOrEmpty()) {
        bundle.putString(KEY_PREVIOUS_SCREEN, previousScreen)
      }

      val previousContentId = previousContentId

      if (previousContentId != null) {
        bundle.putString(KEY_PREVIOUS_CONTENT_ID, previousContentId)
      }

      // Qualified with this@ because the locals above shadow the fields. The raw arguments are
      // stored even when null or empty, so after a view with no screen label the next view carries
      // no previous_screen.
      this@FirebaseAnalyticsRepository.previousScreen = screen
      this@FirebaseAnalyticsRepository.previousContentId = contentId
    }

    // Sent after the lock is released, so under concurrent calls the order in which events are
    // submitted may differ from the order in which the chain was updated.
    Firebase.analytics.logEvent(TABLE_SCREEN_VIEWS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_SCREEN_VIEWS, bundle.toString())
  }

  /**
   * Each of the three optional values is put only when non-empty; logTapAction passes null for
   * both message and destination, so its events carry only action_name beyond the base fields.
   */
  private fun logTapActionEvent(actionName: String?, message: String?, destinationUrl: String?) {
    val bundle = createBaseBundle()

    if (!actionName.isNullOrEmpty()) {
      bundle.putString(KEY_ACTION_NAME, actionName)
    }

    if (!message.isNullOrEmpty()) {
      bundle.putString(KEY_MESSAGE, message)
    }

    if (!destinationUrl.isNullOrEmpty()) {
      bundle.putString(KEY_DESTINATION_URL, destinationUrl)
    }

    Firebase.analytics.logEvent(TABLE_TAP_ACTIONS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_TAP_ACTIONS, bundle.toString())
  }

  /**
   * Takes the screen as a raw string rather than a ScreenName label and puts it even when empty;
   * the Int content id is stored as a String, matching content_id in screen views.
   */
  fun logPregnancyTapAction(screen: String, contentId: Int) {
    val bundle = createBaseBundle()

    bundle.putString(KEY_SCREEN, screen)

    bundle.putString(KEY_CONTENT_ID, contentId.toString())

    Firebase.analytics.logEvent(TABLE_PR_TAP_ACTIONS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_PR_TAP_ACTIONS, bundle.toString())
  }

  /**
   * Either URL is left out when null or empty, so an event may carry neither and still be sent.
   */
  fun logWebViewTransition(sourceUrl: String?, destinationUrl: String?) {
    val bundle = createBaseBundle()

    if (!sourceUrl.isNullOrEmpty()) {
      bundle.putString(KEY_SOURCE_URL, sourceUrl)
    }

    if (!destinationUrl.isNullOrEmpty()) {
      bundle.putString(KEY_DESTINATION_URL, destinationUrl)
    }

    Firebase.analytics.logEvent(TABLE_WEB_VIEW_TRANSITIONS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_WEB_VIEW_TRANSITIONS, bundle.toString())
  }

  /**
   * Clears the screen-view chain so the next screen view carries no previous_screen or
   * previous_content_id; holding the same lock as logScreenViewEvent keeps it from landing between
   * that method's read and write.
   */
  fun reset() {
    synchronized(lock) {
      previousScreen = null
      previousContentId = null
    }
  }

  /**
   * ad_spot_id is the ArticleKind's rawValue, so changing those raw values changes how ad events
   * group in the data.
   */
  fun logAdImpression(adSpot: ArticleKind, adId: Int) {
    logAdImpressionById(adSpot.rawValue, adId)
  }

  fun logAdTap(adSpot: ArticleKind, adId: Int) {
    logAdTapById(adSpot.rawValue, adId)
  }

  /**
   * The only AnnouncementAction label is sent as action_name; url may be null and is then omitted.
   */
  fun logAnnouncementAction(action: AnnouncementAction, contentId: Int, url: String?) {
    logAnnouncementActionWithId(action.getLabel(), contentId, url)
  }

  fun logBabyKicksAction(action: BabyKicksAction) {
    logBabyKicksActionName(action.getLabel())
  }

  /**
   * Builds and sends its event inline instead of through a private helper, and puts action_name
   * without the empty check the other actions use; every BodyWeightManagementAction label is
   * non-empty, so the bundle comes out the same.
   */
  fun logBodyWeightManagementAction(action: BodyWeightManagementAction) {
    val actionName = action.getLabel()

    val bundle = createBaseBundle()

    bundle.putString(KEY_ACTION_NAME, actionName)

    Firebase.analytics.logEvent(TABLE_BODY_WEIGHT_MANAGEMENT_ACTIONS, bundle)
  }

  fun logBirthPainsAction(action: BirthPainsAction) {
    logBirthPainsActionName(action.getLabel())
  }

  /**
   * The screen label fills source_screen of campaign_views and does not touch the screen-view
   * chain.
   */
  fun logCampaignView(campaignId: Int, screen: ScreenName) {
    logCampaignViewEvent(campaignId, screen.getLabel())
  }

  fun logDiaryAction(action: DiaryAction, diaryId: Int) {
    logDiaryActionEvent(action.getLabel(), diaryId)
  }

  /**
   * -1 in either Int argument means no value: logPushNotificationOpened(-1, "Baby", 7) sends
   * screen=Baby and content_id=7 but no push_notification_id. Both ids are stored as strings, and
   * an empty screen is dropped.
   */
  fun logPushNotificationOpened(pushNotificationId: Int, screen: String?, contentId: Int) {
    val bundle = createBaseBundle()

    if (pushNotificationId != -1) {
      bundle.putString(
        KEY_PUSH_NOTIFICATION_ID,
        pushNotificationId.toString()
      )
    }

    if (!screen.isNullOrEmpty()) {
      bundle.putString(KEY_SCREEN, screen)
    }

    if (contentId != -1) {
      bundle.putString(
        KEY_CONTENT_ID,
        contentId.toString()
      )
    }

    Firebase.analytics.logEvent(TABLE_PUSH_NOTIFICATIONS, bundle)

    Timber.tag(TAG)
      .d(TABLE_LOG_FORMAT, TABLE_PUSH_NOTIFICATIONS, bundle.toString())
  }

  fun logScheduleAction(action: ScheduleAction, scheduleId: Int) {
    logScheduleActionEvent(action.getLabel(), scheduleId)
  }

  /**
   * The three screen-view entry points differ only in the content id passed on: none, an Int as
   * its decimal string, or a caller-given string that may be null. All of them feed the
   * previous-screen chain.
   */
  fun logScreenView(screen: ScreenName) {
    logScreenViewEvent(screen.getLabel(), null)
  }

  fun logScreenViewWithId(screen: ScreenName, contentId: Int) {
    logScreenViewEvent(screen.getLabel(), contentId.toString())
  }

  fun logScreenViewWithContent(screen: ScreenName, contentId: String?) {
    logScreenViewEvent(screen.getLabel(), contentId)
  }

  /**
   * Sends only the label; use logTapActionWithUri when a message and link target should be
   * recorded.
   */
  fun logTapAction(action: TapAction) {
    logTapActionEvent(action.getLabel(), null, null)
  }

  /**
   * The Uri is sent in its toString form as destination_url; an empty message is dropped.
   */
  fun logTapActionWithUri(action: TapAction, message: String, uri: Uri) {
    logTapActionEvent(action.getLabel(), message, uri.toString())
  }

  /**
   * Each nested enum wraps the string sent as action_name or screen. The label, not the constant
   * name, is what the analytics data holds, so renaming a constant leaves the data unchanged,
   * while editing a label splits one value into two across app releases.
   */
  enum class AnnouncementAction(private val label: String) {
    HOSPITAL(
      "HospitalAnnouncement"
    ),
    ;

    fun getLabel(): String {
      return label
    }
  }

  /**
   * Labels such as Delete and DeleteAll repeat across several enums; they stay apart in the data
   * only because each enum is logged under its own event name.
   */
  enum class BabyKicksAction(
    private val label: String
  ) {
    MOVE(
      "Move"
    ),
    UNDO(
      "Undo"
    ),
    RESET(
      "Reset"
    ),
    DELETE(
      "Delete"
    ),

    DELETE_ALL(
      "DeleteAll"
    ),
    ;

    fun getLabel(): String {
      return label
    }
  }

  enum class BirthPainsAction(
    private val label: String
  ) {
    START(
      "Start"
    ),
    STOP(
      "Stop"
    ),
    DELETE(
      "Delete"
    ),

    DELETE_ALL(
      "DeleteAll"
    ),
    ;

    fun getLabel(): String {
      return label
    }
  }

  enum class BodyWeightManagementAction(
    private val label: String
  ) {
    CREATE(
      "Create"
    ),
    DELETE(
      "Delete"
    ),
    ;

    fun getLabel(): String {
      return label
    }
  }

  enum class DiaryAction(private val label: String) {
    REGISTER(
      "Register"
    ),
    EDIT(
      "Edit"
    ),
    DELETE(
      "Delete"
    ),
    ;

    fun getLabel(): String {
      return label
    }
  }

  enum class ScheduleAction(private val label: String) {
    REGISTER(
      "Register"
    ),
    EDIT(
      "Edit"
    ),
    DELETE(
      "Delete"
    ),
    ;

    fun getLabel(): String {
      return label
    }
  }

  /**
   * Labels do not always mirror constant names: BABY_KICKS_CHART sends BabyKicksGraph and
   * MOM_AGE_EDIT sends EditAge, so search by label when matching recorded screens back to code.
   * The chosen label also becomes previous_screen of the following view.
   */
  enum class ScreenName(private val label: String) {
    OPENING1(
      "Opening1"
    ),
    OPENING2(
      "Opening2"
    ),
    OPENING3(
      "Opening3"
    ),
    PRIVACY_POLICY_AT_OPENING(
      "PrivacyPolicyAtOpening"
    ),
    TERMS_OF_SERVICE_AT_OPENING(
      "TermsOfServiceAtOpening"
    ),
    REGISTER_DUE_DATE(
      "RegisterDueDate"
    ),
    REGISTER_LAST_MENSTRUAL_PERIOD_START_DATE(
      "RegisterLastMenstrualPeriodStartDate"
    ),
    REGISTER_HOSPITAL(
      "RegisterHospital"
    ),
    SPLASH(
      "Splash"
    ),
    BABY(
      "Baby"
    ),
    SHARE_DIALOG(
      "ShareDialog"
    ),
    WEEKLY_MAIL(
      "WeeklyMail"
    ),
    WEEKLY_MAIL_FROM_PUSH_NOTIFICATION(
      "WeeklyMailFromPushNotification"
    ),
    ARTICLE_CATEGORIES(
      "ArticleCategories"
    ),
    COLUMN_CATEGORIES(
      "ColumnCategories"
    ),
    Q_AND_A_CATEGORIES(
      "Q&ACategories"
    ),
    Q_AND_AS(
      "Q&As"
    ),
    Q_AND_A(
      "Q&A"
    ),
    CHAPTERS(
      "Chapters"
    ),
    CHAPTER(
      "Chapter"
    ),
    COLUMNS(
      "Columns"
    ),
    COLUMN(
      "Column"
    ),
    RECOMMENDED_ARTICLES(
      "RecommendedArticles"
    ),
    RECOMMENDED_ARTICLE(
      "RecommendedArticle"
    ),
    FROM_PUSH_ARTICLE(
      "FromPushArticle"
    ),
    FOOD_CATEGORIES(
      "FoodCategories"
    ),
    FOODS_OK(
      "FoodsOK"
    ),
    FOODS_NG(
      "FoodsNG"
    ),
    FOODS_Q_AND_A(
      "FoodsQ&A"
    ),
    FOOD_OK(
      "FoodOK"
    ),
    FOOD_NG(
      "FoodNG"
    ),
    FOOD_Q_AND_A(
      "FoodQ&A"
    ),
    SUBSIDY_TOP(
      "SubsidyTop"
    ),
    SUBSIDY_INTRODUCTION_DIALOG1(
      "SubsidyIntroductionDialog1"
    ),
    SUBSIDY_INTRODUCTION_DIALOG2(
      "SubsidyIntroductionDialog2"
    ),
    SUBSIDY_SELECTION(
      "SubsidySelection"
    ),
    SUBSIDY_RESULT(
      "SubsidyResult"
    ),
    SUBSIDY_DETAIL(
      "SubsidyDetail"
    ),
    SUBSIDY_Q_AND_A(
      "SubsidyQ&A"
    ),
    SUBSIDY_COLUMN(
      "SubsidyColumn"
    ),
    CAMPAIGNS(
      "Campaigns"
    ),
    DOCTOR_ANNOUNCEMENTS(
      "DoctorAnnouncements"
    ),
    DOCTOR_ANNOUNCEMENTS_FROM_ARTICLE(
      "DoctorAnnouncementsFromArticle"
    ),
    DOCTOR_ANNOUNCEMENT(
      "DoctorAnnouncement"
    ),
    DOCTOR_ANNOUNCEMENT_FROM_ARTICLE(
      "DoctorAnnouncementFromArticle"
    ),
    ANNOUNCEMENT_DETAIL(
      "AnnouncementDetail"
    ),
    BABY_PLUS_ANNOUNCEMENTS(
      "QuanoVelAnnouncements"
    ),
    SETTINGS(
      "Settings"
    ),
    EDIT_DUE_DATE(
      "EditDueDate"
    ),
    EDIT_LAST_MENSTRUAL_PERIOD_START_DATE(
      "EditLastMenstrualPeriodStartDate"
    ),
    PREGNANCY_INFO(
      "PregnancyInfo"
    ),
    EDIT_BIRTHED_DATE(
      "EditBirthedDate"
    ),
    BIRTHED_DATE(
      "BirthedDate"
    ),
    EDIT_HOSPITAL(
      "EditHospital"
    ),
    HOSPITAL_INFO(
      "HospitalInfo"
    ),
    BABY_AS_HOME(
      "BabyAsHome"
    ),
    PRIVACY_POLICY_AT_SETTINGS(
      "PrivacyPolicyAtSettings"
    ),
    TERMS_OF_SERVICE_AT_SETTINGS(
      "TermsOfServiceAtSettings"
    ),
    LICENSES(
      "Licenses"
    ),
    CAMPAIGN_CARD_DIALOG(
      "CampaignCardDialog"
    ),
    BABY_AS_HOME_DIALOG(
      "BabyAsHomeDialog"
    ),
    BABY_BIRTH_DIALOG(
      "BabyBirthDialog"
    ),
    ENDING1(
      "Ending1"
    ),
    ENDING2(
      "Ending2"
    ),
    ENDING3(
      "Ending3"
    ),
    TOOLS(
      "Tools"
    ),
    BABY_KICKS_COUNTER(
      "BabyKicksCounter"
    ),
    BABY_KICKS_LIST(
      "BabyKicks"
    ),
    BABY_KICKS_CHART(
      "BabyKicksGraph"
    ),
    BABY_KICKS_DESCRIPTION_DIALOG(
      "BabyKicksDescriptionDialog"
    ),
    BABY_KICKS_DESCRIPTION_DIALOG_FOR_MOTHER1(
      "BabyKicksDescriptionDialogForMother1"
    ),
    BABY_KICKS_DESCRIPTION_DIALOG_FOR_MOTHER2(
      "BabyKicksDescriptionDialogForMother2"
    ),
    BABY_KICKS_WARNING_DIALOG(
      "BabyKicksWarningDialog"
    ),
    MIE_QUESTION_DIALOG1(
      "MieQuestionDialog1"
    ),
    MIE_QUESTION_DIALOG2(
      "MieQuestionDialog2"
    ),
    MIE_QUESTION_DIALOG3(
      "MieQuestionDialog3"
    ),
    BIRTH_PAINS_COUNTER(
      "BirthPainsCounter"
    ),
    BIRTH_PAINS(
      "BirthPains"
    ),
    BIRTH_PAINS_DESCRIPTION_DIALOG(
      "BirthPainsDescriptionDialog"
    ),
    HOSPITAL_ANNOUNCEMENTS(
      "HospitalAnnouncements"
    ),
    HOSPITAL_ANNOUNCEMENTS_FROM_PUSH_NOTIFICATION(
      "HospitalAnnouncementsFromPushNotification"
    ),
    DEVICE_TRANSFER_SELECTION(
      "DeviceTransferSelection"
    ),
    DEVICE_TRANSFER_TOP(
      "DeviceTransferTop"
    ),
    DEVICE_TRANSFER_SETTING(
      "DeviceTransferSetting"
    ),
    DEVICE_TRANSFER_CONFIRMATION(
      "DeviceTransferConfirmation"
    ),
    DEVICE_TRANSFER_INPUT(
      "DeviceTransferInput"
    ),
    DEVICE_TRANSFER_DESCRIPTION(
      "DeviceTransferDescription"
    ),
    REGISTER_DIARY(
      "RegisterDiary"
    ),
    REGISTER_DIARY_NOTICE(
      "RegisterDiaryNotice"
    ),
    TERMS_OF_SERVICE_AT_REGISTER_DIARY_NOTICE(
      "TermsOfServiceAtRegisterDiaryNotice"
    ),
    REGISTER_DIARY_CONFIRM(
      "RegisterDiaryConfirm"
    ),
    EDIT_DIARY(
      "EditDiary"
    ),
    DIARIES(
      "Diaries"
    ),
    DIARY_DETAIL(
      "DiaryDetail"
    ),
    DOGS_DAYS(
      "DogsDays"
    ),
    REVIEW_REQUEST_DIALOG(
      "ReviewRequestDialog"
    ),
    REVIEW_REQUEST_DONE_DIALOG(
      "ReviewRequestDoneDialog"
    ),
    FEEDBACK(
      "Feedback"
    ),
    PRIVACY_POLICY_AT_FEEDBACK(
      "PrivacyPolicyAtFeedback"
    ),
    PRIVACY_POLICY_AT_REGISTER_BIRTHED_DATE(
      "PrivacyPolicyAtRegisterBirthedDate"
    ),
    TERMS_OF_SERVICE_AT_REGISTER_BIRTHED_DATE(
      "TermsOfServiceAtRegisterBirthedDate"
    ),
    AD(
      "Ad"
    ),
    APP_SHARING_SELECTION(
      "AppSharingSelection"
    ),
    APP_SHARING_PERMISSION(
      "AppSharingPermission"
    ),
    APP_SHARING_TOP(
      "AppSharingTop"
    ),
    APP_SHARING_SETTING(
      "AppSharingSetting"
    ),
    APP_SHARING_PERMISSION_SETTING(
      "AppSharingPermissionSetting"
    ),
    APP_SHARING_OVERVIEW(
      "AppSharingOverview"
    ),
    APP_SHARING_PROMOTION_DIALOG_V4(
      "AppSharingPromotionDialogV4"
    ),
    PRIVACY_POLICY_AT_APP_SHARING_SETTING(
      "PrivacyPolicyAtAppSharingSetting"
    ),
    TERMS_OF_SERVICE_AT_APP_SHARING_SETTING(
      "TermsOfServiceAtAppSharingSetting"
    ),
    APP_SHARING_CONFIRMATION(
      "AppSharingConfirmation"
    ),
    APP_SHARING_INPUT(
      "AppSharingInput"
    ),
    PRIVACY_POLICY_AT_APP_SHARING_INPUT(
      "PrivacyPolicyAtAppSharingInput"
    ),
    TERMS_OF_SERVICE_AT_APP_SHARING_INPUT(
      "TermsOfServiceAtAppSharingInput"
    ),
    OPENING_DIALOG1(
      "OpeningDialog1"
    ),
    OPENING_DIALOG2(
      "OpeningDialog2"
    ),
    APP_SHARING_DESCRIPTION(
      "AppSharingDescription"
    ),
    APP_SHARING_CANCEL_DESCRIPTION(
      "AppSharingCancelDescription"
    ),
    MEDICAL_CHECK_SELECTION(
      "MedicalCheckSelection"
    ),
    MEDICAL_CHECK_INTRODUCTION_DIALOG(
      "MedicalCheckIntroductionDialog"
    ),
    MEDICAL_CHECK_RESULT(
      "MedicalCheckResult"
    ),
    MEDICAL_CHECK_DETAIL(
      "MedicalCheckDetail"
    ),
    MEDICAL_CHECK_DESCRIPTION(
      "MedicalCheckDescription"
    ),
    CALENDAR_GRID(
      "CalendarGrid"
    ),
    CALENDAR_DETAIL(
      "CalendarDetail"
    ),
    REGISTER_CALENDAR(
      "RegisterCalendar"
    ),
    EDIT_CALENDAR(
      "EditCalendar"
    ),
    DENTAL_CHECKS(
      "DentalChecks"
    ),
    APP_SHARING_RELATIVE_SELECTION(
      "AppSharingRelativeSelection"
    ),
    BABY_MESSAGE_WEB_VIEW(
      "BabyMessageWebView"
    ),
    THANKS_MESSAGE_POST(
      "ThanksMessagePost"
    ),
    PRIVACY_POLICY_AT_THANKS_MESSAGE(
      "PrivacyPolicyAtThanksMessage"
    ),
    SUPERVISOR_MESSAGE(
      "SupervisorMessage"
    ),
    INITIAL_BODY_WEIGHT_EDIT(
      "InitialBodyWeightEdit"
    ),
    INITIAL_BODY_HEIGHT_AND_WEIGHT_EDIT(
      "InitialBodyHeightAndWeightEdit"
    ),
    BODY_WEIGHT_MANAGEMENT(
      "BodyWeightManagement"
    ),
    BmiCheck(
      "BmiCheck"
    ),
    BODY_WEIGHT_MANAGEMENT_SETTING(
      "BodyWeightManagementSetting"
    ),
    BODY_WEIGHT_LIST(
      "BodyWeightList"
    ),
    BODY_WEIGHT_POST(
      "BodyWeightPost"
    ),
    BODY_WEIGHT_MANAGEMENT_INTRODUCTION1(
      "BodyWeightManagementInitialDialog1"
    ),
    BODY_WEIGHT_MANAGEMENT_INTRODUCTION2(
      "BodyWeightManagementInitialDialog2"
    ),
    BODY_WEIGHT_MANAGEMENT_INITIAL_BMI_SETTING_PAGE1(
      "BodyWeightManagementInitialBmiSetting1"
    ),
    BODY_WEIGHT_MANAGEMENT_INITIAL_BMI_SETTING_PAGE2(
      "BodyWeightManagementInitialBmiSetting2"
    ),
    CHECK_BMI_DIALOG(
      "CheckBmiDialog"
    ),
    BODY_WEIGHT_MANAGEMENT_INITIAL_BODY_WEIGHT_SETTING_DIALOG(
      "BodyWeightManagementInitialWeightSetting"
    ),
    BODY_WEIGHT_POST_FEEDBACK_NORMAL_DIALOG(
      "BodyWeightPostFeedbackNormalDialog"
    ),
    BODY_WEIGHT_POST_FEEDBACK_TOO_MUCH_BODY_WEIGHT_INCREMENT_DIALOG(
      "BodyWeightPostFeedbackTooMuchBodyWeightIncrementDialog"
    ),
    BODY_WEIGHT_CHART(
      "BodyWeightGraph"
    ),
    ICON_MESSAGE_DETAIL(
      "IconMessage"
    ),
    ICON_MESSAGE_CATEGORY(
      "IconMessageCategory"
    ),
    ICON_MESSAGE_CATEGORIES(
      "IconMessageCategories"
    ),
    MOM_AGE_EDIT(
      "EditAge"
    ),
    MOM_AGE_INFO(
      "AgeInfo"
    ),
    MOM_AGE_REGISTER(
      "RegisterAge"
    ),
    WEIGHT_MANAGEMENT_GUIDES(
      "WeightManagementGuides"
    ),
    POSTPARTUM(
      "PostpartumContents"
    ),
    POSTPARTUM_CARE(
      "PostpartumCareContents"
    ),
    QUICK_CHART(
      "QuickChart"
    ),
    PREGNANCY_GUIDE_CATEGORY(
      "PregnancyGuideCategory"
    ),
    PREGNANCY_GUIDE_CATEGORIES(
      "PregnancyGuideCategories"
    ),
    PREGNANCY_GUIDE(
      "PregnancyGuide"
    ),
    SUBSIDY_CATEGORIES(
      "SubsidyCategories"
    ),
    SUBSIDY_CONTENTS(
      "SubsidyContents"
    ),
    SUBSIDY_CONTENT(
      "SubsidyContent"
    ),
    ;

    fun getLabel(): String {
      return label
    }
  }

  /**
   * Sent as action_name of tap_actions; some labels differ from their constants, such as
   * TAB_TOP_PAGE_ICON_ACTION sending ChangeIconMessage.
   */
  enum class TapAction(private val label: String) {
    CHANGE_BABY_MESSAGE(
      "ChangeBabyMessage"
    ),
    REVIEW_REQUEST_POSITIVE(
      "ReviewRequestPositive"
    ),
    REVIEW_REQUEST_NEGATIVE(
      "ReviewRequestNegative"
    ),
    REVIEW_REQUEST_IGNORE(
      "ReviewRequestIgnore"
    ),
    REVIEW_REQUEST_WRITE_REVIEW(
      "ReviewRequestWriteReview"
    ),
    ZEXY_BABY_LANDING_PAGE(
      "ZexyBabyLandingPage"
    ),
    SHARE_ON_SNS(
      "ShareOnSns"
    ),
    BABY_MESSAGE_WITH_LINK(
      "BabyMessageWithLink"
    ),
    BIRTHED_MESSAGE_WITH_LINK(
      "BirthedMessageWithLink"
    ),
    TAB_TOP_PAGE_ICON_ACTION(
      "ChangeIconMessage"
    ),
    TAB_TOP_PAGE_BALLON_ACTION(
      "IconMessageWithLink"
    ),
    ;

    fun getLabel(): String {
      return label
    }
  }

  /**
   * KEY_ constants are parameter names inside each Bundle and TABLE_ constants are the event names
   * passed to logEvent; keys such as content_id and action_name are shared by several events, so
   * changing one moves that field in all of them.
   */
  companion object {
    private const val KEY_AD_ID = "ad_id"
    private const val KEY_AD_SPOT_ID = "ad_spot_id"
    private const val KEY_ACTION_NAME = "action_name"
    private const val KEY_APP_VERSION = "app_version"
    private const val KEY_CAMPAIGN_ID = "campaign_id"
    private const val KEY_CONTENT_ID = "content_id"
    private const val KEY_DESTINATION_URL = "destination_url"
    private const val KEY_DEVICE = "device"
    private const val KEY_DIARY_ID = "diary_id"
    private const val KEY_HOSPITAL_ID = "hospital_id"
    private const val KEY_MESSAGE = "message"
    private const val KEY_PLATFORM = "platform"
    private const val KEY_PLATFORM_VERSION = "platform_version"
    private const val KEY_PREGNANCY_ID = "pregnancy_id"
    private const val KEY_PREVIOUS_CONTENT_ID = "previous_content_id"
    private const val KEY_PREVIOUS_SCREEN = "previous_screen"
    private const val KEY_PUSH_ALLOWED = "push_allowed"
    private const val KEY_PUSH_NOTIFICATION_ID = "push_notification_id"
    private const val KEY_SCHEDULE_ID = "schedule_id"
    private const val KEY_SCREEN = "screen"
    private const val KEY_SOURCE_SCREEN = "source_screen"
    private const val KEY_SOURCE_URL = "source_url"
    private const val KEY_URL = "url"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_UUID = "uuid"
    private const val PLATFORM_VALUE_ANDROID = "android"
    private const val TABLE_AD_IMPRESSIONS = "ad_impressions"
    private const val TABLE_AD_TAP_ACTIONS = "ad_tap_actions"
    private const val TABLE_ANNOUNCEMENT_ACTIONS = "announcement_actions"
    private const val TABLE_BABY_KICKS_ACTIONS = "babykicks_actions"
    private const val TABLE_BIRTH_PAINS_ACTIONS = "birthpains_actions"
    private const val TABLE_BODY_WEIGHT_MANAGEMENT_ACTIONS =
      "body_weight_management_actions"
    private const val TABLE_CAMPAIGN_VIEWS = "campaign_views"
    private const val TABLE_DIARY_ACTIONS = "diary_actions"
    private const val TABLE_PR_TAP_ACTIONS = "pr_tap_actions"
    private const val TABLE_PUSH_NOTIFICATIONS = "push_notfications"
    private const val TABLE_SCHEDULE_ACTIONS = "schedule_actions"
    private const val TABLE_SCREEN_VIEWS = "screen_views"
    private const val TABLE_TAP_ACTIONS = "tap_actions"
    private const val TABLE_WEB_VIEW_TRANSITIONS = "web_view_transitions"
    /**
     * Two %s slots, filled in every debug log call with the event name and the bundle's text form,
     * in that order.
     */
    private const val TABLE_LOG_FORMAT = "table=\"%s\", event=%s"
    private const val TAG = "FirebaseAnalyticsRepository"
  }
}
