package jp.quanovel.android.model

/**
 * One home background from GET /api/background_images: the image URL and the colours (hex
 * strings) of the card and its text.
 */
class BackgroundImage {

    val url: String = ""
    val color: String = ""
    val textColor: String = ""
}
