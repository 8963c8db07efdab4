/*
 * Lets a component be asked to reload; by default it does nothing.
 */
package jp.quanovel.android.core.base

/**
 * 再読み込み可能なインターフェース。
 */
interface Refreshable {
    fun refresh() {}
}
