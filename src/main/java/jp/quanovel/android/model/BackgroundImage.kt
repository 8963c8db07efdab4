package jp.quanovel.android.model

/**
 * One entry of the background_images response: image address plus the background and text colors
 * as hex color strings.
 */
class BackgroundImage {
    var url: String? = null
    var color: String = ""
    var textColor: String = ""
}
