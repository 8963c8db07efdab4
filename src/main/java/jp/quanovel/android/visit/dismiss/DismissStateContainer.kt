package jp.quanovel.android.visit.dismiss

import com.google.gson.annotations.SerializedName

// Stored JSON uses the keys "a" and "b".
class DismissStateContainer(
    @field:SerializedName("a") val version: Int,
    @field:SerializedName("b") val doNotShowAgainVersionAndScreenCodes: List<ScreenCodeEntry>
)
