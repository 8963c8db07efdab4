/*
 * Mutable holder for a single integer count, starting at zero.
 */
package jp.quanovel.android.pref

class CountHolder {
    var count = 0
}
