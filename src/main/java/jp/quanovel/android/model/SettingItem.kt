/*
 * Wraps one setting row type. The title text is resolved from the type's string resource through a
 * Context, and the subtitle is read straight from the type. Each SettingType pairs a title
 * resource with an optional fixed subtitle.
 */
package jp.quanovel.android.model

import android.content.Context
import androidx.annotation.StringRes
import jp.quanovel.android.R

class SettingItem(val type: SettingType) {
    /**
     * Read from the type on every access, so it always matches the enum.
     */
    val subTitle: String? get() = type.subTitle

    fun getTitle(context: Context): String = context.getString(type.titleResId)

    /**
     * Only VERSION sets a subtitle, a fixed version string; every other type leaves it null.
     * APP_SHARING_NOT_SHARING and APP_SHARING_SHARING share one title resource, so they show the
     * same title and differ only by type.
     */
    enum class SettingType(@param:StringRes val titleResId: Int, val subTitle: String? = null) {
        MOTHER_ROLE(R.string.using_as_a_mother),
        PARTNER_ROLE(R.string.using_as_a_partner),
        GRAND_MOTHER_ROLE(R.string.using_as_a_grand_mother),
        GRAND_FATHER_ROLE(R.string.using_as_a_grand_father),
        EDIT_MOM_AGE(R.string.edit_mom_age),
        EDIT_PREGNANCY(R.string.edit_pregnancy),
        PREGNANCY(R.string.pregnancy_info),
        EDIT_BIRTHED_DATE(R.string.edit_birthed_date),
        BIRTHED_DATE(R.string.birthed_date),
        EDIT_HOSPITAL(R.string.edit_hospital),
        HOSPITAL(R.string.hospital_info),
        PUSH_NOTIFICATION(R.string.push_notification_setting),
        DEVICE_TRANSFER(R.string.device_transfer),
        DEVICE_TRANSFER_DESCRIPTION(R.string.device_transfer_description),
        APP_SHARING_NOT_SHARING(R.string.app_sharing),
        APP_SHARING_SHARING(R.string.app_sharing),
        DELETE_SHARING_DESCRIPTION(R.string.app_sharing_cancel_description),
        FAQ(R.string.faq),
        FEEDBACK(R.string.feedback),
        TERMS(R.string.terms),
        PRIVACY_POLICY(R.string.privacy_policy),
        VERSION(R.string.version, "2.13.11"),
        LICENSE(R.string.license),
        R2_REBUILDING(R.string.re_building),
        DEVELOPMENT(R.string.development)
    }
}
