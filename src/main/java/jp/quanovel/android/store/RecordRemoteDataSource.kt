/*
 * Exposes four babyService lookups under different method names: prefectures, hospitals, cities
 * and one hospital. The three list lookups return Retrofit Response wrappers, while the
 * single-hospital lookup returns its body directly.
 */
package jp.quanovel.android.store

import io.reactivex.Single
import jp.quanovel.android.interceptor.BabyServicePair
import jp.quanovel.android.data.response.CitiesResponse
import jp.quanovel.android.data.response.HospitalResponse
import jp.quanovel.android.data.response.HospitalsResponse
import jp.quanovel.android.data.response.PrefecturesResponse
import retrofit2.Response

class RecordRemoteDataSource(private val client: BabyServicePair) {

    fun fetchProfile(): Single<Response<PrefecturesResponse>> =
            client.babyService.getPrefectures()

    /**
     * The prefectureId is passed to getHospitals unchanged.
     */
    fun fetchRecords(prefectureId: Int): Single<Response<HospitalsResponse>> =
            client.babyService.getHospitals(prefectureId)

    /**
     * The cityId parameter is passed to getCities as is.
     */
    fun fetchNotes(cityId: Int): Single<Response<CitiesResponse>> =
            client.babyService.getCities(cityId)

    fun fetchSummary(hospitalId: Int): Single<HospitalResponse> =
            client.babyService.getHospital(hospitalId)
}
