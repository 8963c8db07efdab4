/*
 * Mutable holder for one alreadyReadId value, which starts at 0.
 */
package jp.quanovel.android.model

/**
 * 既読情報
 */
class AlreadyReadState {

    var alreadyReadId = 0
}
