package jp.quanovel.android.model

/**
 * An announcement from the user's hospital, as the API lists it. startedAt is in seconds; url and
 * articleId are empty when the announcement links nowhere.
 */
class HospitalAnnouncement(
    val id: Int = 0,
    val articleId: String = "",
    val startedAt: Long = 0,
    val text: String = "",
    val url: String = ""
)
