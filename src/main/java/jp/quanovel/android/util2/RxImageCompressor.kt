/*
 * Produces square, size-limited image files in the app cache directory from either a Bitmap or an
 * image file. compressImageFile decodes the file, rotates it upright from its EXIF orientation,
 * then hands the bitmap to compressBitmapToFile. That method center-crops to a square, scales it
 * down to limitPixel, writes it with the given format and quality, and emits the new File. Nothing
 * runs until the returned Single is subscribed, and the work happens on whatever scheduler the
 * caller picks.
 */
package jp.quanovel.android.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.format.DateFormat
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object RxImageCompressor {
    @JvmStatic
    fun compressBitmapToFile(context: Context, bitmap: Bitmap, limitPixel: Int, format: Bitmap.CompressFormat, quality: Int, extension: String): Single<File> {
        return Single.create<File> {
            var cropped = bitmap
            // Center crop on the shorter side: a 400×300 bitmap gets x offset 200 − 150 = 50 and
            // keeps the middle 300×300; portrait images are cropped vertically the same way.
            if (cropped.width >= cropped.height) {
                cropped = Bitmap.createBitmap(
                        cropped,
                        cropped.width / 2 - cropped.height / 2,
                        0,
                        cropped.height,
                        cropped.height)
            } else {
                cropped = Bitmap.createBitmap(
                        cropped,
                        0,
                        cropped.height / 2 - cropped.width / 2,
                        cropped.width,
                        cropped.width)
            }

            // Only scales down: with limitPixel 200 a 300-pixel square becomes 200×200, while a
            // smaller square keeps its size.
            if (cropped.width > limitPixel) {
                val bitmap = cropped
                cropped = Bitmap.createScaledBitmap(cropped, limitPixel, limitPixel, true)
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }

            // A millisecond timestamp in the name makes collisions between calls unlikely; append
            // false overwrites any file that already has the name.
            val nowString = DateFormat.format("yyyyMMddkkmmssSSS", System.currentTimeMillis()).toString()
            val file = File(context.cacheDir, "QuanoVel-$nowString$extension")
            FileOutputStream(file, false).use { fileOutputStream ->
                try {
                    cropped.compress(format, quality, fileOutputStream)
                    it.onSuccess(file)
                } catch (e: FileNotFoundException) {
                    timber.log.Timber.tag("RxImageCompress").w(e, "Occurred exception.")
                    it.onError(e)
                } finally {
                    // Runs whether or not writing succeeded, so the final bitmap is released on
                    // both paths.
                    if (!cropped.isRecycled) {
                        cropped.recycle()
                    }
                }
            }
        }
    }

    @JvmStatic
    fun compressImageFile(context: Context, imageFile: File, limitPixel: Int, format: Bitmap.CompressFormat, quality: Int, extension: String): Single<File> {
        return Single.create<Bitmap> {
            var src = FileInputStream(imageFile).use { stream -> BitmapFactory.decodeStream(stream) }

            // Only a nonzero rotation makes a rotated, filtered copy; the decoded bitmap is then
            // recycled because only the copy is passed on.
            val rotation = readExifRotation(imageFile)
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                val bitmap = src
                src = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            it.onSuccess(src)
        }.flatMap {
            src -> compressBitmapToFile(context, src, limitPixel, format, quality, extension)
        }
    }

    private fun readExifRotation(file: File): Int {
        var rotation = 0
        try {
            val exifInterface = androidx.exifinterface.media.ExifInterface(file.absolutePath)
            // A missing tag reads as 0, and it and any value other than 6, 3 or 8 leave the
            // rotation at 0.
            val orientation = exifInterface.getAttributeInt("Orientation", 0)

            // EXIF orientation values: 6 = rotated 90, 3 = rotated 180, 8 = rotated 270
            when (orientation) {
                6 -> rotation = 90
                3 -> rotation = 180
                8 -> rotation = 270
            }
        } catch (ex: IOException) {
            timber.log.Timber.tag("RxImageCompress").w(ex, "Error getting Exif data")
        }

        return rotation
    }
}
