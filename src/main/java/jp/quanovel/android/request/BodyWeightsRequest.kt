/*
 * Wraps body weight backups in a private property, and equality compares the list.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.BodyWeightForBackup

@Suppress("ArrayInDataClass")
data class BodyWeightsRequest(
        private val bodyWeights: List<BodyWeightForBackup>)
