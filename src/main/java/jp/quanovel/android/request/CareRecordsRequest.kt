/*
 * Carries optional baby kick and birth pain backup lists together in one request.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.BabyKickForBackup
import jp.quanovel.android.model.BirthPainBackup

@Suppress("ArrayInDataClass")
class CareRecordsRequest(
        private val babyKicks: List<BabyKickForBackup>?,
        private val birthPains: List<BirthPainBackup>?)
