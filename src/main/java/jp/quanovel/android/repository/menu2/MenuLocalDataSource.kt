/*
 * Builds the settings menu as an ordered list of setting groups chosen from the profile role,
 * family membership and action flags. getMenuItems assembles the role, pregnancy, sharing, terms
 * and version groups in that order inside a Single and drops empty ones. Profile and flag values
 * are read when the Single is subscribed, not when getMenuItems is called. The flag lookup blocks
 * the subscribing thread.
 */
package jp.quanovel.android.repository.menu2

import io.reactivex.Single
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.SettingGroup
import jp.quanovel.android.model.SettingItem

class MenuLocalDataSource(
        private val actionFlagRepository: ActionFlagRepository,
        private val userInfoRepository: UserInfoRepository) {

    /**
     * Only users in a family get a role row; others get an empty group, which getMenuItems filters
     * out. The when has no else branch, so it must cover every ParentRole value.
     */
    private val roleItem: SettingGroup
        get() {
            if (!userInfoRepository.profile.isUserInFamily()) {
                return SettingGroup.empty()
            }
            return when (userInfoRepository.profile.role) {
                ParentRole.MOTHER -> SettingGroup(listOf(SettingItem(SettingItem.SettingType.MOTHER_ROLE)), SettingGroup.SettingGroupType.NONE)
                ParentRole.PARTNER -> SettingGroup(listOf(SettingItem(SettingItem.SettingType.PARTNER_ROLE)), SettingGroup.SettingGroupType.NONE)
                // Maternal and paternal grandmothers share one item type, and the grandfathers
                // below do the same.
                ParentRole.MATERNAL_GRAND_MOTHER, ParentRole.PATERNAL_GRAND_MOTHER -> SettingGroup(listOf(SettingItem(SettingItem.SettingType.GRAND_MOTHER_ROLE)), SettingGroup.SettingGroupType.NONE)
                ParentRole.MATERNAL_GRAND_FATHER, ParentRole.PATERNAL_GRAND_FATHER -> SettingGroup(listOf(SettingItem(SettingItem.SettingType.GRAND_FATHER_ROLE)), SettingGroup.SettingGroupType.NONE)
            }
        }

    /**
     * Mothers get the EDIT_ variants of the birth and hospital rows plus DEVICE_TRANSFER, while
     * every other role gets the non-EDIT variants and DEVICE_TRANSFER_DESCRIPTION.
     */
    private val pregnancyItem: SettingGroup
        get() {
            val birth: SettingItem
            // The flags Single is awaited synchronously, so this getter stalls until it emits. If
            // it fails, blockingGet throws here, and Single.create in getMenuItems turns that into
            // an error of the menu Single.
            if (userInfoRepository.profile.role === ParentRole.MOTHER) {
                // When blockingGet() of the observed flags is active, the birth-date item takes the place of
                // the pregnancy item.
                if (actionFlagRepository.observeFlags().blockingGet().isEnabled) {
                    birth = SettingItem(SettingItem.SettingType.EDIT_BIRTHED_DATE)
                } else {
                    birth = SettingItem(SettingItem.SettingType.EDIT_PREGNANCY)
                }
            } else {
                // Non-mothers get the same birth/pregnancy switch, but with the non-EDIT item
                // types.
                if (actionFlagRepository.observeFlags().blockingGet().isEnabled) {
                    birth = SettingItem(SettingItem.SettingType.BIRTHED_DATE)
                } else {
                    birth = SettingItem(SettingItem.SettingType.PREGNANCY)
                }
            }
            val hospital: SettingItem
            if (userInfoRepository.profile.role === ParentRole.MOTHER) {
                hospital = SettingItem(SettingItem.SettingType.EDIT_HOSPITAL)
            } else {
                hospital = SettingItem(SettingItem.SettingType.HOSPITAL)
            }
            val transfer: SettingItem
            if (userInfoRepository.profile.role === ParentRole.MOTHER) {
                transfer = SettingItem(SettingItem.SettingType.DEVICE_TRANSFER)
            } else {
                transfer = SettingItem(SettingItem.SettingType.DEVICE_TRANSFER_DESCRIPTION)
            }
            // The mom-age and push-notification rows appear for every role, always between
            // hospital and transfer.
            return SettingGroup(listOf(
                    birth,
                    hospital,
                    SettingItem(SettingItem.SettingType.EDIT_MOM_AGE),
                    SettingItem(SettingItem.SettingType.PUSH_NOTIFICATION),
                    transfer), SettingGroup.SettingGroupType.GENERAL)
        }

    /**
     * Mothers get a row showing whether the app is shared, which counts as shared when they are in
     * a family. Other roles get only the DELETE_SHARING_DESCRIPTION row. All three cases use the
     * APP_SHARING_SHARING group type.
     */
    private val sharingItem: SettingGroup
        get() {
            val profile = userInfoRepository.profile
            if (profile.role === ParentRole.MOTHER) {
                if (!profile.isUserInFamily()) {
                    return SettingGroup(listOf(SettingItem(SettingItem.SettingType.APP_SHARING_NOT_SHARING)), SettingGroup.SettingGroupType.APP_SHARING_SHARING)
                } else {
                    return SettingGroup(listOf(SettingItem(SettingItem.SettingType.APP_SHARING_SHARING)), SettingGroup.SettingGroupType.APP_SHARING_SHARING)
                }
            } else {
                return SettingGroup(listOf(SettingItem(SettingItem.SettingType.DELETE_SHARING_DESCRIPTION)), SettingGroup.SettingGroupType.APP_SHARING_SHARING)
            }
        }

    /**
     * Fixed help and legal rows, identical for every user.
     */
    private val termsItem: SettingGroup
        get() = SettingGroup(listOf(
                SettingItem(SettingItem.SettingType.FAQ),
                SettingItem(SettingItem.SettingType.FEEDBACK),
                SettingItem(SettingItem.SettingType.TERMS),
                SettingItem(SettingItem.SettingType.PRIVACY_POLICY)), SettingGroup.SettingGroupType.TERMS_AND_PRIVACY_POLICY)

    private// R2 再発行を挿入してある
    /**
     * Like the other groups it is rebuilt on every read, but its contents never depend on the
     * profile.
     */
    val versionItem: SettingGroup
        get() = SettingGroup(listOf(
                SettingItem(SettingItem.SettingType.VERSION),
                SettingItem(SettingItem.SettingType.LICENSE),
                SettingItem(SettingItem.SettingType.R2_REBUILDING)), SettingGroup.SettingGroupType.VERSION)

    /**
     * Emits at most five groups in fixed order. For example, a mother not in a family gets four
     * groups (pregnancy, sharing, terms, version) because roleItem is empty.
     */
    fun getMenuItems(): Single<List<SettingGroup>> {
        return Single.create { subscriber ->
            val entries = listOf(roleItem, pregnancyItem, sharingItem, termsItem, versionItem).filter { entry -> !entry.isEmpty() }
            subscriber.onSuccess(entries)
        }
    }
}
