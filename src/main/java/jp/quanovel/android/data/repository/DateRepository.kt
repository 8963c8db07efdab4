/*
 * Declares a nullable stored Date with a separate set flag, a count and clear.
 */
package jp.quanovel.android.data.repository

import java.util.Date

interface DateRepository {
    fun getDate(): Date?
    fun setDate(date: Date)
    fun isSet(): Boolean
    fun setSet(set: Boolean)

    val count: Int

    fun clear()
}
