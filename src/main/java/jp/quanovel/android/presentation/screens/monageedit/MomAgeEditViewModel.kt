/*
 * Sends an edited mother's age to the server and turns the outcome into LiveData that the screen
 * observes. callUpdate and loadMomAge read the stored pregnancy on an IO coroutine. callUpdate
 * builds a PregnancyMomAge from currentMomAge and hands it to updateMomAge, which runs the Rx
 * request on the IO scheduler. During each request, progress carries View.VISIBLE and then
 * View.GONE, and the request posts one state Triple to result. trackScreen picks the analytics
 * screen name from the use case's isMother flag.
 */
package jp.quanovel.android.presentation.screens.monageedit

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.PregnancyMomAge
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.usecase.PregnancyAgeUseCase
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("StringFormatInvalid")
class MomAgeEditViewModel(
    context: Context,
    private val momAgeUseCase: PregnancyAgeUseCase,
    private val errorConverter: BabyErrorResponseMapper,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val pregnancyInfoRepository: PregnancyInfoRepository
) : ViewModel() {
    /**
     * State codes carried in the first slot of result; observers compare against these values, so
     * each must stay distinct.
     */
    companion object {
        val STATE_MESSAGE = 0
        val STATE_SUCCESS = 1
        val STATE_SERVICE_UNAVAILABLE = 2
        val STATE_GENERIC_ERROR = 3
        val STATE_UNREPAIRABLE = 4
    }

    /**
     * Looked up once at construction and shown when the request fails without any HTTP response.
     */
    val networkErrorMessage = context.getString(R.string.error_message_network_register_failure)

    val retryLabel: String = context.getString(R.string.retry)

    val mutableMomAge = MutableLiveData<Int>()
    val momAgeLive: LiveData<Int> = mutableMomAge

    private val disposables = CompositeDisposable()

    /**
     * Age that callUpdate sends; it stays 18 until the screen assigns another value.
     */
    var currentMomAge = 18

    /**
     * The first slot is a state code, the second a message or title, and the third a message or
     * action label; unused slots hold empty strings.
     */
    private val _result = MutableLiveData<Triple<Int, String, String>>()
    val result: LiveData<Triple<Int, String, String>> = _result

    private val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int> = _progress

    fun updateMomAge(pregnancy: PregnancyMomAge, momAge: Int) {
        // postValue lets progress and result be set from any thread, including the IO coroutine
        // that callUpdate launches.
        _progress.postValue(View.VISIBLE)
        momAgeUseCase.updatePregnancyAge(pregnancy, momAge)
            .doFinally {
                _progress.postValue(View.GONE)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when {
                        response.isSuccessful -> {
                            _result.postValue(Triple(STATE_SUCCESS, "", ""))
                        }
                        // For example, a 503 reply posts (STATE_SERVICE_UNAVAILABLE, "", "")
                        // without reading the error body.
                        response.code() == 503 -> {
                            _result.postValue(Triple(STATE_SERVICE_UNAVAILABLE, "", ""))
                        }
                        else -> {
                            val errorBody = response.errorBody()
                            val errorResponse = errorConverter.parseErrorResponse(errorBody)
                            // Comparing with true treats a null flag as repairable; the title and
                            // message fall back to empty strings.
                            if (errorResponse.isUnrepairable == true) {
                                _result.postValue(Triple(
                                    STATE_UNREPAIRABLE,
                                    errorResponse.title ?: "",
                                    errorResponse.message ?: ""
                                ))
                            } else {
                                // Error code 1005 is shown as a plain message with no retry label;
                                // any other code carries retryLabel so the observer can offer a
                                // retry.
                                if (errorResponse.code == 1005) {
                                    _result.postValue(Triple(
                                        STATE_MESSAGE,
                                        errorResponse.message,
                                        ""
                                    ))
                                } else {
                                    _result.postValue(Triple(
                                        STATE_GENERIC_ERROR,
                                        errorResponse.message,
                                        retryLabel
                                    ))
                                }
                            }
                        }
                    }
                },
                {
                    // Reached when the request itself errors, for example on a network failure, so
                    // no HTTP status is available; the fixed network message is paired with
                    // retryLabel.
                    _result.postValue(Triple(
                        STATE_GENERIC_ERROR,
                        networkErrorMessage,
                        retryLabel
                    ))
                }
            )
            .addTo(disposables)
    }

    fun callUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            val pregnancyInfo = pregnancyInfoRepository.pregnancy
            // When the stored pregnancy converts to null, nothing is sent and progress never
            // changes.
            pregnancyInfo.toPregnancyData()?.let {
                val pregnancyEdit = PregnancyMomAge(
                    age = currentMomAge
                )
                // The pregnancy id, or 0 when it has none, is passed as updateMomAge's second
                // argument.
                updateMomAge(pregnancyEdit, it.id ?: 0)
            }
        }
    }

    fun loadMomAge() {
        viewModelScope.launch(Dispatchers.IO) {
            val pregnancyInfo = pregnancyInfoRepository.pregnancy
            // A missing pregnancy or age posts 0 rather than leaving momAgeLive empty.
            mutableMomAge.postValue(pregnancyInfo.toPregnancyData()?.age ?: 0)
        }
    }

    fun isEditMode() :Boolean{
        return momAgeUseCase.isMother
    }

    fun trackScreen() {
        if (isEditMode()) {
            firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.MOM_AGE_EDIT)
        } else {
            firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.MOM_AGE_INFO)
        }
    }
}
