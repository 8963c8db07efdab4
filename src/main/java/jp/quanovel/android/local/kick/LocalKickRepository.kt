/*
 * Implements ReminderRepository over KickLocalDataSource. Backup records are converted to BabyKick
 * models before storing, and every other operation delegates one to one.
 */
package jp.quanovel.android.local.kick

import io.reactivex.Completable
import io.reactivex.Single
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.model.BabyKickForBackup

class LocalKickRepository(private val localDataSource: KickLocalDataSource) : ReminderRepository {

    /**
     * An empty converted list skips the data source and completes at once.
     */
    override fun saveAll(models: List<BabyKickForBackup>): Completable {
        val babyKicks = toDomainModels(models)
        return if (babyKicks.isEmpty()) {
            Completable.complete()
        } else localDataSource.insertKicks(babyKicks)
    }

    override fun observeAll(): Single<List<BabyKick>> =
            localDataSource.fetchKicks()

    override fun delete(babyKick: BabyKick): Completable =
            localDataSource.deleteKick(babyKick)

    override fun save(model: BabyKick): Completable =
            localDataSource.insertKick(model)

    override fun clear(): Completable =
            localDataSource.deleteAllKicks()

    companion object {

        // Backup records are sorted by finishedAt ascending before conversion, so inserts follow
        // that order. For example, finishedAt values 30, 10, 20 become models in the order 10, 20,
        // 30.
        fun toDomainModels(babyKicks: List<BabyKickForBackup>): List<BabyKick> {
            if (babyKicks.isEmpty()) {
                return emptyList()
            }
            return babyKicks
                    .asSequence()
                    .sortedBy { it.finishedAt }
                    .map { it.toDomainModel() }
                    .toList()
        }
    }
}
