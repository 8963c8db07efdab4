/*
 * Mutable holder for one integer id, 0 until set.
 */
package jp.quanovel.android.model

class ReadStatus {
    var alreadyReadId: Int = 0
}
