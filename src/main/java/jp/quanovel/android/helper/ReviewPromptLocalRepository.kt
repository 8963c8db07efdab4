/*
 * Implements DateRepository over ReviewPromptLocalDataSource, reading and writing the preferences
 * on each call with no caching.
 */
package jp.quanovel.android.helper

import jp.quanovel.android.data.repository.DateRepository
import java.util.Date

class ReviewPromptLocalRepository(private val localDataSource: ReviewPromptLocalDataSource) : DateRepository {
  /**
   * Reading count has a side effect: each read increments the stored counter and returns the new
   * value, so two reads add two.
   */
  override val count: Int
    get() = localDataSource.incrementCount()

  override fun isSet(): Boolean = localDataSource.isEnabled
  override fun setSet(set: Boolean) {
    localDataSource.isEnabled = set
  }

  override fun getDate(): Date? = localDataSource.lastShownDate
  override fun setDate(date: Date) {
    localDataSource.lastShownDate = date
  }

  override fun clear() {
    localDataSource.clearAll()
  }
}
