/*
 * Keeps one sharing code entry per ParentRole: save stores a code and info, getDraft reads it back
 * or null, and remove or clear drop entries.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Single
import jp.quanovel.android.data.response.SharingCodeResponse
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.pref.SharingAccounts
import retrofit2.Response

interface SharingCodesRepository {
    fun getDraft(type: ParentRole): SharingAccounts.SharingAccount?
    fun fetchByCode(code: String, type: ParentRole): Single<Response<SharingCodeResponse>>

    /**
     * UserPregnancyLoader removes a role's entry when this returns true and the profile already
     * has another member in that role.
     */
    fun isEnabled(type: ParentRole): Boolean

    fun save(type: ParentRole, code: String, info: String)
    fun remove(type: ParentRole)
    fun clear()
}
