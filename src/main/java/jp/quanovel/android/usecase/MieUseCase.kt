package jp.quanovel.android.usecase

import jp.quanovel.android.model.MaternalAgeGroup
import jp.quanovel.android.presentation.helper.TripletChecker
import jp.quanovel.android.repository.registration.RegistrationRemoteRepository
import jp.quanovel.android.data.repository.ActionFlagRepository

class MieUseCase(private val mieQuestionsRepository: RegistrationRemoteRepository,
                 private val actionFlagRepository: ActionFlagRepository,
                 private val mieHelper: TripletChecker) {

    /**
     * True only when isTriplets holds and the flags from observeFlags().blockingGet() are not locked out.
     */
    fun shouldShowMie(): Boolean =
            mieHelper.isTriplets && !actionFlagRepository.observeFlags().blockingGet()
                    .isLocked

    /**
     * skip is inverted before sending, so skip = true submits false. The banner flag is set only
     * when response.isSuccessful() holds; otherwise it keeps its value.
     */
    fun submitMieAnswer(skip: Boolean, age: MaternalAgeGroup): io.reactivex.Single<retrofit2.Response<Void>> =
            mieQuestionsRepository.submitRegistration(!skip, age).doOnSuccess { response ->
                if (response.isSuccessful()) {
                    actionFlagRepository.setBannerDismissed(true)
                }
            }

}
