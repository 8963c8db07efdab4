/*
 * Stores already-read topic ids in the orma database and a topic flag in ReadManagementFlagStore.
 * The Completable and Single methods do their work on the io scheduler, with writes inside orma
 * transactions. The Boolean methods and the setter run on the caller's thread.
 */
package jp.quanovel.android.bound

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.model.AlreadyReadTopicRelation
import jp.quanovel.android.model.QuanoVelDatabase
import jp.quanovel.android.model.Article2
import jp.quanovel.android.pref.ReadManagementFlagStore

class TopicLocalDataSource(
    private val context: Context,
    private val orma: QuanoVelDatabase
) {

  /**
   * Counts the rows with this id synchronously; any count above zero means the topic is read.
   */
  private fun hasAlreadyReadId(id: Int): Boolean =
      orma.selectFromAlreadyReadTopic()
          .alreadyReadIdEq(id)
          .count() > 0

  private fun isAlreadyRead(model: AlreadyReadTopicRelation): Boolean =
      hasAlreadyReadId(model.alreadyReadId)

  fun clearAlreadyRead(): Completable = orma
      .transactionAsCompletable {
        orma.deleteFromAlreadyReadTopic().execute()
      }
      .subscribeOn(Schedulers.io())

  /**
   * Collects all rows into one list ordered by id ascending.
   */
  fun getAlreadyReadTopics(): Single<List<AlreadyReadTopicRelation>> = orma
      .selectFromAlreadyReadTopic()
      .orderByAlreadyReadIdAsc()
      .executeAsObservable()
      .toList()
      .subscribeOn(Schedulers.io())

  fun isTopicEnabled(): Boolean = ReadManagementFlagStore
      .load(context)
      .isPainAlertOn

  // Ids that are already stored are skipped
  fun insertAlreadyReadList(models: List<AlreadyReadTopicRelation>): Completable =
      orma
          .transactionAsCompletable {
            // With nothing to insert, the transaction returns early and the Completable completes.
            if (models.isEmpty()) return@transactionAsCompletable
            // Checks and inserts share one transaction and go one model at a time, in list order.
            models.forEach { model ->
              if (!isAlreadyRead(model)) {
                orma.insertIntoAlreadyReadTopic(model)
              }
            }
          }
          .subscribeOn(Schedulers.io())

  fun insertAlreadyRead(model: AlreadyReadTopicRelation): Completable = orma
      .transactionAsCompletable {
        if (!isAlreadyRead(model)) {
          orma.insertIntoAlreadyReadTopic(model)
        }
      }
      .subscribeOn(Schedulers.io())

  fun isAlreadyReadTopic(model: Article2): Boolean =
      hasAlreadyReadId(model.id)

  /**
   * Reads the stored settings, sets the topic flag, then writes the whole object back.
   */
  fun setTopicEnabled(enabled: Boolean) {
    val alertSettings = ReadManagementFlagStore.load(context)
    alertSettings.isPainAlert = enabled
    ReadManagementFlagStore.save(context, alertSettings)
  }
}
