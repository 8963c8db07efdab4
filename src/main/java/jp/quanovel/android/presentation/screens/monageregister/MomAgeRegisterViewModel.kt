/*
 * Registers the account with a pregnancy through the register use case and reports the outcome as
 * LiveData. registerMomAge shows progress, runs the Rx request on the IO scheduler, then posts one
 * state Triple to result and hides progress. The fragment sets and reads currentMomAge and
 * observes result and progress. trackScreen logs the register screen view.
 */
package jp.quanovel.android.presentation.screens.monageregister

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.usecase.RegisterUseCase

@SuppressLint("StringFormatInvalid")
class MomAgeRegisterViewModel(
    context: Context,
    private val accountRegisterUseCase: RegisterUseCase,
    private val errorConverter: BabyErrorResponseMapper,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : ViewModel() {

    /**
     * State codes in the first slot of result, compared by MomAgeRegisterFragment's observer.
     */
    companion object {
        val STATE_MESSAGE = 0
        val STATE_SUCCESS = 1
        val STATE_SERVICE_UNAVAILABLE = 2
        val STATE_GENERIC_ERROR = 3
        val STATE_UNREPAIRABLE = 4
    }

    val networkErrorMessage = context.getString(R.string.error_message_network_register_failure)

    val retryLabel: String = context.getString(R.string.retry)

    private val disposables = CompositeDisposable()

    /**
     * Age chosen in the fragment's 18..60 picker; 18 matches the first entry, so the default
     * equals picking the first label.
     */
    var currentMomAge = 18

    /**
     * Holds (state, message or title, message or action label); for example, an unrepairable error
     * yields (STATE_UNREPAIRABLE, title, message), with empty strings replacing a null title or
     * message.
     */
    private val _result = MutableLiveData<Triple<Int, String, String>>()
    val result: LiveData<Triple<Int, String, String>> = _result

    private val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int> = _progress

    /**
     * A null pregnancy is passed to the use case unchanged.
     */
    fun registerMomAge(pregnancy: Pregnancy?) {
        _progress.postValue(View.VISIBLE)
        accountRegisterUseCase.register(pregnancy)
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
                        // A 503 posts STATE_SERVICE_UNAVAILABLE with empty strings and skips
                        // parsing the error body.
                        response.code() == 503 -> {
                            _result.postValue(Triple(STATE_SERVICE_UNAVAILABLE, "", ""))
                        }
                        else -> {
                            val errorBody = response.errorBody()
                            val errorResponse = errorConverter.parseErrorResponse(errorBody)
                            // A null isUnrepairable flag counts as false.
                            if (errorResponse.isUnrepairable == true) {
                                _result.postValue(Triple(
                                    STATE_UNREPAIRABLE,
                                    errorResponse.title ?: "",
                                    errorResponse.message ?: ""
                                ))
                            } else {
                                // Code 1005 yields a message-only result; any other code adds
                                // retryLabel, which the fragment answers with a retry snackbar.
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
                    // Taken when the request errors without a response, such as on a network
                    // failure; the result uses the fixed network message with retryLabel.
                    _result.postValue(Triple(
                        STATE_GENERIC_ERROR,
                        networkErrorMessage,
                        retryLabel
                    ))
                }
            )
            .addTo(disposables)
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.MOM_AGE_REGISTER)
    }
}
