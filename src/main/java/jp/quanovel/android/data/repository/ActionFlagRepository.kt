/*
 * Declares a store of per-user flags and two Long timestamps, where one reader returns the whole
 * flag set as a SyncStatus inside a Single and each setter writes one value.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Single
import jp.quanovel.android.pref.SyncStatus

interface ActionFlagRepository {
    /**
     * UserPregnancyLoader reads isEnabled from this with blockingGet both before and after saving
     * a pregnancy.
     */
    fun observeFlags(): Single<SyncStatus>
    fun clear()
    fun setBannerDismissed(dismissed: Boolean)
    fun setReviewPrompted(prompted: Boolean)
    fun setHelpShown(shown: Boolean)
    fun setOnboardingDone(done: Boolean)
    fun setTutorialShown(shown: Boolean)
    fun setSurveyShown(shown: Boolean)
    fun setAdShown(shown: Boolean)
    fun setRatingShown(shown: Boolean)
    fun setPregnancyFinished(finished: Boolean)

    fun setLastSyncTime(time: Long)
    fun setLastUpdateTime(time: Long)
}
