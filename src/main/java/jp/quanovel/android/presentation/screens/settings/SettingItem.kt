/*
 * Models one row of the settings list as a data-binding object: a header, role or item row with an
 * optional title, subtitle and setting type. Views read the visibility and action properties to
 * decide what to show. A click is routed by setting type to one navigator call. Rows with no
 * setting type show no action and ignore clicks. The pregnancy edit row also reads the repository
 * to pick the editor mode, and the FAQ row reads its URL from resources.
 */
package jp.quanovel.android.presentation.screens.settings

import android.content.Context
import android.os.Build
import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.ui.base.pregnancyselection.PregnancySelectionViewModel
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.SettingItem.SettingType
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.UriDecorator
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyActivity
import jp.quanovel.android.presentation.screens.terms.TermsActivity

class SettingItem(private val context: Context,
                  private val navigator: ActivityNavigator,
                  private val pregnancyInfoRepository: PregnancyInfoRepository,
                  val itemType: ItemType,
                  val title: String?,
                  val subTitle: String?,
                  private val settingType: SettingType?)
    : BaseObservable(), Refreshable {

    /**
     * The int value is what the adapter uses as the RecyclerView view type, so each value must
     * stay distinct and map to a cell layout in SettingsFragment.
     */
    enum class ItemType constructor(val value: Int) {
        HEADER(0),
        ROLE(1),
        ITEM(2);

        companion object {
            /**
             * Searches every entry in turn and returns null for an int no entry carries; for
             * example fromValue(1) is ROLE and fromValue(3) is null.
             */
            fun fromValue(value: Int): ItemType? {
                for (type: ItemType in ItemType.values()) {
                    if (type.value == value) {
                        return type
                    }
                }
                return null
            }
        }
    }

    val actionVisibility: Int
        get() {
            // Header rows are built with a null setting type, so they return here and never show
            // the action indicator.
            val type = settingType ?: return View.GONE
            // The listed types must match those in hasAction and the branches of onClick; any
            // other type, such as the role types, hides the action.
            return when (type) {
                SettingType.EDIT_PREGNANCY, SettingType.EDIT_MOM_AGE, SettingType.PREGNANCY,
                SettingType.EDIT_BIRTHED_DATE, SettingType.BIRTHED_DATE, SettingType.EDIT_HOSPITAL,
                SettingType.HOSPITAL, SettingType.PUSH_NOTIFICATION, SettingType.DEVICE_TRANSFER,
                SettingType.DEVICE_TRANSFER_DESCRIPTION, SettingType.APP_SHARING_NOT_SHARING, SettingType.APP_SHARING_SHARING,
                SettingType.DELETE_SHARING_DESCRIPTION, SettingType.FAQ, SettingType.FEEDBACK, SettingType.TERMS,
                SettingType.PRIVACY_POLICY, SettingType.LICENSE, SettingType.DEVELOPMENT
                -> View.VISIBLE
                else -> View.GONE
            }
        }

    /**
     * Null and empty subtitles both hide the view; any other text shows it.
     */
    val subTitleVisibility: Int
        get() = if (subTitle == null || subTitle.isEmpty()) View.GONE else View.VISIBLE

    val titleVisibility: Int
        get() = if (title == null || title.isEmpty()) View.GONE else View.VISIBLE

    /**
     * Mirrors actionVisibility as a boolean. Keep the two type lists in sync, or a row could show
     * an action indicator yet report that it has no action.
     */
    val hasAction: Boolean
        get() {
            val type = settingType ?: return false
            return when (type) {
                SettingType.EDIT_PREGNANCY, SettingType.EDIT_MOM_AGE, SettingType.PREGNANCY,
                SettingType.EDIT_BIRTHED_DATE, SettingType.BIRTHED_DATE, SettingType.EDIT_HOSPITAL,
                SettingType.HOSPITAL, SettingType.PUSH_NOTIFICATION, SettingType.DEVICE_TRANSFER,
                SettingType.DEVICE_TRANSFER_DESCRIPTION, SettingType.APP_SHARING_NOT_SHARING, SettingType.APP_SHARING_SHARING,
                SettingType.DELETE_SHARING_DESCRIPTION, SettingType.FAQ, SettingType.FEEDBACK, SettingType.TERMS,
                SettingType.PRIVACY_POLICY, SettingType.LICENSE, SettingType.DEVELOPMENT
                -> true
                else -> false
            }
        }

    /**
     * The view argument is ignored, and the target depends only on settingType. Types without a
     * branch, and rows with a null type, do nothing.
     */
    fun onClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val type = settingType ?: return
        when (type) {
            SettingType.EDIT_PREGNANCY -> {
                val nonNullableUser = pregnancyInfoRepository.pregnancy
                // The last menstrual date editor opens only when the pregnancy has a due date and
                // is not planned. If either flag is set, the due date editor opens instead.
                val type = if (!nonNullableUser.hasNoDueDate && !nonNullableUser.isPlanned) {
                    PregnancySelectionViewModel.Mode.LAST_MENSTRUAL_DATE
                } else {
                    PregnancySelectionViewModel.Mode.DUE_DATE
                }
                navigator.openPregnancyEdit(type)
            }
            SettingType.EDIT_MOM_AGE -> navigator.openMomAgeEdit()
            SettingType.PREGNANCY -> navigator.openPregnancy()
            SettingType.EDIT_BIRTHED_DATE -> navigator.openBirthedDateEdit()
            SettingType.BIRTHED_DATE -> navigator.openBirthedDate()
            SettingType.EDIT_HOSPITAL -> navigator.openHospitalEdit()
            SettingType.HOSPITAL -> navigator.openHospital()
            // Below API 21 (Lollipop) the app details screen is opened instead of the app's
            // notification settings screen.
            SettingType.PUSH_NOTIFICATION -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                navigator.openAppDetailsSettings()
            } else {
                navigator.openAppNotificationSettings()
            }
            SettingType.DEVICE_TRANSFER -> navigator.openDeviceTransferSelection()
            SettingType.DEVICE_TRANSFER_DESCRIPTION -> navigator.openDeviceTransferDescription()
            SettingType.APP_SHARING_NOT_SHARING -> navigator.openAppSharingSelection()
            SettingType.APP_SHARING_SHARING -> navigator.openAppSharingRelativeSelection()
            SettingType.DELETE_SHARING_DESCRIPTION -> navigator.openAppSharingCancelDescription()
            SettingType.FAQ -> {
                val url = context.getString(R.string.faq_url)
                navigator.openUrl(UriDecorator.decorateUriToString(url))
            }
            SettingType.FEEDBACK -> navigator.openFeedback()
            SettingType.TERMS -> navigator.openTerms(TermsActivity.TermsFrom.SETTINGS)
            SettingType.PRIVACY_POLICY -> navigator.openPrivacyPolicy(PrivacyPolicyActivity.From.SETTINGS)
            SettingType.LICENSE -> navigator.openLicenses()
            SettingType.DEVELOPMENT -> navigator.openHomeMenu()
            else -> {
            }
        }
    }
}
