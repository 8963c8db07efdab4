/*
 * Holds one mutable alreadyReadId integer, which stays 0 until assigned.
 */
package jp.quanovel.android.model

class ReadStatus2 {
    var alreadyReadId: Int = 0
}
