/*
 * Supplies home-screen state. homeStatus picks a baby status from an action flag and the stored
 * pregnancy, and shouldShowReviewRequest checks for a screen entry. fetchTopPageIconMessages maps
 * icon-message entities from the doctor message repository into models.
 */
package jp.quanovel.android.usecase

import jp.quanovel.android.iconmessage.entity.IconMessageEntity
import jp.quanovel.android.iconmessage.model.IconMessageModel
import jp.quanovel.android.settings.DoctorMessageRepository
import jp.quanovel.android.model.BabyStatus
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.usecase.HomeUseCase
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.ShareCodeTimer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class HomeUseCaseImpl(
    private val actionFlagRepository: ActionFlagRepository,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val reviewRequestCardRepository: ShareCodeTimer,
    private val doctorMessageRepository: DoctorMessageRepository
) : HomeUseCase {

    override val homeStatus: BabyStatus
        get() {
            // Order matters: when the flag is enabled the status is BIRTHED even if no due date is
            // stored, and isNoBabyRecorded is read only when the flag is off.
            return when {
                isBirthed -> BabyStatus.BIRTHED
                isNoBabyRecorded -> BabyStatus.NO_BABY
                else -> BabyStatus.PREGNANCY
            }
        }

    override val shouldShowReviewRequest
        get() = reviewRequestCardRepository.contains(
            VisitTracker.Screen.ENDING
        )

    override fun fetchTopPageIconMessages(): Flow<List<IconMessageModel>> {
        // mapNotNull drops emissions where the entity or its list is null, while an empty list
        // passes through; missing fields become id "0", order 0 and empty strings.
        return doctorMessageRepository.fetchTopPageIconMessage().mapNotNull { iconMessagesEntity ->
            iconMessagesEntity?.iconMessages?.map { entity: IconMessageEntity ->
                IconMessageModel(
                    entity.id ?: "0",
                    entity.order ?: 0,
                    entity.icon ?: "",
                    entity.title ?: "",
                    entity.message ?: "",
                    entity.url ?: ""
                )
            }
        }
    }

    /**
     * Blocks the calling thread on every read until observeFlags yields a value.
     */
    private val isBirthed: Boolean
        get() = actionFlagRepository.observeFlags().blockingGet().isEnabled

    private val isNoBabyRecorded: Boolean
        get() = pregnancyInfoRepository.pregnancy.hasNoDueDate
}
