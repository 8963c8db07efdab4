/*
 * Turns an Android Uri, or a string parsed into one, into a single DeepLinkAction value naming the
 * screen to open or the ad event to record. parse rejects a null Uri and any scheme other than
 * "quanovel" first. It then matches the host against ScreenRoute host values in order, and for the
 * settings and tools hosts it matches on the path too. A bad integer or a missing required query
 * parameter gives UnknownQuanoVelScheme, while a bad settings role falls back to PARTNER, so parse
 * returns a value instead of throwing NumberFormatException.
 */
package jp.quanovel.android.presentation.helper

import android.net.Uri
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.ScreenRoute
import jp.quanovel.android.model.ToolCategory

/**
 * Singleton objects stand for targets that need no data, and data classes carry the ids, URLs or
 * roles read from the link.
 */
sealed class DeepLinkAction {
  data class OpenIconMessage(val contentId: Int) : DeepLinkAction()
  data class OpenColumn(val contentId: Int) : DeepLinkAction()
  data class TapBannerAd(val screen: String, val contentId: Int, val url: String) : DeepLinkAction()
  data class TapNewsletterAd(val adId: Int, val url: String) : DeepLinkAction()
  data class TapColumnAd(val adId: Int, val url: String) : DeepLinkAction()
  data class ImpressionNewsletterAd(val adId: Int) : DeepLinkAction()
  data class ImpressionColumnAd(val adId: Int) : DeepLinkAction()
  data class OpenWeb(val url: String) : DeepLinkAction()
  data class OpenMap(val url: String) : DeepLinkAction()
  data class OpenDialer(val tel: String) : DeepLinkAction()
  object SettingAppSharingSelection : DeepLinkAction()
  object SettingAppSharingRelativeSelection : DeepLinkAction()
  data class SettingAppSharingSetting(val role: ParentRole) : DeepLinkAction()
  object SettingAppSharingInput : DeepLinkAction()
  data class SettingAppSharingPermission(val role: ParentRole) : DeepLinkAction()
  data class SettingAppSharingConfirmation(val role: ParentRole) : DeepLinkAction()
  object SettingAppSharingInstruction : DeepLinkAction()
  object ThanksMessage : DeepLinkAction()
  object Search : DeepLinkAction()
  object RecommendAfterChildbirthInformation : DeepLinkAction()
  data class OpenToolsFunction(val tool: ToolCategory) : DeepLinkAction()
  data class OpenToolsGuide(val tool: ToolCategory) : DeepLinkAction()
  object MoneyProcedure : DeepLinkAction()
  /**
   * NotQuanoVelScheme means the input was null or used another scheme, while UnknownQuanoVelScheme
   * means the scheme matched but the host, path or parameters did not.
   */
  object NotQuanoVelScheme : DeepLinkAction()
  object UnknownQuanoVelScheme : DeepLinkAction()

  companion object {
    // Host branches are tested top to bottom and the first equal host wins, so two routes sharing
    // a host would make the later branch unreachable.
    fun parse(uri: Uri?): DeepLinkAction {
      if (uri == null) return NotQuanoVelScheme
      // The scheme check is an exact, case-sensitive string comparison.
      if (uri.scheme != "quanovel") return NotQuanoVelScheme
      return when {
        uri.host == ScreenRoute.ICON_MESSAGE.host() -> {
          try {
            // A return inside the try exits parse directly. A path of "/" passes this check, but
            // substring(1) then yields "", which fails toInt and is caught below.
            if (uri.path.isNullOrEmpty()) return UnknownQuanoVelScheme
            // substring(1) drops the leading slash, so a path of "/42" gives OpenIconMessage(42)
            // and "/abc" throws NumberFormatException.
            OpenIconMessage(requireNotNull(uri.path).substring(1).toInt())
          } catch (e: NumberFormatException) {
            UnknownQuanoVelScheme
          }
        }
        uri.host == ScreenRoute.COLUMN.host() -> {
          try {
            if (uri.path.isNullOrEmpty()) return UnknownQuanoVelScheme
            OpenColumn(requireNotNull(uri.path).substring(1).toInt())
          } catch (e: NumberFormatException) {
            UnknownQuanoVelScheme
          }
        }
        uri.host == ScreenRoute.TAP_BANNER_AD.host() -> {
          try {
            // A missing content_id returns early, and a non-numeric one throws and is caught
            // below. Both give UnknownQuanoVelScheme before screen or url are read.
            val contentId = uri.getQueryParameter("content_id")?.toInt() ?: return UnknownQuanoVelScheme
            val screen = uri.getQueryParameter("screen") ?: return UnknownQuanoVelScheme
            val url = uri.getQueryParameter("url") ?: return UnknownQuanoVelScheme
            TapBannerAd(screen, contentId, url)
          } catch (e: NumberFormatException) {
            UnknownQuanoVelScheme
          }
        }
        uri.host == ScreenRoute.TAP_NEWSLETTER_AD.host() -> {
          try {
            val adId = uri.getQueryParameter("ad_id")?.toInt() ?: return UnknownQuanoVelScheme
            // The newsletter and column ad routes read the URL from "ad_url", while the banner
            // route uses "url".
            val url = uri.getQueryParameter("ad_url") ?: return UnknownQuanoVelScheme
            TapNewsletterAd(adId, url)
          } catch (e: NumberFormatException) {
            UnknownQuanoVelScheme
          }
        }
        uri.host == ScreenRoute.TAP_COLUMN_AD.host() -> {
          try {
            val adId = uri.getQueryParameter("ad_id")?.toInt() ?: return UnknownQuanoVelScheme
            val url = uri.getQueryParameter("ad_url") ?: return UnknownQuanoVelScheme
            TapColumnAd(adId, url)
          } catch (e: NumberFormatException) {
            UnknownQuanoVelScheme
          }
        }
        // Impression routes need only ad_id, so extra parameters are ignored.
        uri.host == ScreenRoute.IMPRESSION_NEWSLETTER_AD.host() -> {
          try {
            val adId = uri.getQueryParameter("ad_id")?.toInt() ?: return UnknownQuanoVelScheme
            ImpressionNewsletterAd(adId)
          } catch (e: NumberFormatException) {
            UnknownQuanoVelScheme
          }
        }
        uri.host == ScreenRoute.IMPRESSION_COLUMN_AD.host() -> {
          try {
            val adId = uri.getQueryParameter("ad_id")?.toInt() ?: return UnknownQuanoVelScheme
            ImpressionColumnAd(adId)
          } catch (e: NumberFormatException) {
            UnknownQuanoVelScheme
          }
        }
        // Settings routes compare the whole path for equality, so a trailing slash or an extra
        // segment falls through to UnknownQuanoVelScheme.
        uri.host == ScreenRoute.SETTINGS.host() -> {
          when {
            uri.path == ScreenRoute.SETTINGS_APP_SHARING_SELECTION.path() -> SettingAppSharingSelection
            uri.path == ScreenRoute.SETTINGS_APP_SHARING_RELATIVE_SELECTION.path() -> SettingAppSharingRelativeSelection
            uri.path == ScreenRoute.SETTINGS_APP_SHARING_SETTING.path() -> {
              try {
                // The role never makes the link unknown. A missing role returns PARTNER early, a
                // number that rawValueOf maps to null becomes PARTNER, and a non-numeric value is
                // caught as PARTNER.
                val role = ParentRole.rawValueOf(uri.getQueryParameter("role")?.toInt() ?: return SettingAppSharingSetting(ParentRole.PARTNER)) ?: ParentRole.PARTNER
                SettingAppSharingSetting(role)
              } catch (e: NumberFormatException) {
                SettingAppSharingSetting(ParentRole.PARTNER)
              }
            }
            uri.path == ScreenRoute.SETTINGS_APP_SHARING_INPUT.path() -> SettingAppSharingInput
            uri.path == ScreenRoute.SETTINGS_APP_SHARING_PERMISSION.path() -> {
              try {
                // The permission route applies the same PARTNER fallback rules as the setting
                // route.
                val role = ParentRole.rawValueOf(uri.getQueryParameter("role")?.toInt() ?: return SettingAppSharingPermission(ParentRole.PARTNER)) ?: ParentRole.PARTNER
                SettingAppSharingPermission(role)
              } catch (e: NumberFormatException) {
                SettingAppSharingPermission(ParentRole.PARTNER)
              }
            }
            uri.path == ScreenRoute.SETTINGS_APP_SHARING_CONFIRMATION.path() -> {
              try {
                // The confirmation route applies the same PARTNER fallback rules.
                val role = ParentRole.rawValueOf(uri.getQueryParameter("role")?.toInt() ?: return SettingAppSharingConfirmation(ParentRole.PARTNER)) ?: ParentRole.PARTNER
                SettingAppSharingConfirmation(role)
              } catch (e: NumberFormatException) {
                SettingAppSharingConfirmation(ParentRole.PARTNER)
              }
            }
            uri.path == ScreenRoute.SETTINGS_APP_SHARING_INSTRUCTION.path() -> SettingAppSharingInstruction
            else -> UnknownQuanoVelScheme
          }
        }
        uri.host == ScreenRoute.THANKS_MESSAGE.host() -> ThanksMessage
        uri.host == ScreenRoute.SEARCH.host() -> Search
        // Dental check prefixes are tested before the exact-path table, so a path starting with
        // one of them never reaches the table.
        uri.host == ScreenRoute.TOOLS.host() -> {
          // Dental check links carry their target right after the route prefix
          if (uri.path?.startsWith(ScreenRoute.TOOLS_DENTAL_CHECKS_OPEN_WEB.path()) == true) {
            // replace removes every occurrence of the prefix, not only the leading one. What
            // remains becomes the target, taken from the decoded path that Uri.getPath returns.
            OpenWeb(uri.path!!.replace(ScreenRoute.TOOLS_DENTAL_CHECKS_OPEN_WEB.path(), ""))
          } else if (uri.path?.startsWith(ScreenRoute.TOOLS_DENTAL_CHECKS_GOOGLE_MAP.path()) == true) {
            // The map target is taken the same way, as the path with the map prefix text removed.
            OpenMap(uri.path!!.replace(ScreenRoute.TOOLS_DENTAL_CHECKS_GOOGLE_MAP.path(), ""))
          } else if (uri.path?.startsWith(ScreenRoute.TOOLS_DENTAL_CHECKS_TEL.path()) == true) {
            // The dialer number is whatever path text remains after the tel prefix is removed.
            OpenDialer(uri.path!!.replace(ScreenRoute.TOOLS_DENTAL_CHECKS_TEL.path(), ""))
          } else when (uri.path) {
            // Paths here must match exactly, and two guide routes use OpenToolsGuide while the
            // function routes use OpenToolsFunction.
            ScreenRoute.TOOLS_MONEY_PROCEDURE.path() -> MoneyProcedure
            ScreenRoute.TOOLS_FOOD_LIST.path() -> OpenToolsGuide(ToolCategory.FOODS)
            ScreenRoute.TOOLS_MEDICAL_CHECK.path() -> OpenToolsGuide(ToolCategory.MEDICAL_CHECK)
            ScreenRoute.TOOLS_BIRTH_PAIN.path() -> OpenToolsFunction(ToolCategory.BIRTH_PAINS)
            ScreenRoute.TOOLS_BABY_KICK.path() -> OpenToolsFunction(ToolCategory.BABY_KICKS)
            ScreenRoute.TOOLS_ALBUM.path() -> OpenToolsFunction(ToolCategory.DIARIES)
            ScreenRoute.TOOLS_MANAGE_WEIGHT.path() -> OpenToolsFunction(ToolCategory.BODY_WEIGHT)
            ScreenRoute.TOOLS_RECOMMEND_AFTER_CHILDBIRTH_INFORMATION.path() -> RecommendAfterChildbirthInformation
            else -> if (uri.path.isNullOrEmpty()) {
              // A tools host with a null or empty path is treated as the after-childbirth
              // information route rather than as unknown.
              RecommendAfterChildbirthInformation
            } else {
              UnknownQuanoVelScheme
            }
          }
        }
        else -> UnknownQuanoVelScheme
      }
    }

    // A null string gives NotQuanoVelScheme through parse. Uri.parse does not validate its input,
    // so malformed strings are judged by parse's scheme and host checks.
    fun parseString(uri: String?): DeepLinkAction {
      return parse(
        if (uri == null) {
          null
        } else {
          Uri.parse(uri)
        }
      )
    }
  }
}
