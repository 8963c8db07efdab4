/*
 * Lists the app's screens as host and path pairs and turns each into a slash-prefixed screen
 * string. Several constants share a host and differ only by path, such as the settings and tools
 * subscreens. The rest have an empty path, so their screen string is just the host.
 */
package jp.quanovel.android.model

enum class ScreenRoute(private val host: String, private val path: String) {
    TOPICS("topics", ""),
    TOPIC("topic", ""),
    HOSPITAL_ANNOUNCEMENTS("hospital_announcements", ""),
    NEWSLETTERS("newsletters", ""),
    ANNOUNCEMENTS("announcements", ""),

    TAP_NEWSLETTER_AD("tap_newsletter_ad", ""),
    TAP_COLUMN_AD("tap_column_ad", ""),

    IMPRESSION_NEWSLETTER_AD("impression_newsletter_ad", ""),
    IMPRESSION_COLUMN_AD("impression_column_ad", ""),

    THANKS_MESSAGE("thanks_message", ""),
    TAP_BANNER_AD("pr_banner_ad", ""),

    BABY("baby", ""),
    SETTINGS("settings", ""),
    /**
     * Paths start with a slash, so screen() appends them directly after the host.
     */
    SETTINGS_APP_SHARING_SELECTION("settings", "/app_sharing/selection"),
    SETTINGS_APP_SHARING_RELATIVE_SELECTION("settings", "/app_sharing/relative_selection"),
    SETTINGS_APP_SHARING_SETTING("settings", "/app_sharing/setting"),
    SETTINGS_APP_SHARING_INPUT("settings", "/app_sharing/input"),
    SETTINGS_APP_SHARING_PERMISSION("settings", "/app_sharing/permission"),
    SETTINGS_APP_SHARING_CONFIRMATION("settings", "/app_sharing/confirmation"),
    SETTINGS_APP_SHARING_INSTRUCTION("settings", "/app_sharing/instruction"),
    SEARCH("search", ""),

    TOOLS("tools", ""),
    TOOLS_MONEY_PROCEDURE("tools", "/money_procedure"),
    TOOLS_FOOD_LIST("tools", "/food_list"),
    TOOLS_DENTAL_CHECK("tools", "/dental_check"),
    /**
     * Some dental_checks paths end with a slash, which screen() keeps as-is, e.g.
     * "/tools/dental_checks/".
     */
    TOOLS_DENTAL_CHECKS("tools", "/dental_checks/"),
    TOOLS_DENTAL_CHECKS_OPEN_WEB("tools", "/dental_checks/open_web/"),
    TOOLS_DENTAL_CHECKS_GOOGLE_MAP("tools", "/dental_checks/google_map/"),
    TOOLS_DENTAL_CHECKS_TEL("tools", "/dental_checks/tel/"),
    TOOLS_MEDICAL_CHECK("tools", "/medical_check"),
    TOOLS_BIRTH_PAIN("tools", "/birth_pain"),
    TOOLS_BABY_KICK("tools", "/baby_kick"),
    TOOLS_ALBUM("tools", "/album"),
    TOOLS_MANAGE_WEIGHT("tools", "/manage_weight"),
    TOOLS_RECOMMEND_AFTER_CHILDBIRTH_INFORMATION("tools", "/recommend_after_childbirth_information"),
    TOOLS_POSTPARTUM("tools", "/postpartum"),
    TOOLS_WEIGH_CONTENTS("tools", "/weigh_contents"),

    CAMPAIGNS("campaigns", ""),
    ICON_MESSAGES("icon_messages", ""),

    ICON_MESSAGE("icon_message", ""),
    ARTICLE("article", ""),

    COLUMN("column", "");

    fun host(): String {
        return host
    }
    fun path(): String {
        return path
    }
    /**
     * Example: TOOLS gives "/tools" and TOOLS_ALBUM gives "/tools/album".
     */
    fun screen(): String {
        return if (path.isEmpty()) {
            "/$host"
        } else {
            "/$host$path"
        }
    }
}
