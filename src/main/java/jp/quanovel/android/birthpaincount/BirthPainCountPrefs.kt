/*
 * Holds, in memory only, a working flag and an optional backup id.
 */
package jp.quanovel.android.birthpaincount

class BirthPainCountPrefs() {

  var working: Boolean = false
  var backupId: Long? = null
}
