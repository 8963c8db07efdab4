/*
 * Logs hospital-info fetch failures as warnings under the HospitalViewModel tag; the single shared
 * instance serves as the RxJava error callback.
 */
package jp.quanovel.android.presentation.screens.hospital

internal class HospitalInfoErrorLogger : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        timber.log.Timber.tag("HospitalViewModel").w(throwable, "Failed to obtain hospital info.")
    }

    companion object {
        val instance = HospitalInfoErrorLogger()
    }
}
