/*
 * Implements SharingCodesRepository by delegation. fetchByCode goes to the remote source and only
 * returns the server response, while every other method reads or changes locally stored accounts.
 * Nothing here stores a fetched code, so that takes a separate save call with the sharing ID and
 * password.
 */
package jp.quanovel.android.repository.sharing

import io.reactivex.Single
import jp.quanovel.android.data.response.SharingCodeResponse
import jp.quanovel.android.data.repository.SharingCodesRepository
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.pref.SharingAccounts
import retrofit2.Response

class SharingRepositoryImpl(private val remoteDataSource: SharingRemoteDataSource, private val localDataSource: SharingLocalDataSource) : SharingCodesRepository {

    /**
     * Returns the first stored account for the role, or null when it has none.
     */
    override fun getDraft(role: ParentRole): SharingAccounts.SharingAccount? {
        return localDataSource.getSharingInfo(role)
    }

    override fun isEnabled(role: ParentRole): Boolean {
        return localDataSource.isShared(role)
    }

    override fun save(role: ParentRole, sharingId: String, password: String) {
        localDataSource.saveSharing(role, sharingId, password)
    }

    /**
     * Clears accounts for all roles, unlike remove, which drops only one role's accounts.
     */
    override fun clear() {
        localDataSource.clearAllSharing()
    }

    override fun remove(role: ParentRole) {
        localDataSource.clearRole(role)
    }

    override fun fetchByCode(password: String, role: ParentRole): Single<Response<SharingCodeResponse>> {
        return remoteDataSource.requestSharing(password, role)
    }
}
