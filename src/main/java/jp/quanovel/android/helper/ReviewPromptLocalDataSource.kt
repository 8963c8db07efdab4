/*
 * Keeps review prompt state in AppSharingPromotionPreferences as a finished flag, a last-shown
 * time and a counter. Each setter and incrementCount loads the settings object, changes one field
 * and saves the whole object back, so the other stored fields keep their values.
 */
package jp.quanovel.android.helper

import android.content.Context
import jp.quanovel.android.pref.AppSharingPromotionPreferences
import java.util.Date

class ReviewPromptLocalDataSource(private val context: Context) {

  var isEnabled: Boolean
    get() = AppSharingPromotionPreferences.load(context).isFinished
    set(value) {
      val settings = AppSharingPromotionPreferences.load(context)
      settings.isFinished = value
      AppSharingPromotionPreferences.save(context, settings)
    }

  var lastShownDate: Date
    get() = Date(AppSharingPromotionPreferences.load(context).lastTime)
    set(value) {
      val settings = AppSharingPromotionPreferences.load(context)
      settings.lastTime = value.time
      AppSharingPromotionPreferences.save(context, settings)
    }

  fun incrementCount(): Int {
    val settings = AppSharingPromotionPreferences.load(context)
    var count = settings.index
    // The counter saturates instead of wrapping to a negative value: 5 becomes 6, but
    // Int.MAX_VALUE stays Int.MAX_VALUE.
    count = if (count < Int.MAX_VALUE) count.inc() else count
    settings.index = count
    AppSharingPromotionPreferences.save(context, settings)
    return count
  }

  fun clearAll() {
    AppSharingPromotionPreferences.clear(context)
  }
}
