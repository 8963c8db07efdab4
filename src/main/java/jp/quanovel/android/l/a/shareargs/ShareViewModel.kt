/*
 * Supplies the share dialog's data-binding values. The host sets baby, and the getters derive
 * text, colors, a drawable and visibility from it, falling back to empty strings, null, false,
 * GONE or a resource color when baby is null. Setting baby or showRationale notifies fixed binding
 * property ids so the layout re-reads the getters, none of which caches a value. Button handlers
 * log analytics and forward to the ShareListener, while copyShareMessage puts the composed message
 * on the clipboard. For example, a dayRemain of -3 makes hasDaysRemaining false while
 * dayRemainText still shows 3.
 */
package jp.quanovel.android.l.a.shareargs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import androidx.fragment.app.Fragment
import jp.quanovel.android.R
import jp.quanovel.android.model.PregnancyPhase
import jp.quanovel.android.model.ShareBaby
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.usecase.StoragePermissionChecker
import kotlin.math.absoluteValue

/**
 * シェアダイアログのViewModelクラス.
 */
class ShareViewModel(
        private val context: Context,
        private val sharePermissionRationaleUseCase: StoragePermissionChecker,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : BaseObservable(), Refreshable {

    /**
     * [ShareViewModel] からの操作を受け取るコールバック.
     */
    interface ShareListener {

        /**
         * SNSでのシェアリクエストが発生した場合に呼ばれる.
         */
        fun onShareSnsRequested()

        /**
         * Shareダイアログを閉じるリクエストが発生した際に呼ばれる.
         */
        fun onCloseRequested()
    }

    /**
     * 権限の説明を表示するかどうか.
     */
    var showRationale = false
        set(showRationale) {
            field = showRationale
            // バインディング用のプロパティIDに変更を通知する
            notifyPropertyChanged(191)
        }

    /**
     * リスナーを格納するプロパティ
     */
    var listener: ShareListener? = null

    /**
     * シェア用の赤ちゃんデータ.
     */
    var baby: ShareBaby? = null
        set(baby) {
            field = baby
            // バインディング用のプロパティIDに変更を通知する
            notifyPropertyChanged(19)
            // The ids are notified one by one, so a view bound to a getter whose id is not in this
            // list keeps showing the previous value when baby changes.
            notifyPropertyChanged(70)
            notifyPropertyChanged(12)
            notifyPropertyChanged(13)
            notifyPropertyChanged(15)
            notifyPropertyChanged(14)
            notifyPropertyChanged(16)
            notifyPropertyChanged(69)
            notifyPropertyChanged(84)
            notifyPropertyChanged(89)
            notifyPropertyChanged(83)
            notifyPropertyChanged(21)
        }

    /**
     * 権限の説明を表示すべきかを判別する.
     * @param fragment Fragment
     */
    fun shouldShowRationale(fragment: Fragment): Boolean {
        // Only reads the checker's needsStoragePermissionRequest result for the fragment; it does
        // not set showRationale.
        return sharePermissionRationaleUseCase.needsStoragePermissionRequest(fragment)
    }

    /**
     * Shareメッセージ.
     * @return string Shareメッセージ
     */
    val shareMessage: String
        get() {
            // A null baby or week falls back to week 0 for the phase lookup, and a null hash tag
            // to an empty string.
            val phaseText = PregnancyPhase.createFromElapsedWeeks(baby?.elapsedWeek ?: 0).getHashTag(context) ?: ""

            var phase = ""

            // A non-empty tag gets one trailing space, so "#x" becomes "#x "; with no tag, phase
            // stays empty.
            if (!phaseText.isEmpty()) {
                phase = phaseText + " "
            }

            // Month, week and day are passed as strings, each empty when baby or that field is
            // null, followed by phase.
            return context.getString(R.string.share_message_format,
                    (baby?.elapsedMonth?.toString()) ?: "",
                    (baby?.elapsedWeek?.toString()) ?: "",
                    (baby?.elapsedDay?.toString()) ?: "",
                    phase)
        }

    /**
     * formattedDate
     */
    val formattedDate: String?
        get() {
            val dateTimeMsec = baby?.currentDate
            // Formatted with the pattern from format_share_date; with no baby or no currentDate
            // the getter yields null.
            if (dateTimeMsec != null) {
                return DateFormat
                        .format(context.getString(R.string.format_share_date), dateTimeMsec).toString()
            }
            return null
        }

    /**
     * hasDaysRemaining
     */
    val hasDaysRemaining: Boolean
        get() = (baby?.dayRemain ?: -1) >= 0

    /**
     * Shareダイアログを閉じるボタンをクリック時に呼ばれる.
     *
     * @param view view
     */
    fun onCloseClicked(view: View) {
        listener?.onCloseRequested()
    }

    /**
     * sns共有ボタンをクリック時に呼ばれる.
     *
     * @param view view
     */
    fun onShareSnsClicked(view: View) {
        firebaseAnalyticsRepository.logTapAction(FirebaseAnalyticsRepository.TapAction.SHARE_ON_SNS)
        // The tap is logged even when no listener is set.
        listener?.onShareSnsRequested()
    }

    /**
     * クリップボードにコピーボタンをクリック時に呼ばれる.
     *
     * @param view view
     */
    fun copyShareMessage(view: TextView?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Recomputes shareMessage from the current baby at tap time and replaces the primary clip.
        clipboard.setPrimaryClip(ClipData.newPlainText("", shareMessage))
    }

    fun logShareDialogShown() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.SHARE_DIALOG)
    }

    /**
     * baby message.
     */
    val babyMessage: String?
        get() = baby?.babyMessage

    /**
     * babyMessage Visibility
     */
    val babyMessageVisibility: Int
        get() {
            val babyMessage = baby?.babyMessage
            // Visible only for a BABY_VIDEO baby with a non-empty message; for example, a
            // BABY_STATE baby with a message stays GONE, as does a null baby.
            return if (babyMessage == null || babyMessage.isEmpty() || baby?.type != ShareBaby.ShareBabyType.BABY_VIDEO) View.GONE else View.VISIBLE
        }


    /**
     * baby state detail.
     */
    val babyStateDetail: String?
        get() = baby?.babyStateDetail

    /**
     * baby state message.
     */
    val babyStateMessage: String?
        get() = baby?.babyStateMessage

    /**
     * baby state visibility
     */
    val babyStateVisibility: Int
        get() = (if (baby?.type == ShareBaby.ShareBabyType.BABY_STATE) View.VISIBLE else View.GONE)

    /**
     * 背景に設定するDrawable.
     *
     * @return 背景色のDrawable
     */
    val backgroundDrawable: Drawable
        get() {
            // Copied to a local so the smart cast to non-null holds, since baby is a mutable
            // property.
            val baby = this.baby
            return if (baby != null) {
                ColorDrawable(baby.backgroundColor)
            } else ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.placeholder, null))

        }

    /**
     * dayRemainText
     *
     * 残り日数を絶対値でセットする.
     */
    val dayRemainText: String
        get() = baby?.dayRemain?.absoluteValue?.toString() ?: ""

    /**
     * daysText color
     */
    val daysTextColor: Int
        get() = baby?.daysTextColor ?: ResourcesCompat.getColor(context.resources, R.color.home_morning, null)

    /**
     * 経過日 text.
     */
    val elapsedDayText: String
        get() = (baby?.elapsedDay?.toString()) ?: ""

    /**
     * elapsedWeekText
     */
    val elapsedWeekText: String
        get() = (baby?.elapsedWeek?.toString()) ?: ""

    /**
     * 経過月 text.
     */
    val elapsedMonthText: String
        get() = (baby?.elapsedMonth?.toString()) ?: ""

    override fun refresh() {
        // Only the listener is cleared; baby and the values derived from it stay.
        listener = null
    }
}
