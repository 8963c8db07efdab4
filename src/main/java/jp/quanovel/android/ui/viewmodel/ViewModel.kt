package jp.quanovel.android.ui.viewmodel

/**
 * A list screen's view model that its fragment tells when it is resumed and destroyed.
 */
interface ViewModel {
    fun resume() {
        // Not implemented by default.
    }

    fun destroy()
}
