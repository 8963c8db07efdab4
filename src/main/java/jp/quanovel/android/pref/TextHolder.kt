/*
 * Mutable holder for one optional text value, null by default.
 */
package jp.quanovel.android.pref

class TextHolder {
    var text: String? = null
}
