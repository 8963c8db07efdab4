/*
 * Keeps sharing accounts as a single JSON string holding an AccountList. Every method parses that
 * string, works on a copy of the list and, when it changes something, writes the list back, so no
 * parsed state is kept between calls. addAccount keeps at most one account per role, replacing any
 * earlier entry for that role.
 */
package jp.quanovel.android.pref

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import jp.quanovel.android.model.ParentRole

class SharingAccounts {
    var accountsJson: String? = null
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(ParentRole::class.java, ParentRole.ParentRoleSerializer())
        .registerTypeAdapter(ParentRole::class.java, ParentRole.ParentRoleDeserializer())
        .create()

    fun addAccount(role: ParentRole, sharingId: String, password: String) {
        // Null or empty JSON starts a fresh, empty list.
        val accountList = if (accountsJson.isNullOrEmpty()) {
            AccountList(mutableListOf())
        } else {
            gson.fromJson(accountsJson, AccountList::class.java)
        }

        // 既に登録されているロールのアカウントは削除
        val accounts = accountList.accounts.toMutableList()
        accounts.removeAll { it.role == role }

        // 新しいアカウントを追加
        accounts.add(SharingAccount(role, sharingId, password))
        accountList.accounts = accounts

        // Example: adding MOTHER twice leaves a single MOTHER entry holding the latest sharingId
        // and password.
        accountsJson = gson.toJson(accountList)
    }

    fun removeAccountsByRole(role: ParentRole) {
        // With nothing stored there is nothing to remove, so the JSON stays as it is.
        if (accountsJson.isNullOrEmpty()) return

        val accountList = gson.fromJson(accountsJson, AccountList::class.java)
        val accounts = accountList.accounts.toMutableList()
        accounts.removeAll { it.role == role }
        accountList.accounts = accounts

        accountsJson = gson.toJson(accountList)
    }

    fun getAccountsByRole(role: ParentRole): List<SharingAccount> {
        if (accountsJson.isNullOrEmpty()) return emptyList()

        val accountList = gson.fromJson(accountsJson, AccountList::class.java)
        return accountList.accounts.filter { it.role == role }
    }

    /**
     * Parses the stored JSON on every call.
     */
    fun hasAccountsForRole(role: ParentRole): Boolean {
        return getAccountsByRole(role).isNotEmpty()
    }

    class SharingAccount(
        val role: ParentRole,
        val sharingId: String,
        val password: String
    )

    /**
     * This wrapper makes the JSON root an object with an "accounts" array instead of a bare array.
     */
    class AccountList(
        var accounts: List<SharingAccount>
    )
}
