/*
 * Bundles the user, group, credential, pregnancy, prefecture, city and hospital that arrive
 * together in one response.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.AuthToken
import jp.quanovel.android.model.City
import jp.quanovel.android.model.Group
import jp.quanovel.android.model.GroupMember
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.model.Prefecture

/**
 * Every property is nullable, so callers must check each part separately. Equality compares all
 * seven.
 */
data class AppSharingResponse(
        val user: GroupMember?,
        val group: Group?,
        val credential: AuthToken?,
        val pregnancy: Pregnancy?,
        val prefecture: Prefecture?,
        val city: City?,
        val hospital: HospitalTopic?
)
