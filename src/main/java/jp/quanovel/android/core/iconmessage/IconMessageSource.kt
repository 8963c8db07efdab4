/*
 * Declares a source that streams lists of IconMessageModel as a Flow and reports whether it is
 * ready and the current BabyStatus.
 */
package jp.quanovel.android.core.iconmessage

import jp.quanovel.android.iconmessage.model.IconMessageModel
import jp.quanovel.android.model.BabyStatus
import kotlinx.coroutines.flow.Flow

interface IconMessageSource {
    fun observeIconMessages(): Flow<List<IconMessageModel>>
    fun isReady(): Boolean
    fun getBabyStatus(): BabyStatus
}
