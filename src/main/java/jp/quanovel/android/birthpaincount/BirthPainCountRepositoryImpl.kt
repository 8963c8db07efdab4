/*
 * Runs a timer whose whole state lives in the shared prefs object. start clears both fields, and
 * assigning interval marks the timer working and stores the value. setListener restores that state
 * from a backup, while stop clears only the flag. interval cannot be assigned again until stop or
 * start clears the flag.
 */
package jp.quanovel.android.birthpaincount

import jp.quanovel.android.data.repository.SyncTimer
import jp.quanovel.android.pref.BirthPainCountBackup

class BirthPainCountRepositoryImpl(private val localDataSource: BirthPainCountPrefs) : SyncTimer {

  override fun start() {
    localDataSource.working = false
    localDataSource.backupId = null
  }

  /**
   * Reads 0 while no backupId is stored.
   */
  override var interval: Long
    get() = localDataSource.backupId ?: 0
    set(target) {
      // A second assignment made while working fails this check, so stop or start must run first.
      check(!localDataSource.working) { BirthPainCountAlreadyWorkingException() }
      localDataSource.working = true
      localDataSource.backupId = target
    }

  override fun setListener(backup: BirthPainCountBackup) {
    // A startTime of -1 leaves both fields as they were.
    if (backup.startTime != -1L) {
      localDataSource.working = true
      localDataSource.backupId = backup.startTime
    }
  }

  override val isRunning: Boolean
    get() = localDataSource.working

  /**
   * backupId is kept, so interval still reads the last stored value after stopping.
   */
  override fun stop() {
    localDataSource.working = false
  }

  private class BirthPainCountAlreadyWorkingException : RuntimeException("BirthPainCount already working.")
}
