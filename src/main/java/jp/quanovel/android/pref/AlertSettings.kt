/*
 * Three alert flags, each also readable through a matching read-only ...On property that returns
 * the same value.
 */
package jp.quanovel.android.pref

class AlertSettings {
    var isBirthAlert = false

    var isKickAlert = false

    var isPainAlert = false

    val isBirthAlertOn: Boolean
        get() = isBirthAlert

    val isKickAlertOn: Boolean
        get() = isKickAlert

    val isPainAlertOn: Boolean
        get() = isPainAlert
}
