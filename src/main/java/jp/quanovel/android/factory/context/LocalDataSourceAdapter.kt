/*
 * Implements ActionFlagRepository on top of LocalDataSource. observeFlags returns the entity
 * Single, and each setter forwards to exactly one LocalDataSource setter. The pairing is not by
 * name, so each repository flag lands in a differently named SyncStatus field.
 */
package jp.quanovel.android.factory.context

import io.reactivex.Single
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.pref.SyncStatus

class LocalDataSourceAdapter(private val localDataSource: LocalDataSource) : ActionFlagRepository {

    override fun observeFlags(): Single<SyncStatus> {
        return localDataSource.entity
    }

    /**
     * Stored in the isDirty field.
     */
    override fun setTutorialShown(value: Boolean) {
        localDataSource.setDirty(value)
    }

    /**
     * Stored in lastSyncTime.
     */
    override fun setLastSyncTime(value: Long) {
        localDataSource.setUserId(value)
    }

    override fun clear() {
        localDataSource.clear()
    }

    /**
     * Stored in nextSyncTime.
     */
    override fun setLastUpdateTime(value: Long) {
        localDataSource.setTimestamp(value)
    }

    override fun setReviewPrompted(value: Boolean) {
        localDataSource.setHidden(value)
    }

    override fun setBannerDismissed(value: Boolean) {
        localDataSource.setLocked(value)
    }

    /**
     * Stored in isSynced.
     */
    override fun setHelpShown(value: Boolean) {
        localDataSource.setSynced(value)
    }

    /**
     * Stored in isFailed.
     */
    override fun setOnboardingDone(value: Boolean) {
        localDataSource.setFailed(value)
    }

    override fun setSurveyShown(value: Boolean) {
        localDataSource.setVisible(value)
    }

    /**
     * Stored in isReady.
     */
    override fun setAdShown(value: Boolean) {
        localDataSource.setReady(value)
    }

    override fun setRatingShown(value: Boolean) {
        localDataSource.setNotified(value)
    }

    /**
     * Stored in isEnabled.
     */
    override fun setPregnancyFinished(value: Boolean) {
        localDataSource.setEnabled(value)
    }
}
