/*
 * Pairs an optional text with an enabled flag, which is off by default.
 */
package jp.quanovel.android.pref

class EnabledText {
    var text: String? = null

    var isEnabled = false
}
