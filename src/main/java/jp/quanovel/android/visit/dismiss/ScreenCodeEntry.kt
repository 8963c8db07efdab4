package jp.quanovel.android.visit.dismiss

import com.google.gson.annotations.SerializedName

// Stored JSON uses the keys "a" and "b".
class ScreenCodeEntry(@field:SerializedName("a") val screenCode: Int,
                                      @field:SerializedName("b") val count: Int)
