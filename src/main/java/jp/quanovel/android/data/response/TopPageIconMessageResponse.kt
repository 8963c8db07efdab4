/*
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and a
 * Gson parse without the key leaves an empty list.
 */
package jp.quanovel.android.data.response

import com.google.gson.annotations.SerializedName
import jp.quanovel.android.iconmessage.entity.IconMessageEntity

data class TopPageIconMessageResponse(
    @SerializedName("iconMessages")
    var iconMessages: ArrayList<IconMessageEntity> = arrayListOf()
)
