/*
 * Backs the debug screen as a data-binding source. Each getter reads one stored value from a
 * repository and turns it into display text. Each onClick method resets or clears some stored
 * state, tells bound views which properties changed, and reports completion through the listener.
 * Getters that read actionFlagRepository or reviewRequestCardRepository block on their stream with
 * blockingGet, so every call does its own synchronous read. Most timestamps are multiplied from
 * seconds to milliseconds before DateFormat formats them, and several getters show "-" when the
 * value is not positive.
 */
package jp.quanovel.android.development

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.BaseObservable
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.Date
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.CheckItemRepository
import jp.quanovel.android.data.repository.DateRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.data.repository.ScheduleRepository
import jp.quanovel.android.data.repository.SessionRepository
import jp.quanovel.android.data.repository.SettingsRepository
import jp.quanovel.android.data.repository.ShareCodeTimer
import jp.quanovel.android.data.repository.SharingCodesRepository
import jp.quanovel.android.data.repository.TaskRepository
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.di.deviceid.DeviceIdRepository
import jp.quanovel.android.model.GroupMember
import jp.quanovel.android.model.ParentRole

/**
 * ViewModel for debug settings.
 */
class DevelopmentViewModel(
    private val context: Context,
    private val actionFlagRepository: ActionFlagRepository,
    private val reviewRequestCardRepository: ShareCodeTimer,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val userInfoRepository: UserInfoRepository,
    private val campaignCardDisplayRepository: SessionRepository,
    private val appSharingPromotionDisplayRepository: DateRepository,
    private val credentialInfoRepository: TokenRepository,
    private val deviceIdRepository: DeviceIdRepository,
    private val firebaseTokenRepository: SettingsRepository,
    private val deviceTransferCodeRepository: RecordSyncRepository,
    private val sharingCodesRepository: SharingCodesRepository,
    private val alreadyReadAnnouncementsRepository: CheckItemRepository,
    private val alreadyReadHospitalAnnouncementsRepository: TaskRepository,
    private val alreadyReadTopicsRepository: ScheduleRepository
) : BaseObservable(), Refreshable {

    // ----------------------------------------------------------------------------------------
    // communication with fragment
    // ----------------------------------------------------------------------------------------

    private var listener: Listener? = null

    /**
     * The fragment implements this. Both methods also carry plain status messages, such as the
     * done notice at the end of each reset.
     */
    interface Listener {
        /**
         * エラーダイアログを表示する
         *
         * @param title タイトル
         * @param message メッセージ
         */
        fun showError(title: String?, message: String)

        /**
         * 復旧不可能なエラーダイアログを表示する
         *
         * @param title タイトル
         * @param message メッセージ
         */
        fun showUnrepairableError(title: String?, message: String)
    }

    // ----------------------------------------------------------------------------------------
    // setters
    // ----------------------------------------------------------------------------------------

    /**
     * set listener from fragment.
     *
     * @param listener listener
     */
    fun setListener(listener: Listener) {
        // The listener is held until refresh sets it to null. Every handler calls it with ?., so
        // while it is null the dialog is simply skipped.
        this.listener = listener
    }

    // ----------------------------------------------------------------------------------------
    // getters
    // ----------------------------------------------------------------------------------------

    fun getDeviceTransferCodePassword(): String? {
        return deviceTransferCodeRepository.session.password

    }

    fun getPregnancyStatus(): String? {
        return pregnancyInfoRepository.pregnancy.getFacility()?.toString()
    }

    fun getPregnancyHistoryValue(): String? {
        // toPregnancyData may return null; in that case this getter and the two others that use it
        // return null instead of failing.
        val pregnancyData = pregnancyInfoRepository.pregnancy.toPregnancyData()
        return pregnancyData?.dueDate
    }

    fun getPregnancyWeekNumber(): String? {
        return pregnancyInfoRepository.pregnancy.toPregnancyData()?.id?.toString()
    }

    fun getFirebaseToken(): String? {
        return firebaseTokenRepository.settings.text
    }

    fun getUserInfoDetail(): String? {
        return pregnancyInfoRepository.pregnancy.getHospital()?.toString()
    }

    fun getActionFlagText(): String {
        // blockingGet waits on the calling thread until the flags stream gives a value. Each
        // actionFlag getter repeats this read instead of sharing one result.
        return actionFlagRepository.observeFlags().blockingGet().isNotified.toString()
    }

    fun getUserId(): String? {
        return userInfoRepository.profile.family?.id?.toString()
    }

    fun getReviewRequestTime(): String {
        // lastVisitTime goes to DateFormat unscaled, so it is treated as milliseconds already,
        // unlike the getters below that multiply by 1000.
        val lastVisitTime = reviewRequestCardRepository.observeState().blockingGet().lastVisitTime
        return if (lastVisitTime > 0) {
            // The kk pattern is the 1–24 hour field, so midnight prints as 24 rather than 00.
            DateFormat.format("yyyy/MM/dd kk:mm:ss", lastVisitTime).toString()
        } else {
            "-"
        }
    }

    fun getLastSyncTime(): String {
        // The stored value is in seconds. Multiplying by 1000 gives the milliseconds DateFormat
        // expects, so 1500 becomes 1500000. A result of zero or less shows "-".
        val nextSyncTime = actionFlagRepository.observeFlags().blockingGet().nextSyncTime * 1000
        return if (nextSyncTime > 0) {
            DateFormat.format("yyyy/MM/dd kk:mm:ss", nextSyncTime).toString()
        } else {
            "-"
        }
    }

    fun getCredentialDate(): String {
        // Applies the same seconds-to-milliseconds scaling to credentialInfoRepository's id field.
        val nextSyncTime = credentialInfoRepository.id * 1000
        return if (nextSyncTime > 0) {
            DateFormat.format("yyyy/MM/dd kk:mm:ss", nextSyncTime).toString()
        } else {
            "-"
        }
    }

    fun getCredentialToken(): String? {
        return credentialInfoRepository.token
    }

    fun getActionTimestamp(): String {
        // Uses the same scaling and "-" fallback as getLastSyncTime, but reads lastSyncTime.
        val lastSyncTime = actionFlagRepository.observeFlags().blockingGet().lastSyncTime * 1000
        return if (lastSyncTime > 0) {
            DateFormat.format("yyyy/MM/dd kk:mm:ss", lastSyncTime).toString()
        } else {
            "-"
        }
    }

    fun getDeviceIdValue(): String {
        return deviceIdRepository.deviceId
    }

    fun getCampaignCardCount(): String {
        // Shows startTime as its raw toString, with no date formatting.
        return campaignCardDisplayRepository.startTime.toString()
    }

    fun getActionFlagFailedValue(): String {
        return actionFlagRepository.observeFlags().blockingGet().isFailed.toString()
    }

    fun getActionFlagIntValue(): String {
        return actionFlagRepository.observeFlags().blockingGet().isVisible.toString()
    }

    fun getAppSharingCount(): String {
        return campaignCardDisplayRepository.duration.toString()
    }

    fun getActionFlagConcealedValue(): String {
        return actionFlagRepository.observeFlags().blockingGet().isHidden.toString()
    }

    fun getPregnancyInfoText(): String? {
        return pregnancyInfoRepository.pregnancy.getClinic()?.toString()
    }

    fun getDeviceId(): String? {
        // Returns credentialInfoRepository.name, not the deviceIdRepository value that
        // getDeviceIdValue returns.
        return credentialInfoRepository.name
    }

    fun getPregnancyPeriodText(): String? {
        return pregnancyInfoRepository.pregnancy.toPregnancyData()?.lastMenstrualPeriodStartDate
    }

    fun getDeviceTransferCode(): String? {
        return deviceTransferCodeRepository.session.babyCode
    }

    fun getReviewRequestStatus(): String {
        return reviewRequestCardRepository.observeState().blockingGet().dismissState.toString()
    }

    fun getDeviceTransferCodeExpiration(): String {
        return deviceTransferCodeRepository.session.babyId.toString()
    }

    fun getDeviceTransferCodeDate(): String {
        // Formats endTime directly as milliseconds, with no check for values that are not
        // positive, so this getter never shows "-".
        return DateFormat.format("yyyy/MM/dd kk:mm:ss", campaignCardDisplayRepository.endTime).toString()
    }

    /**
     * The binding reads this as a property. It has no setter, so its value can only change in the
     * repository.
     */
    val isPregnancyInfoEnabled: Boolean
        get() = pregnancyInfoRepository.pregnancy.isPlanned

    fun getReviewCount(): String {
        val visitCount = reviewRequestCardRepository.observeState().blockingGet().visitCount
        // Any count of zero or less shows "-", so the screen cannot tell zero from a negative
        // count.
        return if (visitCount > 0) {
            visitCount.toString()
        } else {
            "-"
        }
    }

    fun getCurrentUserId(): String? {
        return userInfoRepository.profile.user?.id?.toString()
    }

    fun getCurrentUserRoleName(): String? {
        return userInfoRepository.profile.user?.role?.name
    }

    fun getUserListText(): String? {
        val userList = userInfoRepository.profile.family?.users
        // Returns null both when there is no family and when it has no users, so the view shows
        // the two cases the same way.
        if (userList.isNullOrEmpty()) {
            return null
        }

        // Maps each member through UserSummaryMapper and collects the results synchronously. Two
        // members give two lines joined by a newline, for example "[id=1, role=A]" and "[id=2,
        // role=B]".
        val observableUserList = Observable.fromIterable<GroupMember>(userList)
            .map<String>(UserSummaryMapper)
            .toList()
            .blockingGet()
        return TextUtils.join("\n", observableUserList)
    }

    /**
     * Formats one member as "[id=<id>, role=<role name>]", using the role enum's name.
     */
    internal object UserSummaryMapper : Function<GroupMember, String> {
        override fun apply(user: GroupMember): String {
            return "[id=" + user.id + ", role=" + user.role.name + "]"
        }
    }

    /**
     * The ten role getters below work in pairs by ParentRole. Each Name getter returns the draft's
     * sharingId, and each Nickname getter returns the draft's password, through the two private
     * helpers at the end of this block.
     */
    fun getMaternalGrandfatherName(): String? {
        return getRoleName(ParentRole.MATERNAL_GRAND_FATHER)
    }

    fun getMaternalGrandmotherName(): String? {
        return getRoleName(ParentRole.MATERNAL_GRAND_MOTHER)
    }

    fun getMaternalGrandfatherNickname(): String? {
        return getRoleNickname(ParentRole.MATERNAL_GRAND_FATHER)
    }

    fun getMaternalGrandmotherNickname(): String? {
        return getRoleNickname(ParentRole.MATERNAL_GRAND_MOTHER)
    }

    fun getPartnerName(): String? {
        return getRoleName(ParentRole.PARTNER)
    }

    fun getPartnerNickname(): String? {
        return getRoleNickname(ParentRole.PARTNER)
    }

    fun getPaternalGrandfatherName(): String? {
        return getRoleName(ParentRole.PATERNAL_GRAND_FATHER)
    }

    fun getPaternalGrandmotherName(): String? {
        return getRoleName(ParentRole.PATERNAL_GRAND_MOTHER)
    }

    fun getPaternalGrandfatherNickname(): String? {
        return getRoleNickname(ParentRole.PATERNAL_GRAND_FATHER)
    }

    fun getPaternalGrandmotherNickname(): String? {
        return getRoleNickname(ParentRole.PATERNAL_GRAND_MOTHER)
    }

    private fun getRoleName(parentRole: ParentRole): String? {
        // Returns null when the repository holds no draft for the role.
        val roleDraft = sharingCodesRepository.getDraft(parentRole)
        return if (roleDraft != null) roleDraft.sharingId else null
    }

    private fun getRoleNickname(parentRole: ParentRole): String? {
        val roleDraft = sharingCodesRepository.getDraft(parentRole)
        return if (roleDraft != null) roleDraft.password else null
    }

    // ----------------------------------------------------------------------------------------
    // event listeners
    // ----------------------------------------------------------------------------------------

    /**
     * reset button is pressed -> clear device transfer code.
     *
     * @param view button
     */
    fun onClickResetSharingCodes(view: View) {
        // Each id passed to notifyPropertyChanged makes bound views re-read that binding property.
        // A property that changes but is not notified keeps showing its old text until the layout
        // rebinds.
        deviceTransferCodeRepository.clearAll()
        notifyPropertyChanged(75)
        notifyPropertyChanged(73)
        notifyPropertyChanged(76)
        // Success is reported through showError with a null title and the done string. Every reset
        // handler ends the same way.
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * reset button is pressed -> reset action flag.
     *
     * @param view button
     */
    fun onClickResetCredential(view: View) {
        // Writes false through setRatingShown, then re-notifies one property so the screen
        // refreshes.
        actionFlagRepository.setRatingShown(false)
        notifyPropertyChanged(31)
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * clear button is pressed -> clear app sharing promotion display state.
     *
     * @param view button
     */
    fun onClickClearSharingPromotion(view: View) {
        // No property is notified here, so nothing on this screen is re-read after the clear.
        appSharingPromotionDisplayRepository.clear()
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * reset button is pressed -> reset campaign card display state.
     *
     * @param view button
     */
    fun onClickResetCampaignCards(view: View) {
        // reset() is followed by two notifications, so both affected display lines are re-read.
        campaignCardDisplayRepository.reset()
        notifyPropertyChanged(121)
        notifyPropertyChanged(120)
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * reset button is pressed -> set campaign card display date to now.
     *
     * @param view button
     */
    fun onClickResetAppSharingDate(view: View) {
        // Stores the current time through setDate and re-notifies one property so its formatted
        // text updates.
        campaignCardDisplayRepository.setDate(Date())
        notifyPropertyChanged(37)
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * reset button is pressed -> reset action flag timestamp.
     *
     * @param view button
     */
    fun onClickResetDeviceId(view: View) {
        // Writes 0 through setLastUpdateTime. The time getters above show "-" for any stored time
        // that is not positive.
        actionFlagRepository.setLastUpdateTime(0)
        notifyPropertyChanged(11)
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * reset button is pressed -> reset action flag.
     *
     * @param view button
     */
    fun onClickResetFirebaseToken(view: View) {
        actionFlagRepository.setReviewPrompted(false)
        notifyPropertyChanged(95)
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * reset button is pressed -> reset review request card state.
     *
     * @param view button
     */
    fun onClickResetReviewCards(view: View) {
        // start() and stop() on this repository serve as the two review resets, and each one
        // notifies different property ids.
        reviewRequestCardRepository.start()
        notifyPropertyChanged(170)
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * reset button is pressed -> reset action flag.
     *
     * @param view button
     */
    fun onClickResetPregnancyFlag(view: View) {
        // Writes false through setOnboardingDone, then re-notifies one property.
        actionFlagRepository.setOnboardingDone(false)
        notifyPropertyChanged(128)
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * reset button is pressed -> reset review request card state.
     *
     * @param view button
     */
    fun onClickResetReviewRequest(view: View) {
        reviewRequestCardRepository.stop()
        notifyPropertyChanged(118)
        notifyPropertyChanged(221)
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * reset button is pressed -> reset action flag.
     *
     * @param view button
     */
    fun onClickResetActionFlagNotice(view: View) {
        actionFlagRepository.setSurveyShown(false)
        notifyPropertyChanged(199)
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * reset button is pressed -> clear already-read announcements, hospital announcements and topics.
     *
     * @param view button
     */
    fun onClickResetAlreadyRead(view: View) {
        // Each deleteAll is awaited before its matching flag is cleared, so a flag is reset only
        // after its rows are gone. blockingAwait rethrows a failure, which ends the handler before
        // the later steps and the done message run.
        alreadyReadAnnouncementsRepository.deleteAll().blockingAwait()
        alreadyReadAnnouncementsRepository.setEnabled(false)
        alreadyReadHospitalAnnouncementsRepository.deleteAll().blockingAwait()
        alreadyReadHospitalAnnouncementsRepository.setSynced(false)
        alreadyReadTopicsRepository.deleteAll().blockingAwait()
        alreadyReadTopicsRepository.setLoaded(false)
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * pref reset button is pressed -> clear all sharing code.
     *
     * @param view button
     */
    fun onClickResetAllFlags(view: View) {

        // Ten ids are notified after clear(). Any new getter that reads sharingCodesRepository
        // needs its id added here, or it will not refresh on reset.
        sharingCodesRepository.clear()
        notifyPropertyChanged(146)
        notifyPropertyChanged(147)
        notifyPropertyChanged(126)
        notifyPropertyChanged(127)
        notifyPropertyChanged(153)
        notifyPropertyChanged(154)
        notifyPropertyChanged(124)
        notifyPropertyChanged(125)
        notifyPropertyChanged(151)
        notifyPropertyChanged(152)
        listener?.showError(null, context.getString(R.string.done))
    }

    /**
     * dialog display button is pressed -> show dialog.
     *
     * @param view button
     */
    fun onClickShowErrorDialog(view: View) {
        // Only shows a dialog; no stored state changes.
        listener?.showError(null, context.getString(R.string.shown_error_dialog))
    }

    /**
     * unrepairable error dialog display button is pressed -> show dialog.
     *
     * @param view button
     */
    fun onClickShowUnrepairableErrorDialog(view: View) {
        // Uses the unrepairable variant, which the fragment builds from a different dialog creator
        // than showError.
        listener?.showUnrepairableError(null, context.getString(R.string.shown_unrepairable_error_dialog))
    }

    fun onClickResetActionFlag(view: View) {
        // Writes 0 as the last sync time and re-notifies one property.
        actionFlagRepository.setLastSyncTime(0)
        notifyPropertyChanged(104)
        listener?.showError(null, context.getString(R.string.done))
    }

    // ----------------------------------------------------------------------------------------
    // implements Refreshable
    // ----------------------------------------------------------------------------------------

    override fun refresh() {
        // Called from the fragment's onDestroy. After this, handlers no longer call into the
        // destroyed fragment, and setListener must run again before any dialog can appear.
        listener = null
    }
}
