/*
 * Reads and updates the SyncStatus that ActionFlagPreferences keeps for a Context. Each setter
 * does a read-modify-write: it loads the current entity, changes one field inside apply, and saves
 * the whole object back, so fields written by other setters keep their stored values. Setter names
 * do not always match the field they write, so go by the assignment inside apply.
 */
package jp.quanovel.android.factory.context

import android.content.Context
import io.reactivex.Single
import jp.quanovel.android.pref.ActionFlagPreferences
import jp.quanovel.android.pref.SyncStatus

class LocalDataSource(private val context: Context) {

    /**
     * Removes the stored flags through ActionFlagPreferences.clear.
     */
    fun clear() {
        ActionFlagPreferences.clear(context)
    }

    /**
     * Getting this property only builds the Single. The preferences are read inside Single.create,
     * on each subscription and on the subscribing thread, so each subscriber sees the state at
     * subscribe time.
     */
    val entity: Single<SyncStatus>
        get() = Single.create { subscriber ->
            val result = ActionFlagPreferences.getEntity(context)
            subscriber.onSuccess(result)
        }

    /**
     * Writes value into lastSyncTime.
     */
    fun setUserId(value: Long) {
        // Loading first and then saving the full object keeps every other field as it was stored.
        val status = ActionFlagPreferences.getEntity(context).apply { lastSyncTime = value }
        ActionFlagPreferences.save(context, status)
    }

    fun setEnabled(value: Boolean) {
        val status = ActionFlagPreferences.getEntity(context).apply { isEnabled = value }
        ActionFlagPreferences.save(context, status)
    }

    fun setVisible(value: Boolean) {
        val status = ActionFlagPreferences.getEntity(context).apply { isVisible = value }
        ActionFlagPreferences.save(context, status)
    }

    fun setNotified(value: Boolean) {
        val status = ActionFlagPreferences.getEntity(context).apply { isNotified = value }
        ActionFlagPreferences.save(context, status)
    }

    fun setSynced(value: Boolean) {
        val status = ActionFlagPreferences.getEntity(context).apply { isSynced = value }
        ActionFlagPreferences.save(context, status)
    }

    fun setDirty(value: Boolean) {
        val status = ActionFlagPreferences.getEntity(context).apply { isDirty = value }
        ActionFlagPreferences.save(context, status)
    }

    /**
     * Writes value into nextSyncTime.
     */
    fun setTimestamp(value: Long) {
        val status = ActionFlagPreferences.getEntity(context).apply { nextSyncTime = value }
        ActionFlagPreferences.save(context, status)
    }

    /**
     * Writes value into isHidden.
     */
    fun setHidden(value: Boolean) {
        val status = ActionFlagPreferences.getEntity(context).apply { isHidden = value }
        ActionFlagPreferences.save(context, status)
    }

    /**
     * Writes value into isLocked.
     */
    fun setLocked(value: Boolean) {
        val status = ActionFlagPreferences.getEntity(context).apply { isLocked = value }
        ActionFlagPreferences.save(context, status)
    }

    fun setReady(value: Boolean) {
        val status = ActionFlagPreferences.getEntity(context).apply { isReady = value }
        ActionFlagPreferences.save(context, status)
    }

    fun setFailed(value: Boolean) {
        val status = ActionFlagPreferences.getEntity(context).apply { isFailed = value }
        ActionFlagPreferences.save(context, status)
    }
}
