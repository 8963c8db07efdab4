/*
 * Routes a tapped push notification to the screen named in its FcmPayload, then closes itself with
 * no transition animation. onCreate and onNewIntent both pass the incoming Intent to handleIntent.
 * handleIntent reads the payload's screen string and does one of four things: opens a web URL,
 * starts a specific activity, opens MainActivity on a chosen tab, or hands off to
 * ToolNavigationHandler. handleIntent returns whether its caller should still call finish;
 * branches that already finish inside navigateAndFinish or navigateToScreenAndFinish return false
 * so finish is not called twice. Every path except a missing payload, an empty screen or a web URL
 * ends by logging an opened-notification analytics event.
 */
package jp.quanovel.android.presentation.screens.fcm_notification_launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import javax.inject.Inject
import jp.quanovel.android.BabyApplication
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseActivity
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.model.ArticleDetail
import jp.quanovel.android.model.ContentKind
import jp.quanovel.android.model.FcmPayload
import jp.quanovel.android.model.LaunchSource
import jp.quanovel.android.model.ScreenRoute
import jp.quanovel.android.model.ToolCategory
import jp.quanovel.android.presentation.helper.ToolNavigationHandler
import jp.quanovel.android.presentation.screens.article_detail.ArticleDetailActivity
import jp.quanovel.android.presentation.screens.campaigns.CampaignsActivity
import jp.quanovel.android.presentation.screens.forty_weeks_mail.FortyWeeksMailActivity
import jp.quanovel.android.presentation.screens.home_detail.IconMessageActivity
import jp.quanovel.android.presentation.screens.hospital_announcements.HospitalAnnouncementsActivity
import jp.quanovel.android.presentation.screens.main.MainActivity
import jp.quanovel.android.presentation.screens.notifications.NotificationsActivity
import jp.quanovel.android.presentation.screens.topic_detail.TopicDetailActivity
import jp.quanovel.android.presentation.screens.topics.TopicsActivity
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class FcmNotificationLauncherActivity : BaseActivity() {
    @Inject
    lateinit var userInfoRepository: UserInfoRepository
    @Inject
    lateinit var firebaseAnalyticsRepository: FirebaseAnalyticsRepository
    /**
     * navigateHelper is disposed in onDestroy, so its calls are only made while this activity is
     * alive.
     */
    @Inject
    lateinit var navigateHelper: ToolNavigationHandler

    /**
     * NEW_TASK plus CLEAR_TASK makes MainActivity the root of a fresh task and removes the
     * activities already in it; openArticles and openTools add a tab extra to this same intent.
     */
    private fun getMainIntent(): Intent {
        val intent = MainActivity.createIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return intent
    }

    /**
     * Returns true when the caller should finish this activity and false when a branch has already
     * finished it. Without a payload it opens MainActivity; with a null or empty screen it returns
     * after the login check and opens nothing else.
     */
    private fun handleIntent(intent: Intent?): Boolean {
        // The extra key must match the one written by createIntent, or every launch falls into the
        // no-payload path.
        val fcmPayload = intent?.extras?.getParcelable<FcmPayload>("INTENT_EXTRA_NAME_FCM_PAYLOAD")
        if (fcmPayload == null) {
            // Main画面を表示してから終了
            openMain()
            return true
        }
        val screen = fcmPayload.screen
        // When the application reports no logged-in user, MainActivity is started here and the
        // screen routing below still runs.
        if(!(this.applicationContext as BabyApplication).isLoggedIn){
            openMain()
        }
        // A payload without a screen gets no analytics log and opens no target screen.
        if (screen.isNullOrEmpty()) {
            return true
        }

        // 遷移先で既にfinishしている場合はfalse
        var finish = true

        // A screen value that URLUtil treats as an http or https URL is opened with ACTION_VIEW by
        // whichever app handles it; the early return skips the analytics log.
        if (URLUtil.isNetworkUrl(screen)) {
            val uri = Uri.parse(screen)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            return true
        } else if (screen == ScreenRoute.BABY.screen()) {

            // The BABY route shows MainActivity on its default tab, with no tab extra.
            openMain()

        } else if (screen == ScreenRoute.CAMPAIGNS.screen()) {
            // キャンペーン一覧画面
            startActivity(CampaignsActivity.createIntent(this))

        } else if (screen == ScreenRoute.TOPICS.screen()) {
            startActivity(TopicsActivity.createIntent(this))

        } else if (screen == ScreenRoute.TOPIC.screen()) {
            // The topic id comes from the payload's screen id, and the launch is tagged FROM_PUSH
            // with the notifications string as its label.
            startActivity(TopicDetailActivity.createIntentForTopicId(
                this,
                fcmPayload.getScreenId(),
                LaunchSource.FROM_PUSH,
                getString(R.string.notifications)))

        } else if (screen == ScreenRoute.HOSPITAL_ANNOUNCEMENTS.screen()) {
            // 病院のお知らせ
            startActivity(HospitalAnnouncementsActivity.createIntent(this, true))

        } else if (screen == ScreenRoute.NEWSLETTERS.screen()) {
            startActivity(FortyWeeksMailActivity.createIntent(this, fcmPayload.getScreenId(), true))

        } else if (screen == ScreenRoute.ANNOUNCEMENTS.screen()) {
            // ベビプラからのお知らせ
            startActivity(NotificationsActivity.createIntent(this, NotificationsActivity.InitialPage.ANNOUNCEMENTS))

        } else if (screen == ScreenRoute.SEARCH.screen()) {
            // お役立ち記事
            openArticles()

        } else if (screen == ScreenRoute.TOOLS.screen()) {
            // お役立ち情報TOP
            openTools()

        } else if (screen == ScreenRoute.TOOLS_MONEY_PROCEDURE.screen()) {
            // These three tool routes only open a tool URL through the helper and leave finish
            // true, so onCreate or onNewIntent closes this activity.
            navigateHelper.openToolUrl(ToolCategory.SUBSIDIES)

        } else if (screen == ScreenRoute.TOOLS_FOOD_LIST.screen()) {
            navigateHelper.openToolUrl(ToolCategory.FOODS)

        } else if (screen == ScreenRoute.TOOLS_MEDICAL_CHECK.screen()) {
            navigateHelper.openToolUrl(ToolCategory.MEDICAL_CHECK)

        } else if (screen == ScreenRoute.TOOLS_BIRTH_PAIN.screen()) {
            // navigateAndFinish already calls finish, so the flag is set to false to keep the
            // caller from finishing a second time.
            navigateAndFinish(ToolCategory.BIRTH_PAINS)

            finish = false
        } else if (screen == ScreenRoute.TOOLS_BABY_KICK.screen()) {
            navigateAndFinish(ToolCategory.BABY_KICKS)

            finish = false
        } else if (screen == ScreenRoute.TOOLS_ALBUM.screen()) {
            navigateAndFinish(ToolCategory.DIARIES)

            finish = false
        } else if (screen == ScreenRoute.TOOLS_MANAGE_WEIGHT.screen()) {
            navigateAndFinish(ToolCategory.BODY_WEIGHT)

            finish = false
        } else if (screen == ScreenRoute.TOOLS_RECOMMEND_AFTER_CHILDBIRTH_INFORMATION.screen()) {
            // This route opens the same tools tab as the TOOLS route.
            openTools()

        } else if (screen == ScreenRoute.TOOLS_POSTPARTUM.screen()) {
            // The payload's screen id selects which content of the tool is opened; the helper call
            // is followed by finish, hence the false flag.
            navigateToScreenAndFinish(ToolCategory.POSTPARTUM, fcmPayload.getScreenId())

            finish = false
        } else if (screen == ScreenRoute.TOOLS_WEIGH_CONTENTS.screen()) {
            navigateToScreenAndFinish(ToolCategory.WEIGH_CONTENTS, fcmPayload.getScreenId())

            finish = false
        } else if (screen == ScreenRoute.ICON_MESSAGES.screen()) {
            val iconMessagesUrl = getString(R.string.icon_messages_url)
            startActivity(IconMessageActivity.newIntent(this, iconMessagesUrl))
        } else if (screen == ScreenRoute.ICON_MESSAGE.screen()) {
            // getString fills the screen id into the format resource's placeholder to build the
            // page URL; the article route below does the same.
            val iconMessageUrl = getString(R.string.icon_message_url, fcmPayload.getScreenId())
            startActivity(IconMessageActivity.newIntent(this, iconMessageUrl))
        } else if (screen == ScreenRoute.ARTICLE.screen()) {
            val articleUrl = getString(R.string.article_url, fcmPayload.getScreenId())
            startActivity(ArticleDetailActivity.createIntent(this,
                ArticleDetail(articleUrl, ContentKind.FROM_PUSH, fcmPayload.getScreenId())
            ))
        } else {
            // An unknown screen opens nothing, yet still reaches the analytics log and returns
            // true, so this activity just closes.
            timber.log.Timber.tag("FcmNotificationLauncherActivity").w("Screen \"%s\" is unknown type.", screen)
        }

        val notificationId = fcmPayload.getNotificationId()
        // Logs the opened notification together with its screen string and screen id for every
        // route that reaches here.
        firebaseAnalyticsRepository.logPushNotificationOpened(notificationId, screen, fcmPayload.getScreenId())

        return finish
    }

    private fun openArticles() {
        // Opens MainActivity with the articles menu id passed under the selectedNavigationMenuId
        // extra.
        startActivity(getMainIntent().putExtra("selectedNavigationMenuId", R.id.navigation_articles))
    }

    private fun openTools() {
        startActivity(getMainIntent().putExtra("selectedNavigationMenuId", R.id.navigation_tools))
    }

    private fun openMain() {
        startActivity(getMainIntent())
    }

    /**
     * 指定カテゴリーのツールを表示して自身を終了させる
     */
    private fun navigateAndFinish(category: ToolCategory) {
        // The stored profile's role is passed so the helper can choose how to open the tool for
        // this user.
        val userInfo = userInfoRepository.profile
        navigateHelper.handleTool(category, userInfo.role)
        finish()
    }

    /**
     * 引数で指定したツールを表示して自身を終了させる.
     */
    private fun navigateToScreenAndFinish(category: ToolCategory, screenId: Int) {
        navigateHelper.openToolContent(category, screenId)
        finish()
    }

    /**
     * Every finish, including the ones made inside the navigate helpers, passes zero animation ids
     * so closing shows no exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before handleIntent, which uses all three injected fields.
        activityComponent.inject(this)
        // Zero animation ids suppress the enter animation for this invisible routing activity.
        overridePendingTransition(0, 0)

        if (handleIntent(intent)) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        navigateHelper.dispose()
    }

    /**
     * handleIntent receives the new intent as an argument, so routing does not depend on getIntent
     * being updated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (handleIntent(intent)) {
            finish()
        }
    }

    companion object {
        /**
         * 本Activityを表示するIntentを生成する.
         */
        fun createIntent(context: Context, payload: FcmPayload?): Intent {
            val launchIntent = Intent(context, FcmNotificationLauncherActivity::class.java)
            // NO_HISTORY keeps this activity out of the back stack once the user leaves it.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // With a null payload the extra is left out, which makes handleIntent open
            // MainActivity.
            if (payload != null) {
                launchIntent.putExtra("INTENT_EXTRA_NAME_FCM_PAYLOAD", payload)
            }
            return launchIntent
        }
    }
}
