/*
 * Declares a single refresh call with no arguments and no result.
 */
package jp.quanovel.android.data.repository

interface RefreshRepository {

    fun refresh()
}
