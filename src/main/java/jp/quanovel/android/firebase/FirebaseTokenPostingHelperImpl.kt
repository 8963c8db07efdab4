/*
 * Registers the current Firebase push token with the service server, but only when an access token
 * is stored and the push token differs from the one last recorded as posted. refresh reads the
 * access token, asks FirebaseMessaging for the push token asynchronously, compares it with the
 * stored settings, then sends a DeviceInfo through the device-token repository on an IO thread. On
 * success the token is stored as posted, which makes later calls with the same token return early;
 * failures are only logged. Subscriptions are added to the shared CompositeDisposable, whose owner
 * decides when they are cancelled.
 */
package jp.quanovel.android.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import jp.quanovel.android.data.repository.RefreshRepository
import jp.quanovel.android.data.repository.SettingsRepository
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.di.deviceid.DeviceIdRepository
import jp.quanovel.android.factory.repository.DeviceTokenRepository
import jp.quanovel.android.model.DeviceInfo
import io.reactivex.rxkotlin.addTo

class FirebaseTokenPostingHelperImpl(private val credentialInfoRepository: TokenRepository,
                                     private val deviceTokensRepository: DeviceTokenRepository,
                                     private val deviceIdRepository: DeviceIdRepository,
                                     private val firebaseTokenRepository: SettingsRepository,
                                     private val compositeDisposable: io.reactivex.disposables.CompositeDisposable) : RefreshRepository {
    override fun refresh() {
        val accessToken = credentialInfoRepository.token
        // A null or empty access token stops the call before the push token is even requested.
        if (accessToken.isNullOrEmpty()) {
            timber.log.Timber.tag(TAG).d("Canceled to posting Firebase token because access-token is nothing.")

            return
        }

        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.token
                .addOnCompleteListener(object : OnCompleteListener<kotlin.String> {
                    override fun onComplete(task: Task<String>) {
                        // A failed fetch is dropped without logging and leaves the stored settings
                        // untouched, so a later refresh tries again.
                        if (!task.isSuccessful) return

                        val firebaseToken = task.result
                        timber.log.Timber.tag(TAG).v("Obtained Firebase token \"%s\"", firebaseToken)

                        if (firebaseToken.isEmpty()) {
                            timber.log.Timber.tag(TAG).d("Firebase token is empty.")

                            return
                        }

                        val firebaseTokenDto = firebaseTokenRepository.settings
                        // Both checks must hold to skip: a matching token whose enabled flag is
                        // false is posted again.
                        if (firebaseToken == firebaseTokenDto.text && firebaseTokenDto.isEnabled) {
                            timber.log.Timber.tag(TAG).d("Current Firebase token is posted already.")

                            return
                        }

                        val deviceToken = DeviceInfo(
                                firebaseToken,
                                "android",
                                deviceIdRepository.deviceId)
                        // retry(3) resubscribes up to three more times, so one refresh makes at
                        // most four attempts before TokenPostErrorLogger receives the error.
                        val disposable = deviceTokensRepository.registerDeviceToken(deviceToken)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .retry(3)
                                .subscribe({
                                    timber.log.Timber.tag(TAG).d("Success to posting Firebase token to service server.")

                                    // Storing the token with enabled true is what the comparison
                                    // above relies on to skip repeat posts.
                                    firebaseTokenRepository.setValue(firebaseToken, true)
                                }, TokenPostErrorLogger)

                        disposable.addTo(compositeDisposable)
                    }
                })
    }

    companion object {
        private const val TAG = "FirebaseTokenPostingHelperImpl"
    }

}
