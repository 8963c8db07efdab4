/*
 * Exposes local BirthPain storage as a MemoRepository, passing most calls straight to
 * BirthPainLocalDataSource. saveAll converts backups first and only writes when some remain.
 */
package jp.quanovel.android.birthpainlocal

import io.reactivex.Completable
import io.reactivex.Single
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.model.BirthPain
import jp.quanovel.android.model.BirthPainBackup

class BirthPainRepositoryImpl(private val localDataSource: BirthPainLocalDataSource) :
  MemoRepository {

  override fun clear(): Completable {
    return localDataSource.deleteAll()
  }

  override fun saveAll(models: List<BirthPainBackup>): Completable {
    val birthPains = toBirthPains(models)

    // An empty conversion completes at once, without opening a transaction.
    return if (birthPains.isEmpty()) {
      Completable.complete()
    } else {
      localDataSource.insertAll(birthPains)
    }
  }

  override fun observeAll(): Single<List<BirthPain>> {
    return localDataSource.fetchAll()
  }

  /**
   * limit is passed unchanged to fetchLatest, which returns the newest rows first.
   */
  override fun observeByPregnancy(limit: Long): Single<List<BirthPain>> {
    return localDataSource.fetchLatest(limit)
  }

  override fun save(model: BirthPain): Completable {
    return localDataSource.insert(model)
  }

  override fun delete(model: BirthPain): Completable {
    return localDataSource.deleteBirthPain(model)
  }

  companion object {

    /**
     * Sorts backups by finishedAt ascending before converting them, so backups finished at 30 and
     * 10 come back in the order 10, 30.
     */
    fun toBirthPains(birthPains: List<BirthPainBackup>): List<BirthPain> {
      if (birthPains.isEmpty()) {
        return emptyList()
      }

      return birthPains
          .asSequence()
          .sortedWith(Comparator { o1, o2 -> compareValues(o1.finishedAt, o2.finishedAt) })
          .map { it.toBirthPain() }
          .toList()
    }
  }
}
