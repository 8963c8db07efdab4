package jp.quanovel.android.iconmessage.entity

import com.google.gson.annotations.SerializedName

/**
 * Icon Message entity
 */
data class IconMessageEntity(
    @SerializedName("order") val order: Int? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("ballonTitle") val title: String? = null,
    @SerializedName("ballonText") val message: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("url") val url: String? = null
)
