/*
 * Loads the bundled summary for one CheckPeriod by delegating to MedicalCheckRawSource; no network
 * is involved, and the result arrives as a Single.
 */
package jp.quanovel.android.repository.localmedicalcheck

import io.reactivex.Single
import jp.quanovel.android.model.CheckPeriod
import jp.quanovel.android.model.PeriodSummary

class MedicalCheckLocalRepository(private val localDataSource: MedicalCheckRawSource) {

    fun loadMedicalChecks(medicalCheckType: CheckPeriod): Single<PeriodSummary> {
        return localDataSource.loadMedicalChecks(medicalCheckType)
    }
}
