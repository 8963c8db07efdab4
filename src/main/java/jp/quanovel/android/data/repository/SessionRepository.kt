/*
 * Declares Long start, end and duration values, a set of NewsItem entries, a date setter, and
 * separate reset and clear calls.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Single
import jp.quanovel.android.model.NewsItem
import java.util.Date

interface SessionRepository {
    fun observeState(): Single<Boolean>

    val duration: Long

    val startTime: Long
    val endTime: Long

    fun setDate(date: Date)

    fun add(item: NewsItem)
    fun contains(item: NewsItem): Boolean

    fun reset()

    fun clear()
}
