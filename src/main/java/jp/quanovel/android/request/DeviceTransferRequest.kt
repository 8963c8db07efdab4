/*
 * Carries a password-wrapped transfer code, optional baby kick and birth pain backups, and a
 * pregnancy completion, each in a private field.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.BabyKickForBackup
import jp.quanovel.android.model.BirthPainBackup
import jp.quanovel.android.model.Completion
import jp.quanovel.android.model.PasswordWrapper

class DeviceTransferRequest(
    deviceTransferCode: PasswordWrapper,
    babyKicks: List<BabyKickForBackup>?,
    birthPains: List<BirthPainBackup>?,
    pregnancy: Completion) {

    private val deviceTransferCode = deviceTransferCode
    /**
     * These suppressions silence warnings for fields that no code in the class reads.
     */
    @Suppress("UNUSED")
    private val babyKicks = babyKicks
    @Suppress("UNUSED")
    private val birthPains = birthPains
    @Suppress("UNUSED")
    private val pregnancy = pregnancy
}
