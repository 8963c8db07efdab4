package jp.quanovel.android.helper

import jp.quanovel.android.data.repository.DateRepository
import java.util.Date

class ReviewPromptLocalRepository(private val localDataSource: ReviewPromptLocalDataSource) : DateRepository {
  /**
   * Every read increments and persists the counter, so two reads return two different values.
   */
  override val count: Int
    get() = localDataSource.incrementCount()

  override var isSet: Boolean
    get() = localDataSource.isEnabled
    set(value) {
      localDataSource.isEnabled = value
    }

  override var date: Date
    get() = localDataSource.lastShownDate
    set(value) {
      localDataSource.lastShownDate = value
    }

  override fun clear() {
    localDataSource.clearAll()
  }
}
