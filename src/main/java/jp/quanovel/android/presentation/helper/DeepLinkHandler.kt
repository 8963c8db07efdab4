/*
 * Routes an incoming link: handleUri parses a Uri into a DeepLinkAction, and handleScheme acts on
 * it by its variant. Most variants just open a screen through the navigator. Ad variants log a tap
 * or impression to analytics, and the tap variants then open the ad. Tool variants go through the
 * tool navigation handler. The sharing setting and permission variants read the user's profile and
 * the sharing codes repository to pick which sharing screen to open, and isRoutable lets callers
 * check a parsed action before handing it over.
 */
package jp.quanovel.android.presentation.helper

import android.content.Context
import android.net.Uri
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.SharingCodesRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.ArticleKind
import jp.quanovel.android.model.Banner

class DeepLinkHandler(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val userInfoRepository: UserInfoRepository,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val sharingCodesRepository: SharingCodesRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val navigateHelper: ToolNavigationHandler,
) {

    /**
     * 受け取ったUriを解析して処理する
     * @param uri URLのUri
     */
    fun handleUri(uri: Uri?) {
        // Parsing takes the nullable Uri as is, and the result goes straight to handleScheme, so
        // handleUri reports no outcome to its caller.
        val quanoVelSchemeUrl = DeepLinkAction.parse(uri)
        handleScheme(quanoVelSchemeUrl)
    }

    fun handleScheme(quanoVelSchemeUrl: DeepLinkAction) {
        // Non-QuanoVel and unknown schemes fall through with no action, so such a link opens
        // nothing.
        when (quanoVelSchemeUrl) {
            is DeepLinkAction.NotQuanoVelScheme -> { /* no operation */ }
            is DeepLinkAction.UnknownQuanoVelScheme -> { /* no operation */ }

            is DeepLinkAction.OpenIconMessage -> {
                navigator.openIconMessage(quanoVelSchemeUrl.contentId)
            }
            is DeepLinkAction.OpenColumn -> {
                navigator.openArticleDetailById(quanoVelSchemeUrl.contentId)
            }
            is DeepLinkAction.TapBannerAd -> {
                // The tap is logged with its screen and content id before the ad URL opens.
                firebaseAnalyticsRepository.logPregnancyTapAction(quanoVelSchemeUrl.screen, quanoVelSchemeUrl.contentId)
                navigator.openUrl(quanoVelSchemeUrl.url)
            }
            is DeepLinkAction.TapNewsletterAd -> {
                firebaseAnalyticsRepository.logAdTap(ArticleKind.FORTY_WEEKS_MAIL, quanoVelSchemeUrl.adId)
                // Newsletter and column ad taps differ only in the ArticleKind logged; both wrap
                // the ad id and URL in a Banner for the ad detail screen.
                navigator.openAdDetail(Banner(id = quanoVelSchemeUrl.adId, url = quanoVelSchemeUrl.url))
            }
            is DeepLinkAction.TapColumnAd -> {
                firebaseAnalyticsRepository.logAdTap(ArticleKind.ARTICLE, quanoVelSchemeUrl.adId)
                navigator.openAdDetail(Banner(id = quanoVelSchemeUrl.adId, url = quanoVelSchemeUrl.url))
            }
            is DeepLinkAction.ImpressionNewsletterAd -> {
                // Impressions are only logged; no screen opens.
                firebaseAnalyticsRepository.logAdImpression(ArticleKind.FORTY_WEEKS_MAIL, quanoVelSchemeUrl.adId)
            }
            is DeepLinkAction.ImpressionColumnAd -> {
                firebaseAnalyticsRepository.logAdImpression(ArticleKind.ARTICLE, quanoVelSchemeUrl.adId)
            }
            is DeepLinkAction.SettingAppSharingSelection -> {
                navigator.openAppSharingSelection()
            }
            is DeepLinkAction.SettingAppSharingRelativeSelection -> {
                navigator.openAppSharingRelativeSelection()
            }
            is DeepLinkAction.SettingAppSharingSetting -> {
                val userInfo = userInfoRepository.profile
                // A screen opens only when no other member holds the role: an enabled sharing code
                // for that role leads to confirmation, otherwise the setting screen opens. If
                // another member holds the role, the link does nothing.
                if (!userInfo.hasOtherMemberWithRole(quanoVelSchemeUrl.role)) {
                    if (userInfoRepository.profile.hasOtherMemberWithRole(quanoVelSchemeUrl.role)) {
                        navigator.openAppSharingSetting(quanoVelSchemeUrl.role)
                    } else if (sharingCodesRepository.isEnabled(quanoVelSchemeUrl.role)) {
                        navigator.openAppSharingConfirmation(quanoVelSchemeUrl.role)
                    } else {
                        navigator.openAppSharingSetting(quanoVelSchemeUrl.role)
                    }
                }
            }
            is DeepLinkAction.SettingAppSharingInput -> {
                navigator.openAppSharingInput(false)
            }
            is DeepLinkAction.SettingAppSharingPermission -> {
                val userInfo = userInfoRepository.profile
                // A role already held by another member opens its permission screen. Otherwise an
                // enabled sharing code opens the permission setting screen with false, and failing
                // both, the setting screen opens.
                if (userInfo.hasOtherMemberWithRole(quanoVelSchemeUrl.role)) {
                    navigator.openAppSharingPermission(quanoVelSchemeUrl.role)
                } else if (userInfoRepository.profile.hasOtherMemberWithRole(quanoVelSchemeUrl.role)) {
                    navigator.openAppSharingSetting(quanoVelSchemeUrl.role)
                } else if (sharingCodesRepository.isEnabled(quanoVelSchemeUrl.role)) {
                    navigator.openAppSharingPermissionSetting(quanoVelSchemeUrl.role, false)
                } else {
                    navigator.openAppSharingSetting(quanoVelSchemeUrl.role)
                }
            }
            is DeepLinkAction.SettingAppSharingConfirmation -> {
                navigator.openAppSharingConfirmation(quanoVelSchemeUrl.role)
            }
            is DeepLinkAction.SettingAppSharingInstruction -> {
                navigator.openAppSharingDescription()
            }
            is DeepLinkAction.OpenMap -> {
                // The link's url value becomes the Maps query with zoom 12, so it is searched as a
                // place rather than opened as a page address.
                navigator.openUrl("http://www.google.com/maps?q=" + quanoVelSchemeUrl.url + "&zoom=12&views=traffice")
            }
            is DeepLinkAction.OpenWeb -> {
                navigator.openUrl(quanoVelSchemeUrl.url)
            }
            is DeepLinkAction.OpenDialer -> {
                navigator.openDialer(quanoVelSchemeUrl.tel)
            }
            is DeepLinkAction.ThanksMessage -> {
                navigator.openThanksMessagePost()
            }
            is DeepLinkAction.Search -> {
                navigator.openArticlesNavigation()
            }
            is DeepLinkAction.RecommendAfterChildbirthInformation -> {
                navigator.openToolsNavigation()
            }
            is DeepLinkAction.OpenToolsFunction -> {
                // handleTool receives the tool together with the role read from the current
                // profile.
                val notSharedUser = userInfoRepository.profile.role
                navigateHelper.handleTool(quanoVelSchemeUrl.tool, notSharedUser)
            }
            is DeepLinkAction.OpenToolsGuide -> {
                // The guide variant opens the tool's URL through the tool handler without reading
                // the profile.
                navigateHelper.openToolUrl(quanoVelSchemeUrl.tool)
            }

            is DeepLinkAction.MoneyProcedure -> {
                navigator.openSubsidySelection()
            }
        }
    }

    /**
     * BabyPlusで処理可能なDeepLinkかどうかを判断する
     */
    fun isRoutable(quanoVelSchemeUrl: DeepLinkAction): Boolean {
        // An unknown QuanoVel scheme still counts as routable, even though handleScheme does
        // nothing for it.
        return quanoVelSchemeUrl !is DeepLinkAction.NotQuanoVelScheme
    }
}
