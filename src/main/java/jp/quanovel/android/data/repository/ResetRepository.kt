/*
 * Declares one reset call that takes nothing and returns nothing.
 */
package jp.quanovel.android.data.repository

interface ResetRepository {
    fun reset()
}
