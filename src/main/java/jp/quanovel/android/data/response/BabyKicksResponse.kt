/*
 * Holds a nullable list of baby kick backups, set only by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.BabyKickForBackup

class BabyKicksResponse {
    var babyKicks: List<BabyKickForBackup>? = null
        private set
}
