/*
 * Presents one topic as a bindable list row. Its getters read fields from the topic and from the
 * read-state store. A click handler opens the detail screen and then records the topic as read.
 * When that save completes on the main thread, it raises a property change so the bound row can
 * re-read its read state.
 */
package jp.quanovel.android.presentation.screens.topics

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.BaseObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import jp.quanovel.android.R
import jp.quanovel.android.webview.ChartContentSection
import jp.quanovel.android.data.repository.ScheduleRepository
import jp.quanovel.android.model.Article2
import jp.quanovel.android.model.LaunchSource
import jp.quanovel.android.presentation.helper.ActivityNavigator

class TopicContentViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    val topic: Article2,
    private val topicType: LaunchSource,
    private val alreadyReadTopicsRepository: ScheduleRepository
) : BaseObservable(), ChartContentSection {

    override val contentType: ChartContentSection.ContentType
        get() = ChartContentSection.ContentType.CONTENT

    val authorName: String?
        get() {
            return topic.author?.name
        }

    val updatedAtText: String
        get() {
            val updatedAt = topic.updatedAt
            val dateFormat = context.getString(R.string.topic_date_format)
            // updatedAt is in seconds, and DateFormat.format expects milliseconds; for example, 90
            // seconds becomes 90000 ms before formatting with the resource pattern.
            return DateFormat.format(dateFormat, updatedAt * 1000).toString()
        }

    val imageUrl: String?
        get() = topic.imageUrl


    val title: String?
        get() = topic.title

    /**
     * The store is queried on every access, so the row shows a new value only when the binding
     * re-reads it, which markAsRead triggers.
     */
    val isAlreadyRead: Boolean
        get() = alreadyReadTopicsRepository.contains(topic)

    @SuppressLint("CheckResult")
    fun markAsRead(@Suppress("UNUSED_PARAMETER") view: View) {
        // Both notification sources use the notifications title, and the articles source uses the
        // topics title; the same topic and source are passed on in every case.
        when (topicType) {
            LaunchSource.FROM_ARTICLES -> {
                val title = context.getString(R.string.topics)
                navigator.openTopicDetail(topic, topicType, title)
            }
            LaunchSource.FROM_NOTIFICATIONS,
            LaunchSource.FROM_PUSH -> {
                val title = context.getString(R.string.notifications)
                navigator.openTopicDetail(topic, topicType, title)
            }
        }

        // Navigation does not wait for the save. A failed save reaches only ErrorLogger and raises
        // no property change.
        alreadyReadTopicsRepository.save(topic).observeOn(AndroidSchedulers.mainThread()).subscribe(Action {
            // data binding property id
            notifyPropertyChanged(10)
        }, ErrorLogger)
    }
}
