/*
 * Implements HospitalsRepository by delegating to RecordRemoteDataSource, whose method names
 * differ from the interface's. Prefectures come from fetchProfile, hospitals by area from
 * fetchRecords, cities from fetchNotes and hospital detail from fetchSummary.
 */
package jp.quanovel.android.store

import io.reactivex.Single
import jp.quanovel.android.data.response.CitiesResponse
import jp.quanovel.android.data.response.HospitalResponse
import jp.quanovel.android.data.response.HospitalsResponse
import jp.quanovel.android.data.response.PrefecturesResponse
import jp.quanovel.android.data.repository.HospitalsRepository
import retrofit2.Response

class RecordRepositoryImpl(private val dataSource: RecordRemoteDataSource) : HospitalsRepository {

    override fun fetchPrefectures(): Single<Response<PrefecturesResponse>> {
        return dataSource.fetchProfile()
    }

    /**
     * The areaId becomes the prefectureId argument of fetchRecords.
     */
    override fun fetchHospitalsByArea(areaId: Int): Single<Response<HospitalsResponse>> {
        return dataSource.fetchRecords(areaId)
    }

    /**
     * This returns CitiesResponse, not a hospital; prefectureId reaches getCities through
     * fetchNotes.
     */
    override fun fetchHospital(prefectureId: Int): Single<Response<CitiesResponse>> {
        return dataSource.fetchNotes(prefectureId)
    }

    override fun fetchHospitalDetail(hospitalId: Int): Single<HospitalResponse> {
        return dataSource.fetchSummary(hospitalId)
    }
}
