package jp.quanovel.android.util.file

import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * The MIME type for this path's extension, e.g. "image/jpeg" for "a.JPG"; "" when the extension
 * is missing or unknown.
 */
fun String.mimeTypeOf(): String {
    val extension = substringAfterLast('/').substringAfterLast('.', "").lowercase(Locale.ROOT)
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
}
