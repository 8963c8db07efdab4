/*
 * Holds five on/off flags, one per area: diary, baby kicks, birth pains, schedule and body weight.
 */
package jp.quanovel.android.model

data class Permission(
    val diary: Boolean,
    val babyKick: Boolean,
    val birthPain: Boolean,
    val schedule: Boolean,
    val bodyWeight: Boolean
) {
    companion object {
        /**
         * Returns a fresh instance with every flag false, so callers start from all areas off and
         * switch on only what they need.
         */
        fun buildDefault(): Permission {
            return Permission(
                diary = false,
                babyKick = false,
                birthPain = false,
                schedule = false,
                bodyWeight = false
            )
        }
    }
}
