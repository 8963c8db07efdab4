/*
 * Sends the user's initial height and weight, or the weight alone, through fetchPage on the io
 * scheduler. On a successful response with a body, it copies the values found in that response
 * into pregnancyInfoRepository. Because the cache is filled from the response and not from the
 * arguments, it holds what the server returned.
 */
package jp.quanovel.android.usecase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.data.repository.MonthlyRecordRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.response.PregnancyEditResponse
import jp.quanovel.android.model.PregnancyBodyHeightAndWeight
import jp.quanovel.android.model.PregnancyBodyWeight
import retrofit2.Response

class PregnancyInitialBodyUseCase(
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val pregnancyRegisterRepository: MonthlyRecordRepository
) {

    /**
     * Either argument may be null; it goes into the request object as it is.
     */
    fun registerInitialBody(userId: Int, initialHeight: Float?, initialWeight: Float?)
            : Single<Response<PregnancyEditResponse>> {
        val pregnancy = PregnancyBodyHeightAndWeight(
            initialBodyHeight = initialHeight,
            initialBodyWeight = initialWeight
        )
        return pregnancyRegisterRepository.fetchPage(pregnancy, userId, true)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                if (it.isSuccessful) {
                    // A successful response without a body leaves the cache unchanged; the Single
                    // still emits the response.
                    val body = it.body() ?: return@doOnSuccess
                    pregnancyInfoRepository.setHeightAndWeight(
                        body.pregnancy?.initialBodyHeight,
                        body.pregnancy?.initialBodyWeight
                    )
                }
            }
    }

    fun registerInitialWeight(userId: Int, initialWeight: Float?)
            : Single<Response<PregnancyEditResponse>> {
        val pregnancy = PregnancyBodyWeight(initialWeight)
        return pregnancyRegisterRepository.fetchPage(pregnancy, userId, true)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                if (it.isSuccessful) {
                    val body = it.body() ?: return@doOnSuccess
                    // A body whose pregnancy is null still calls setWeight, with null.
                    pregnancyInfoRepository.setWeight(body.pregnancy?.initialBodyWeight)
                }
            }
    }

}
