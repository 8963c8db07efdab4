/*
 * Holds a nullable list of birth pain backups, set only by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.BirthPainBackup

class BirthPainsResponse {
    var birthPains: List<BirthPainBackup>? = null
        private set
}
