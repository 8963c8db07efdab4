package jp.quanovel.android.iconmessage.model

/**
 * Icon Message model
 */
data class IconMessageModel(
    val id: String = "",
    val order: Int = 0,
    val icon: String = "doctor",
    val title: String = "",
    val message: String = "",
    val url: String = ""
)
