/*
 * Thrown by DialogResult.fromCode for an unmatched code, naming it in the message.
 */
package jp.quanovel.android.util.result

class UnknownResultCodeException(code: Int)
    : Throwable("Object which corresponds to result code '$code' not found")
