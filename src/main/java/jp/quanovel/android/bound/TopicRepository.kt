/*
 * Adapts TopicLocalDataSource to ScheduleRepository for Article2 items. Each topic is stored as an
 * id-only read record, and flag reads and writes go to the preference store.
 */
package jp.quanovel.android.bound

import io.reactivex.Observable
import jp.quanovel.android.data.repository.ScheduleRepository
import jp.quanovel.android.model.AlreadyReadTopicRelation
import jp.quanovel.android.model.Article2

class TopicRepository(
    private val localDataSource: TopicLocalDataSource
) : ScheduleRepository {

  /**
   * Runs synchronously through blockingGet, so the mapping finishes before insertAlreadyReadList
   * is called; an empty input yields an empty list.
   */
  private fun toAlreadyReadList(topics: List<Article2>) =
      Observable.fromIterable(topics)
          .map(TopicAlreadyReadMapper)
          .toList()
          .blockingGet()

  /**
   * Builds the same id-only record as TopicAlreadyReadMapper, but for a single topic.
   */
  private fun toAlreadyRead(topic: Article2) =
      AlreadyReadTopicRelation()
          .apply {
            alreadyReadId = topic.id
          }

  override fun deleteAll() =
      localDataSource.clearAlreadyRead()

  override fun saveAll(schedules: List<Article2>) =
       localDataSource.insertAlreadyReadList(
           models = toAlreadyReadList(schedules)
       )

  override fun observeAll() =
      localDataSource.getAlreadyReadTopics()

  override fun isReady() =
      localDataSource.isTopicEnabled()

  override fun contains(schedule: Article2) =
      localDataSource.isAlreadyReadTopic(schedule)

  override fun setLoaded(isLoaded: Boolean) {
    localDataSource.setTopicEnabled(isLoaded)
  }

  override fun save(schedule: Article2) =
      localDataSource.insertAlreadyRead(toAlreadyRead(schedule))

}
