/*
 * Compresses an image behind a content URI into a JPEG file on the IO dispatcher and returns its
 * path. compressImageFile decodes the image at the dimensions from getImageSize, rescales it when
 * a side exceeds 800 pixels, and writes it to a fresh UUID-named file under the app's Images
 * directory. It can then move that file to a caller-given path. Any failure yields an empty string
 * rather than an exception. getBitmapFromUri decodes a bitmap straight from a read-only file
 * descriptor for the URI.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

suspend fun compressImageFile(
    activity: Activity,
    filepath: String,
    saveFile: Boolean = false,
    imageUri: Uri,
    imageOrientation: Int
): String = withContext(Dispatchers.IO) {
    return@withContext try {
        val dimens: Pair<Int, Int> = getImageSize(activity, imageUri)
        val w: Int = dimens.first
        val h: Int = dimens.second
        try {
            activity.getBitmapFromUri(imageUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val bitmap1: Bitmap? = decodeBitmap(activity, imageUri, h, w, ScalingUtilities.ScalingLogic.FIT)
        val bitmap: Bitmap? = if (bitmap1 != null) {
            // Only a decoded bitmap wider or taller than 800 pixels goes through scaleBitmap,
            // which also receives the EXIF orientation; smaller ones are written as decoded.
            if (bitmap1.getWidth() > 800 || bitmap1.getHeight() > 800) {
                scaleBitmap(
                    bitmap1,
                    h,
                    w,
                    ScalingUtilities.ScalingLogic.FIT,
                    imageOrientation
                )
            } else {
                bitmap1
            }
        } else {
            null
        }

        var out: FileOutputStream? = null
        val dir = File(activity.getFilesDir().toString() + "/Images")
        if (!dir.exists()) dir.mkdir()
        val filename: File = File(dir.absolutePath, UUID.randomUUID().toString() + ".jpg")
        try {
            out = FileOutputStream(filename)

            // write the compressed bitmap at the destination specified by filename.
            bitmap?.compress(
                Bitmap.CompressFormat.JPEG,
                getCompressQuality(filename),
                out
            )
            out.flush()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            out?.close()
        }
        val result: String
        // FileOutputStream creates the file even when nothing is written, so a null bitmap leaves
        // a zero-length file and this yields an empty string.
        result = if (!filename.exists()) {
            ""
        } else if (filename.length() <= 0) {
            ""
        } else {
            val filepath1: String = filename.absolutePath
            if (saveFile) {
                val savedFile = File(filepath)
                filename.copyTo(savedFile, true)
                Log.e("FileUtils", "copied file " + savedFile.absolutePath)
                // The copy overwrites any file already at filepath, and the temporary file is then
                // deleted so only the copy remains.
                val del: Boolean = filename.delete()
                Log.e("FileUtils", "Delete temp file $del")
            }
            filepath1
        }


        bitmap?.recycle()
        // With saveFile the caller's filepath is returned; otherwise the result is the path under
        // Images, or an empty string.
        return@withContext if (saveFile) {
            filepath
        } else result
    } catch (t: Throwable) {
        t.printStackTrace()
        ""
    }
}

@Throws(IOException::class)
fun Context.getBitmapFromUri(
    uri: Uri,
    options: BitmapFactory.Options? = null
): Bitmap? {
    val descriptor = contentResolver.openFileDescriptor(uri, "r")
    val fileDescriptor: FileDescriptor? = descriptor?.fileDescriptor
    val bitmap = if (options != null) BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
    else BitmapFactory.decodeFileDescriptor(fileDescriptor)
    descriptor?.close()
    return bitmap
}
