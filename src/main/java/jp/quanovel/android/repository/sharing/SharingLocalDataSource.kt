/*
 * Keeps sharing accounts per parent role in SharingCodeInfoPreferences. Every method loads the
 * whole account set fresh, and the mutating methods write it back after changing it. Each call is
 * therefore a separate load-modify-save with no locking between calls.
 */
package jp.quanovel.android.repository.sharing

import android.content.Context
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.pref.SharingAccounts
import jp.quanovel.android.pref.SharingCodeInfoPreferences

class SharingLocalDataSource(private val context: Context) {

    fun clearAllSharing() {
        SharingCodeInfoPreferences.clear(context)
    }

    fun clearRole(role: ParentRole) {
        val accounts = SharingCodeInfoPreferences.load(context)
        accounts.removeAccountsByRole(role)
        SharingCodeInfoPreferences.save(context, accounts)
    }

    fun isShared(role: ParentRole): Boolean {
        val accounts = SharingCodeInfoPreferences.load(context)
        return accounts.hasAccountsForRole(role)
    }

    fun getSharingInfo(role: ParentRole): SharingAccounts.SharingAccount? {
        val accounts = SharingCodeInfoPreferences.load(context)
        val roleAccounts = accounts.getAccountsByRole(role)

        // No account for the role yields null; when there are several, the first in list order is
        // returned.
        if (roleAccounts.isEmpty()) {
            return null
        }

        return roleAccounts[0]
    }

    fun saveSharing(role: ParentRole, sharingId: String, password: String) {
        val accounts = SharingCodeInfoPreferences.load(context)
        accounts.addAccount(role, sharingId, password)
        SharingCodeInfoPreferences.save(context, accounts)
    }
}
