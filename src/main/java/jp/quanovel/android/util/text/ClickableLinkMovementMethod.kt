package jp.quanovel.android.util.text

/**
 * The same as LinkClickMethod, for listeners declared against this class.
 */
class ClickableLinkMovementMethod(listener: ClickableLinkMovementMethod.OnLinkClickListener) : LinkClickMethod(listener) {

    interface OnLinkClickListener : LinkClickMethod.OnLinkClickListener
}
