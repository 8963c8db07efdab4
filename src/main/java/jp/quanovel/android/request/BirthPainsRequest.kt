/*
 * Wraps birth pain backups in a private field that only reflection can read.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.BirthPainBackup

class BirthPainsRequest(
    birthPains: List<BirthPainBackup>) {

    private val birthPains = birthPains
}
