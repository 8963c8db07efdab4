/*
 * Tracks the selected baby's id, code and password; an id of -1 means no baby is set.
 */
package jp.quanovel.android.pref

import jp.quanovel.android.model.CodeRecord

class BabyInfo {
    companion object

    var babyCode: String? = null

    var babyId = -1

    var password: String? = null

    val hasBaby: Boolean
        get() = babyId != -1

    /**
     * A null record resets all three fields, so hasBaby becomes false; otherwise the given
     * password is stored with the record's id and code.
     */
    fun updateBaby(m: CodeRecord?, password: String) {
        if (m == null) {
            babyId = -1
            babyCode = null
            this.password = null
        } else {
            babyId = m.id
            babyCode = m.code
            this.password = password
        }
    }
}
