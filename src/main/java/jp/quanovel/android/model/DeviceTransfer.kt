/*
 * Bundles one user's group, token, pregnancy, location, hospital and backed-up kick, pain and
 * weight records into one immutable value; only the user, lists and flag are required.
 */
package jp.quanovel.android.model

data class DeviceTransfer(
    val user: GroupMember,
    val group: Group?,
    val credential: AuthToken?,
    val pregnancy: Pregnancy?,
    val prefecture: Prefecture?,
    val city: City?,
    val hospital: HospitalTopic?,
    val babyKicks: List<BabyKickForBackup>,
    val birthPains: List<BirthPainBackup>,
    val bodyWeights: List<BodyWeightForBackup>,
    val mieQuestionsAnswered: Boolean
)
