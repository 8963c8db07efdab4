/*
 * One selectable relative role in the list. Its name and visibility are read from the context and
 * the profile each time they are accessed. onClick checks first whether another member already
 * holds the role, then whether sharing codes are enabled for it, and otherwise opens the setting
 * screen.
 */
package jp.quanovel.android.presentation.screens.app_sharing.relative_selection

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.data.repository.SharingCodesRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.helper.ActivityNavigator

class RoleItem(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val userInfoRepository: UserInfoRepository,
    private val sharingCodesRepository: SharingCodesRepository,
    private val role: ParentRole
) : BaseObservable(), RelativeItem {

    val roleName: String
        get() = role.getName(context)

    val visibility: Int
        get() = if (userInfoRepository.profile.hasOtherMemberWithRole(role)) View.VISIBLE else View.GONE

    override val type: RelativeItem.ItemType
        get() = RelativeItem.ItemType.ROLE

    fun onClick(view: View) {
        if (userInfoRepository.profile.hasOtherMemberWithRole(role)) {
            navigator.openAppSharingPermission(role)
        } else if (sharingCodesRepository.isEnabled(role)) {
            navigator.openAppSharingConfirmation(role)
        } else {
            navigator.openAppSharingSetting(role)
        }
    }
}
