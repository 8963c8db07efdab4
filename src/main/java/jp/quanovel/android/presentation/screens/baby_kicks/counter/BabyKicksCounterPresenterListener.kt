/*
 * Declares callbacks a counter screen fires on save, warning changes, info requests and
 * increments.
 */
package jp.quanovel.android.presentation.screens.baby_kicks.counter

interface BabyKicksCounterPresenterListener {
    fun onCountSaved(dateText: String?, durationMillis: Long)
    fun onWarningHidden()
    fun onWarningShown()
    fun onCounterInfoRequested()
    fun onCountIncremented()
}
