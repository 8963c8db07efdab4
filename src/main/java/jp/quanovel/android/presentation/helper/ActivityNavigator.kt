/*
 * Turns each screen change in the app into one method call on a single AppCompatActivity. Each
 * method builds an Intent, usually through the target screen's own factory, and starts it from
 * that activity. Most calls stack the new screen on the current task. The splash, opening and main
 * entry points instead clear the task, and the two tab shortcuts reuse an existing MainActivity.
 * Two calls use startActivityForResult with request codes 0 and 1, so their results come back to
 * the held activity. The rest leave the app for the browser, dialer, system settings or a share
 * target. Besides the activity there is no shared state, so the methods can be called in any
 * order.
 */
package jp.quanovel.android.presentation.helper

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import jp.quanovel.android.R
import jp.quanovel.android.model.Announcement
import jp.quanovel.android.model.Article3
import jp.quanovel.android.model.Article2
import jp.quanovel.android.model.ArticleDetail
import jp.quanovel.android.model.Banner
import jp.quanovel.android.model.Bookmark
import jp.quanovel.android.model.BodyWeight
import jp.quanovel.android.model.Category
import jp.quanovel.android.model.Chapter
import jp.quanovel.android.model.CheckPeriod
import jp.quanovel.android.model.ContentKind
import jp.quanovel.android.model.DetailSet
import jp.quanovel.android.model.FcmPayload
import jp.quanovel.android.model.FoodGuide
import jp.quanovel.android.model.LaunchSource
import jp.quanovel.android.model.NamedItem
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.model.Question
import jp.quanovel.android.model.SubsidyType
import jp.quanovel.android.presentation.screens.ad_detail.AdDetailActivity
import jp.quanovel.android.presentation.screens.announcement_detail.AnnouncementDetailActivity
import jp.quanovel.android.presentation.screens.app_sharing.cancel_description.AppSharingCancelDescriptionActivity
import jp.quanovel.android.presentation.screens.app_sharing.confirmation.AppSharingConfirmationActivity
import jp.quanovel.android.presentation.screens.app_sharing.description.AppSharingDescriptionActivity
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputActivity
import jp.quanovel.android.presentation.screens.app_sharing.overview.AppSharingOverviewActivity
import jp.quanovel.android.presentation.screens.app_sharing.permission.AppSharingPermissionActivity
import jp.quanovel.android.presentation.screens.app_sharing.permission_setting.AppSharingPermissionSettingActivity
import jp.quanovel.android.presentation.screens.app_sharing.relative_selection.AppSharingRelativeSelectionActivity
import jp.quanovel.android.presentation.screens.app_sharing.selection.AppSharingSelectionActivity
import jp.quanovel.android.presentation.screens.app_sharing.setting.AppSharingSettingActivity
import jp.quanovel.android.presentation.screens.article_detail.ArticleDetailActivity
import jp.quanovel.android.presentation.screens.articles.ArticlesActivity
import jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterActivity
import jp.quanovel.android.presentation.screens.baby_kicks.history.BabyKicksHistoryActivity
import jp.quanovel.android.presentation.screens.baby_message_web_view.BabyMessageWebViewActivity
import jp.quanovel.android.presentation.screens.birth_pains.counter.BirthPainsCounterActivity
import jp.quanovel.android.presentation.screens.birth_pains.list.BirthPainsListActivity
import jp.quanovel.android.presentation.screens.birthed_date.BirthedDateActivity
import jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditActivity
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BMIQuestionActivity
import jp.quanovel.android.presentation.screens.body_weight.bmi_check.BmiCheckActivity
import jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditActivity
import jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditActivity
import jp.quanovel.android.presentation.screens.body_weight.management.BodyWeightManagementActivity
import jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingActivity
import jp.quanovel.android.presentation.screens.body_weight.post.BodyWeightPostActivity
import jp.quanovel.android.presentation.screens.calendar.CalendarActivity
import jp.quanovel.android.presentation.screens.contents.ContentsActivity
import jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopActivity
import jp.quanovel.android.presentation.screens.device_transfer.confirmation.DeviceTransferConfirmationActivity
import jp.quanovel.android.presentation.screens.device_transfer.description.DeviceTransferDescriptionActivity
import jp.quanovel.android.presentation.screens.device_transfer.input.DeviceTransferInputActivity
import jp.quanovel.android.presentation.screens.device_transfer.selection.DeviceTransferSelectionActivity
import jp.quanovel.android.presentation.screens.diaries.DiariesActivity
import jp.quanovel.android.presentation.screens.diaries_detail.DiariesDetailActivity
import jp.quanovel.android.presentation.screens.diary_post_notice.DiaryPostNoticeActivity
import jp.quanovel.android.presentation.screens.ending.EndingActivity
import jp.quanovel.android.presentation.screens.fcm_notification_launcher.FcmNotificationLauncherActivity
import jp.quanovel.android.presentation.screens.feedback.FeedbackActivity
import jp.quanovel.android.presentation.screens.foods.categories.FoodCategoriesActivity
import jp.quanovel.android.presentation.screens.foods.detail.FoodDetailActivity
import jp.quanovel.android.presentation.screens.foods.ng.FoodsNgActivity
import jp.quanovel.android.presentation.screens.foods.ok.FoodsOkActivity
import jp.quanovel.android.presentation.screens.foods.q_and_a.FoodsQAndAActivity
import jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailActivity
import jp.quanovel.android.presentation.screens.home_detail.IconMessageActivity
import jp.quanovel.android.presentation.screens.hospital.HospitalActivity
import jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditActivity
import jp.quanovel.android.presentation.screens.hospital_register.HospitalRegisterActivity
import jp.quanovel.android.presentation.screens.licenses.LicensesActivity
import jp.quanovel.android.presentation.screens.main.MainActivity
import jp.quanovel.android.presentation.screens.medical_check.detail.MedicalCheckDetailActivity
import jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultActivity
import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionActivity
import jp.quanovel.android.presentation.screens.monageedit.MomAgeEditActivity
import jp.quanovel.android.presentation.screens.monageregister.MomAgeRegisterActivity
import jp.quanovel.android.presentation.screens.notifications.NotificationsActivity
import jp.quanovel.android.presentation.screens.opening.OpeningActivity
import jp.quanovel.android.presentation.screens.postpartum.PostpartumActivity
import jp.quanovel.android.presentation.screens.postpartum_care.PostpartumCareActivity
import jp.quanovel.android.presentation.screens.pregnancy.PregnancyActivity
import jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditActivity
import jp.quanovel.android.presentation.screens.pregnancy_register.PregnancyRegisterActivity
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyActivity
import jp.quanovel.android.presentation.screens.questions.QuestionsActivity
import jp.quanovel.android.presentation.screens.settings.SettingsActivity
import jp.quanovel.android.presentation.screens.splash.SplashActivity
import jp.quanovel.android.presentation.screens.subsidies.SubsidiesActivity
import jp.quanovel.android.presentation.screens.subsidy_detail.SubsidyDetailActivity
import jp.quanovel.android.presentation.screens.subsidy_selection.SubsidySelectionActivity
import jp.quanovel.android.presentation.screens.terms.TermsActivity
import jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostActivity
import jp.quanovel.android.presentation.screens.topic_detail.TopicDetailActivity
import jp.quanovel.android.presentation.screens.topics.TopicsActivity
import jp.quanovel.android.presentation.fragment.date.PregnancyDateViewModel
import jp.quanovel.android.ui.base.pregnancyselection.PregnancySelectionViewModel
import jp.quanovel.android.development.DevelopmentActivity

/**
 * The held activity is both the Context passed to every intent factory and the component that
 * starts the activity. It must still be alive when a method runs, and results from the for-result
 * calls are delivered to it.
 */
class ActivityNavigator(private val activity: AppCompatActivity) {


    /**
     * NEW_TASK together with CLEAR_TASK finishes every activity in the current task before the
     * splash screen starts, so pressing Back from splash leaves the app instead of returning to
     * the caller.
     */
    fun openSplash() {
        val intent = SplashActivity.createIntent(activity)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /**
     * Uses the same task-clearing flags as openSplash, so the opening screen becomes the only
     * activity left in the task.
     */
    fun openOpening() {
        val intent = OpeningActivity.createIntent(activity)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /**
     * Clears the task like openSplash. When noAnimation is true, overridePendingTransition(0, 0)
     * suppresses the enter and exit animations; it only affects the transition that was just
     * requested, so it has to come after startActivity.
     */
    fun openMain(noAnimation: Boolean = false) {
        val intent = MainActivity.createIntent(activity)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        activity.startActivity(intent)
        if (noAnimation) {
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * No flags are set, so the ending screen stacks on top of the caller. The two animation
     * resources fade the new screen in while the caller's exit uses the keep animation.
     */
    fun openEnding() {
        activity.startActivity(EndingActivity.newIntent(activity))
        activity.overridePendingTransition(R.anim.ending_fade_in, R.anim.ending_fade_keep)
    }

    /**
     * The From value is passed through unchanged so the policy screen knows which screen opened
     * it.
     */
    fun openPrivacyPolicy(from: PrivacyPolicyActivity.From) {
        activity.startActivity(PrivacyPolicyActivity.createIntent(activity, from))
    }

    fun openTerms(from: TermsActivity.TermsFrom) {
        activity.startActivity(TermsActivity.createIntent(activity, from))
    }

    fun openBabyKicksCounter() {
        activity.startActivity(BabyKicksCounterActivity.createIntent(activity))
    }

    /**
     * CLEAR_TOP, unlike CLEAR_TASK, keeps the task. If a MainActivity is already in it, every
     * activity above it is finished and that instance handles the intent. The tab id travels under
     * the string key selectedNavigationMenuId, which must match the key the receiving screen
     * reads.
     */
    fun openArticlesNavigation() {
        val intent = MainActivity.createIntent(activity)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("selectedNavigationMenuId", R.id.navigation_articles)
        activity.startActivity(intent)
    }

    /**
     * Same as openArticlesNavigation but selects the tools tab. The extra key is repeated as a
     * literal, so a rename has to change both methods.
     */
    fun openToolsNavigation() {
        val intent = MainActivity.createIntent(activity)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("selectedNavigationMenuId", R.id.navigation_tools)
        activity.startActivity(intent)
    }

    /**
     * Three overloads each pick a different ArticlesActivity factory: this one takes a category
     * with a page id, the next takes an explicit list with an optional title, and the third takes
     * a chapter.
     */
    fun openArticles(category: Category, pageId: Int) {
        activity.startActivity(ArticlesActivity.byCategory(activity, category, pageId))
    }

    fun openArticles(title: String?, articles: List<Article3>) {
        activity.startActivity(ArticlesActivity.byArticles(activity, title, articles))
    }

    fun openArticles(chapter: Chapter) {
        activity.startActivity(ArticlesActivity.byChapter(activity, chapter))
    }

    /**
     * The pregnancy may be null and is forwarded as is; HospitalRegister below takes the same
     * nullable argument.
     */
    fun openMomAgeRegister(pregnancy: Pregnancy?) {
        activity.startActivity(MomAgeRegisterActivity.createIntent(activity, pregnancy))
    }

    fun openMomAgeEdit() {
        activity.startActivity(MomAgeEditActivity.createIntent(activity))
    }

    fun openBirthedDate() {
        activity.startActivity(BirthedDateActivity.createIntent(activity))
    }

    fun openBirthedDateEdit() {
        activity.startActivity(BirthedDateEditActivity.createIntent(activity))
    }

    /**
     * Starts DevelopmentActivity through its newIntent factory.
     */
    fun openHomeMenu() {
        activity.startActivity(DevelopmentActivity.newIntent(activity))
    }

    fun openFeedback() {
        activity.startActivity(FeedbackActivity.createIntent(activity))
    }

    fun openSettings() {
        activity.startActivity(SettingsActivity.createIntent(activity))
    }


    fun openMedicalCheckResult(medicalCheck: DetailSet) {
        activity.startActivity(MedicalCheckResultActivity.createIntent(activity, medicalCheck))
    }

    /**
     * isSingleTab is forwarded to the category intent factory. openQuestionDetail uses a different
     * factory on the same activity, so both entry points lead to QuestionsActivity.
     */
    fun openQuestions(category: Category, isSingleTab: Boolean) {
        activity.startActivity(QuestionsActivity.createCategoryIntent(activity, category, isSingleTab))
    }

    fun openQuestionDetail(question: Question) {
        activity.startActivity(QuestionsActivity.createQuestionIntent(activity, question))
    }

    /**
     * The parent role is forwarded unchanged. The diaries, birth pains, baby kicks history and app
     * sharing methods below pass a ParentRole in the same way.
     */
    fun openBodyWeightManagement(role: ParentRole) {
        activity.startActivity(BodyWeightManagementActivity.newIntent(activity, role))
    }

    fun openBody_weight_management_setting() {
        activity.startActivity(BodyWeightManagementSettingActivity.createIntent(activity))
    }

    fun openInitialBodyWeightEdit() {
        activity.startActivity(InitialBodyWeightEditActivity.createIntent(activity))
    }

    /**
     * Request code 0 is reserved for this screen. The result arrives in the held activity's
     * onActivityResult, where a check on code 0 separates it from the body weight post below.
     */
    fun openInitialBodyHeightAndWeightEdit() {
        activity.startActivityForResult(InitialBodyHeightAndWeightEditActivity.createIntent(activity), 0)
    }

    fun openBodyWeightPost(bodyWeight: BodyWeight? = null, isEdit: Boolean = false) {
        // Request code 1 identifies this result. The defaults, a null bodyWeight and isEdit false,
        // are forwarded unchanged, so a caller passing nothing still gets a valid intent.
        activity.startActivityForResult(BodyWeightPostActivity.createIntent(activity, bodyWeight, isEdit), 1)
    }

    /**
     * The title string is forwarded for display together with the subsidy type; the detail screen
     * takes a URL and a nullable title instead.
     */
    fun openSubsidies(subsidyType: SubsidyType, title: String) {
        activity.startActivity(SubsidiesActivity.createIntent(activity, subsidyType, title))
    }

    fun openSubsidyDetail(url: String, title: String?) {
        activity.startActivity(SubsidyDetailActivity.createIntent(activity, url, title))
    }

    fun openSubsidySelection() {
        activity.startActivity(SubsidySelectionActivity.createIntent(activity))
    }

    fun openCalendar() {
        activity.startActivity(CalendarActivity.newIntent(activity))
    }

    fun openDiaryPostNotice() {
        activity.startActivity(DiaryPostNoticeActivity.newIntent(activity))
    }

    fun openDiaries(role: ParentRole) {
        activity.startActivity(DiariesActivity.newIntent(activity, role))
    }

    /**
     * withDetail defaults to false and is forwarded along with the diary and the role.
     */
    fun openDiariesDetail(diary: Announcement, role: ParentRole, withDetail: Boolean = false) {
        activity.startActivity(DiariesDetailActivity.createIntent(activity, diary, role, withDetail))
    }

    fun openThanksMessagePost() {
        // Unlike its neighbours, this builds an explicit Intent directly from the class with no
        // extras rather than calling a factory on the target.
        activity.startActivity(Intent(activity, ThanksMessagePostActivity::class.java))
    }

    fun openTopicDetail(topic: Article2, topicType: LaunchSource, title: String) {
        activity.startActivity(TopicDetailActivity.createIntent(activity, topic, topicType, title))
    }

    fun openTopics() {
        activity.startActivity(TopicsActivity.createIntent(activity))
    }

    fun openArticleDetail(articleDetail: ArticleDetail) {
        activity.startActivity(ArticleDetailActivity.createIntent(activity, articleDetail))
    }

    /**
     * Builds an ArticleDetail from only an id. The URL is R.string.article_url formatted with
     * contentId as its argument, and the kind is fixed to COLUMN. For example, contentId 42 yields
     * the resource string with 42 substituted, kind COLUMN and id 42.
     */
    fun openArticleDetailById(contentId: Int) {
        activity.startActivity(
            ArticleDetailActivity.createIntent(
                activity,
                ArticleDetail(activity.getString(R.string.article_url, contentId), ContentKind.COLUMN, contentId)
            )
        )
    }

    /**
     * The food guide screens each open through their own createIntent; only openFoodDetail carries
     * data, a FoodGuide and a title.
     */
    fun openFoodCategories() {
        activity.startActivity(FoodCategoriesActivity.createIntent(activity))
    }

    fun openFoodDetail(foodType: FoodGuide, title: String) {
        activity.startActivity(FoodDetailActivity.createIntent(activity, foodType, title))
    }

    fun openFoodsOk() {
        activity.startActivity(FoodsOkActivity.createIntent(activity))
    }

    fun openFoodsNg() {
        activity.startActivity(FoodsNgActivity.createIntent(activity))
    }

    fun openFoodsQAndA() {
        activity.startActivity(FoodsQAndAActivity.createIntent(activity))
    }

    fun openHospitalEdit() {
        activity.startActivity(HospitalEditActivity.createIntent(activity))
    }

    fun openHospitalRegister(pregnancy: Pregnancy?) {
        activity.startActivity(HospitalRegisterActivity.createIntent(activity, pregnancy))
    }

    fun openHospital() {
        activity.startActivity(HospitalActivity.newIntent(activity))
    }

    /**
     * checkPeriod may be null and is forwarded together with the edit flag.
     */
    fun openMedicalCheckSelection(checkPeriod: CheckPeriod?, isEdit: Boolean) {
        activity.startActivity(MedicalCheckSelectionActivity.newIntent(activity, checkPeriod, isEdit))
    }


    fun openDeviceTransferInput() {
        activity.startActivity(DeviceTransferInputActivity.newIntent(activity))
    }

    fun openDeviceTransferConfirmation() {
        // The confirmation and code-top screens are built through a LAUNCHER object's
        // createIntent, while the other device transfer screens use newIntent or createIntent
        // functions directly.
        activity.startActivity(DeviceTransferConfirmationActivity.LAUNCHER.createIntent(activity))
    }

    fun openDeviceTransferDescription() {
        activity.startActivity(DeviceTransferDescriptionActivity.newIntent(activity))
    }

    fun openDeviceTransferSelection() {
        activity.startActivity(DeviceTransferSelectionActivity.createIntent(activity))
    }

    fun openDeviceTransferCodeTop() {
        activity.startActivity(DeviceTransferCodeTopActivity.LAUNCHER.createIntent(activity))
    }

    /**
     * The Bookmark argument is forwarded to the announcement detail factory as is.
     */
    fun openAnnouncementDetail(announcement: Bookmark) {
        activity.startActivity(AnnouncementDetailActivity.createIntent(activity, announcement))
    }

    fun openIconMessage(contentId: Int) {
        // The URL comes from R.string.icon_message_url formatted with contentId, the same way
        // openArticleDetailById formats its article URL.
        activity.startActivity(IconMessageActivity.newIntent(activity, activity.getString(R.string.icon_message_url, contentId)))
    }

    fun openAdDetail(ad: Banner) {
        activity.startActivity(AdDetailActivity.createIntent(activity, ad))
    }

    fun openFortyWeeksMail(week: Int) {
        // The third factory argument is always false here; callers can only choose the week.
        activity.startActivity(FortyWeeksMailActivity.createIntent(activity, week, false))
    }

    fun openMedicalCheckDetail(title: String, detail: NamedItem) {
        activity.startActivity(MedicalCheckDetailActivity.createIntent(activity, title, detail))
    }

    fun openNotifications() {
        activity.startActivity(NotificationsActivity.createIntent(activity))
    }

    fun openBabyMessageWebView(url: String) {
        activity.startActivity(BabyMessageWebViewActivity.newIntent(activity, url))
    }

    /**
     * An implicit ACTION_VIEW intent that the system resolves by the URL's scheme. Uri.parse does
     * not validate the string, and if no installed app handles it, startActivity throws
     * ActivityNotFoundException, which this method does not catch.
     */
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
    }

    fun openPostpartumCare(url: String) {
        activity.startActivity(PostpartumCareActivity.createIntent(activity, url))
    }

    fun openPostpartum(url: String) {
        activity.startActivity(PostpartumActivity.createIntent(activity, url))
    }

    fun openDialer(tel: String) {
        // Prefixes the number with the tel scheme, so "123" becomes "tel:123". ACTION_DIAL only
        // fills in the dialer and does not place the call, so no phone permission is involved.
        val uri = Uri.parse("tel:${tel}")
        val intent = Intent(Intent.ACTION_DIAL, uri)
        activity.startActivity(intent)
    }

    /**
     * The push payload goes to a launcher activity, which decides where to send the user next.
     */
    fun openFcmNotification(fcmPayload: FcmPayload) {
        activity.startActivity(FcmNotificationLauncherActivity.createIntent(activity, fcmPayload))
    }

    fun openLicenses() {
        activity.startActivity(LicensesActivity.createIntent(activity))
    }

    fun openAppReview() {
        // The review link is read from a string resource and opened as an ordinary view intent, so
        // it resolves like openUrl and can throw the same way.
        val uri = Uri.parse(activity.getString(R.string.app_review_url))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(intent)
    }

    /**
     * Both postpartum screens and this contents screen are in-app screens that take a URL, unlike
     * openUrl, which hands the URL to another app.
     */
    fun openContents(url: String) {
        activity.startActivity(ContentsActivity.createIntent(activity, url))
    }

    fun openAppDetailsSettings() {
        // Opens the system page for this app by package URI. The package name is a string literal,
        // so it must be kept equal to the app's actual package name.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:jp.quanovel.android")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK runs the settings page in its own task, and EXCLUDE_FROM_RECENTS keeps that
        // task out of the recent apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        activity.startActivity(intent)
    }

    fun openAppNotificationSettings() {
        // Settings.ACTION_APP_NOTIFICATION_SETTINGS exists from API 26. The package is supplied
        // three ways: the plain app_package and app_uid extras, and the standard
        // Settings.EXTRA_APP_PACKAGE key, so a settings screen reading any of them gets the same
        // package.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        intent.putExtra("app_package", "jp.quanovel.android")
        intent.putExtra("app_uid", activity.applicationInfo.uid)

        intent.putExtra(Settings.EXTRA_APP_PACKAGE, "jp.quanovel.android")
        activity.startActivity(intent)
    }

    fun openBmiCheck() {
        activity.startActivity(BmiCheckActivity.newIntent(activity))
    }

    /**
     * Indexes 1 to 3 choose their own title, and any other value, including 0 or a negative, falls
     * to the index4 title. The index itself is appended to the URL unchanged: index 2 gives the
     * index2 title and a URL ending in /2, while index 7 gives the index4 title but a URL ending
     * in /7.
     */
    fun openBmiQuestion(index: Int) {
        val title = when (index) {
            1 -> activity.getString(R.string.bmi_detail_title_index1)
            2 -> activity.getString(R.string.bmi_detail_title_index2)
            3 -> activity.getString(R.string.bmi_detail_title_index3)
            else -> activity.getString(R.string.bmi_detail_title_index4)
        }
        // The content URL is built from a fixed literal base rather than a resource, and the index
        // is passed to the screen again as a separate argument.
        activity.startActivity(BMIQuestionActivity.newIntent(activity, "https://api-stg.pregnancy-app.example/weight_management_contents/$index", title, index))
    }

    /**
     * Without an argument the edit screen opens in DUE_DATE mode; the overload below lets the
     * caller choose another mode.
     */
    fun openPregnancyEdit() {
        activity.startActivity(PregnancyEditActivity.createIntent(activity, PregnancySelectionViewModel.Mode.DUE_DATE))
    }

    fun openPregnancyEdit(mode: PregnancySelectionViewModel.Mode) {
        activity.startActivity(PregnancyEditActivity.createIntent(activity, mode))
    }

    fun openPregnancy() {
        activity.startActivity(PregnancyActivity.createIntent(activity))
    }

    /**
     * Takes a PregnancyDateViewModel.DateType, a different type from the Mode used by
     * openPregnancyEdit, so the two cannot be swapped.
     */
    fun openPregnancyRegister(mode: PregnancyDateViewModel.DateType) {
        activity.startActivity(PregnancyRegisterActivity.createIntent(activity, mode))
    }

    fun openBirthPainsList(role: ParentRole) {
        activity.startActivity(BirthPainsListActivity.createIntent(activity, role))
    }

    fun openBirthPainsCounter() {
        activity.startActivity(BirthPainsCounterActivity.newIntent(activity))
    }

    fun openBabyKicksHistory(role: ParentRole) {
        activity.startActivity(BabyKicksHistoryActivity.createIntent(activity, role))
    }

    fun openAppSharingSetting(role: ParentRole) {
        activity.startActivity(AppSharingSettingActivity.createIntent(activity, role))
    }

    /**
     * The permission flag is forwarded unchanged; openAppSharingPermissionSetting forwards its
     * flag together with a role in the same way.
     */
    fun openAppSharingInput(isAppSharingPermitted: Boolean) {
        activity.startActivity(AppSharingInputActivity.createIntent(activity, isAppSharingPermitted))
    }

    fun openAppSharingRelativeSelection() {
        activity.startActivity(AppSharingRelativeSelectionActivity.createIntent(activity))
    }

    fun openAppSharingConfirmation(role: ParentRole) {
        activity.startActivity(AppSharingConfirmationActivity.createIntent(activity, role))
    }

    fun openAppSharingPermissionSetting(role: ParentRole, isPermitted: Boolean) {
        activity.startActivity(AppSharingPermissionSettingActivity.newIntent(activity, role, isPermitted))
    }

    fun openAppSharingDescription() {
        activity.startActivity(AppSharingDescriptionActivity.createIntent(activity))
    }

    fun openAppSharingPermission(role: ParentRole) {
        activity.startActivity(AppSharingPermissionActivity.createIntent(activity, role))
    }

    fun openAppSharingCancelDescription() {
        activity.startActivity(AppSharingCancelDescriptionActivity.createIntent(activity))
    }

    fun openAppSharingOverview() {
        activity.startActivity(AppSharingOverviewActivity.createIntent(activity))
    }

    fun openAppSharingSelection() {
        activity.startActivity(AppSharingSelectionActivity.createIntent(activity))
    }

    /**
     * An implicit ACTION_SEND intent of type text/plain. The title goes into both EXTRA_SUBJECT
     * and EXTRA_TITLE, since targets may read either one, and the message goes into EXTRA_TEXT.
     */
    fun shareText(title: String, message: String) {
        val sharingIntent = Intent()

        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        sharingIntent.putExtra(Intent.EXTRA_TITLE, title)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
        // It is started directly, without Intent.createChooser, so the system shows its resolver
        // or reuses a default handler. If no app accepts text/plain, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(sharingIntent)
    }

}
