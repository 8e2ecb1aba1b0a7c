/*
 * Helpers that shrink a picture read through a content Uri. readBounds reads only the header to
 * get the size. getImageSize and decodeBitmap both start from that size, and decodeBitmap then
 * decodes with a power-of-two subsample. scaleBitmap does the exact fit and the turn, and
 * getCompressQuality picks the quality from the file's current length.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import java.io.File

/** The longer side, in pixels, that compressImageFile brings a picture down to. */
const val MAX_IMAGE_SIDE = 800

/** A file that has already grown past this many bytes is written at a lower quality. */
const val MAX_FILE_BYTES = 1024 * 1024

class ScalingUtilities {
    /** How a picture is fitted to a target size: FIT keeps the whole picture inside it. */
    enum class ScalingLogic { FIT }
}

/**
 * The size, width first, that the picture behind uri is compressed to: its own size, brought down
 * so that the longer side is at most MAX_IMAGE_SIDE. A picture that cannot be read gives (0, 0).
 */
fun getImageSize(context: Context, uri: Uri): Pair<Int, Int> {
    val bounds = readBounds(context, uri)
    // The scale never goes above 1, and the 1 inside maxOf keeps the division off zero when the
    // size could not be read. Example: 1600 by 1200 gives 800/1600 = 0.5, so 800 by 600; 400 by
    // 300 keeps scale 1 and its own size.
    val scale = minOf(1f, MAX_IMAGE_SIDE.toFloat() / maxOf(bounds.outWidth, bounds.outHeight, 1))
    return Pair(Math.round(bounds.outWidth * scale), Math.round(bounds.outHeight * scale))
}

/**
 * Decodes the picture behind uri subsampled by the largest power of two that still leaves it at
 * least the target size (height first, as compressImageFile passes it), or null if it can't be read.
 */
fun decodeBitmap(
    context: Context, uri: Uri, dstHeight: Int, dstWidth: Int, logic: ScalingUtilities.ScalingLogic
): Bitmap? {
    val bounds = readBounds(context, uri)
    val options = BitmapFactory.Options()
    options.inSampleSize = 1
    // Doubles the subsample while halving once more still leaves both sides at least the target.
    // Example: 3200 by 2400 to a target of 800 by 600. A subsample of 2 leaves 1600 by 1200 and 4
    // leaves 800 by 600, but 8 would give 400 wide, so it stops at 4. A target side of 0 or less
    // keeps 1.
    while (bounds.outWidth / (options.inSampleSize * 2) >= dstWidth
        && bounds.outHeight / (options.inSampleSize * 2) >= dstHeight && dstWidth > 0 && dstHeight > 0
    ) {
        options.inSampleSize *= 2
    }
    return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
}

/**
 * Scales bitmap to fit inside the target size (height first), keeping its proportions, and turns
 * it by orientation degrees clockwise.
 */
fun scaleBitmap(
    bitmap: Bitmap, dstHeight: Int, dstWidth: Int, logic: ScalingUtilities.ScalingLogic, orientation: Int
): Bitmap? {
    // The smaller ratio keeps both sides within the target. Example: 800 by 600 into 400 by 400
    // gives min(0.5, 0.667) = 0.5, so the result is 400 by 300. The rotation is posted after the
    // scale.
    val scale = minOf(dstWidth.toFloat() / bitmap.width, dstHeight.toFloat() / bitmap.height)
    val matrix = Matrix()
    matrix.postScale(scale, scale)
    matrix.postRotate(orientation.toFloat())
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** The quality to write into file with: full, or lower once the file has grown past MAX_FILE_BYTES. */
fun getCompressQuality(file: File): Int = if (file.length() > MAX_FILE_BYTES) 80 else 100

/**
 * inJustDecodeBounds fills outWidth and outHeight without decoding the pixels. If the Uri can't be
 * opened, the options come back with their unread defaults.
 */
private fun readBounds(context: Context, uri: Uri): BitmapFactory.Options {
    val bounds = BitmapFactory.Options()
    bounds.inJustDecodeBounds = true
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    return bounds
}
