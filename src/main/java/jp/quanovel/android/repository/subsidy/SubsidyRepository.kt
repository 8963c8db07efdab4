/*
 * Thin wrapper that hands subsidy requests to the JSON reader through a private loader. Parsing
 * happens when getSubsidies is called, not on subscription.
 */
package jp.quanovel.android.repository.subsidy

import io.reactivex.Single
import jp.quanovel.android.model.SubsidyGroup
import jp.quanovel.android.model.SubsidyType

class SubsidyRepository(private val localDataSource: SubsidyJsonReader) {
    private fun loadSubsidies(subsidyType: SubsidyType): Single<SubsidyGroup> {
        return localDataSource.readSubsidies(subsidyType)
    }

    fun getSubsidies(subsidyType: SubsidyType): Single<SubsidyGroup> {
        return loadSubsidies(subsidyType)
    }
}
