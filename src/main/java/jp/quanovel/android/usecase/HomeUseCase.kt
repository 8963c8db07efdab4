/*
 * Home status, review-request flag and a flow of top-page icon message lists for the home screen.
 */
package jp.quanovel.android.usecase

import jp.quanovel.android.iconmessage.model.IconMessageModel
import jp.quanovel.android.model.BabyStatus
import kotlinx.coroutines.flow.Flow

interface HomeUseCase {
    val homeStatus: BabyStatus
    val shouldShowReviewRequest: Boolean
    fun fetchTopPageIconMessages(): Flow<List<IconMessageModel>>
}
