package jp.quanovel.android.util.file

import android.webkit.MimeTypeMap

/**
 * The MIME type that this path's extension names (e.g. "image/jpeg"), or "" when it names none.
 */
fun String.mimeTypeOf(): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(substringAfterLast('.', "").lowercase()) ?: ""
