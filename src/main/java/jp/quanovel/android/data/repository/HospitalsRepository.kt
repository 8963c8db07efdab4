/*
 * Declares lookups for prefectures, hospitals by area or city id, and one hospital's detail, each
 * returned in a Single.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Single
import jp.quanovel.android.data.response.CitiesResponse
import jp.quanovel.android.data.response.HospitalResponse
import jp.quanovel.android.data.response.HospitalsResponse
import jp.quanovel.android.data.response.PrefecturesResponse
import retrofit2.Response

interface HospitalsRepository {
    fun fetchPrefectures(): Single<Response<PrefecturesResponse>>
    fun fetchHospitalsByArea(areaId: Int): Single<Response<HospitalsResponse>>
    /**
     * Unlike the other three calls this returns HospitalResponse unwrapped, with no Response
     * status to check; UserPregnancyLoader calls it with the pregnancy's hospitalId.
     */
    fun fetchHospitalDetail(hospitalId: Int): Single<HospitalResponse>
    fun fetchHospital(cityId: Int): Single<Response<CitiesResponse>>
}
