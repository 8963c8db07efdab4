/*
 * Decides when a campaign card may be shown and fetches it. Display dates are stored in
 * campaignCardDisplayRepository, computed from day counts held in integer resources.
 * fetchCampaignCard reads a boolean state and fetches the profile response only when that state is
 * true. It then pulls the campaign card out of a successful body and checks it against the display
 * repository before emitting it.
 */
package jp.quanovel.android.usecase

import android.content.Context
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.data.profile.ProfileRemoteDataSource
import jp.quanovel.android.data.repository.SessionRepository
import jp.quanovel.android.data.response.CampaignCardResponse
import jp.quanovel.android.model.NewsItem
import jp.quanovel.android.util2.DateUtils
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import retrofit2.Response
import java.util.Date

class CampaignCardUseCase(
    private val context: Context,
    private val campaignCardRepository: ProfileRemoteDataSource,
    private val campaignCardDisplayRepository: SessionRepository
) {

    fun scheduleCollisionDelay(appealDialogDisplayedLocalDate: LocalDate) {
        // Acts only when the stored end time falls on the same local date the appeal dialog was
        // shown; the card is then pushed back from today by the collision delay, keeping the
        // current time of day, e.g. a delay of 2 moves it to two days from now.
        if (DateTime(campaignCardDisplayRepository.endTime).toLocalDateTime().toLocalDate() == appealDialogDisplayedLocalDate) {
            val collisionDelayDays = context.resources.getInteger(R.integer.campaign_card_delay_days_when_collision)
            val scheduledDateTime = LocalDate().plusDays(collisionDelayDays).toLocalDateTime(LocalTime())
            val scheduledDate = scheduledDateTime.toDate()
            campaignCardDisplayRepository.setDate(scheduledDate)
        }
    }

    fun updateNextDisplayDate() {
        val nextDate = calculateNextDisplayDate(Date())
        campaignCardDisplayRepository.setDate(nextDate)
    }

    /**
     * Adds the interval from resources to currentDate and passes the result through
     * DateUtils.startOfDay, so the clock time of currentDate is not kept as given.
     */
    fun calculateNextDisplayDate(currentDate: Date): Date {
        val nextDisplayInterval = context.resources.getInteger(R.integer.campaign_card_interval_days)
        val nextDate = DateUtils.addDays(currentDate, nextDisplayInterval)
        return DateUtils.startOfDay(nextDate)
    }

    /**
     * Both the state read and the profile request are subscribed on the io scheduler; a false
     * state ends the Maybe empty without a network call.
     */
    fun fetchCampaignCard(): Maybe<NewsItem> = campaignCardDisplayRepository.observeState()
        .subscribeOn(Schedulers.io())
        .flatMapMaybe {
            if (it) {
                campaignCardRepository.getProfile()
                    .subscribeOn(Schedulers.io())
                    .toMaybe()
            } else {
                Maybe.empty<Response<CampaignCardResponse>>()
            }
        }
        .flatMap(CampaignCardExtractor)
        .flatMap {
            if (campaignCardDisplayRepository.contains(it)) {
                campaignCardDisplayRepository.add(it)
                Maybe.just(it)
            } else {
                Maybe.empty<NewsItem>()
            }
        }

    private object CampaignCardExtractor : Function<Response<CampaignCardResponse>, MaybeSource<NewsItem>> {

        override fun apply(response: Response<CampaignCardResponse>): MaybeSource<NewsItem> {
            // Empty when the body or its campaignCard is null, or when the response status is not
            // successful.
            response.body()?.campaignCard?.let {
                return if (response.isSuccessful) Maybe.just(it) else Maybe.empty()
            } ?: return Maybe.empty()
        }
    }
}
