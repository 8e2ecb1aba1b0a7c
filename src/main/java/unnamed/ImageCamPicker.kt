package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import com.telmelix.android.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

class ImageCamPicker(private val context: Context, private val activity: Activity) {

    private var callBack: ImageListCallback? = null


    /**
     * Returns 90, 180 or 270 for values 6, 3 and 8. Anything else, including the default 1 and a
     * URI that cannot be opened, gives 0.
     */
    fun getExifRotation(uri: Uri): Int {

        var imageOrientation = 0
        val imageFile: ExifInterface? = try {
            val inputStream = context.applicationContext.contentResolver.openInputStream(uri)
            inputStream?.use { ExifInterface(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        if (imageFile != null) {
            val orientation: Int = imageFile.getAttributeInt(
                "Orientation", 1
            )
            // Map the EXIF orientation value to degrees
            imageOrientation = when (orientation) {
                6 -> 90
                3 -> 180
                8 -> 270
                else -> 0
            }
        }

        return imageOrientation
    }

    /**
     * use closes the descriptor even when decoding throws. A null descriptor gives null.
     */
    @Throws(IOException::class)
    fun readBitmap(contentUri: Uri): Bitmap? {
        // Decode the full bitmap behind the content URI
        context.contentResolver.openFileDescriptor(contentUri, "r").use { parcelFileDescriptor ->
            // ensure returned data is not null
            return if (parcelFileDescriptor != null) {
                val fileDescriptor = parcelFileDescriptor.fileDescriptor
                BitmapFactory.decodeFileDescriptor(fileDescriptor)
            } else {
                null
            }
        }
    }


    fun handleImageRequestMultiple(
        imageUrlmultiple1: ArrayList<String>,
    ) {
        // Falls back to the some_err string when the exception has no message.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            val err_msg = exception.localizedMessage ?: context.getString(R.string.some_err)
            Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show()
        }
        // Runs in GlobalScope, outside any lifecycle. setCallBack must be called first, or the
        // callback call throws and the handler shows the error. An empty list still reaches the
        // callback.
        GlobalScope.launch(Dispatchers.Main + exceptionHandler) {
            // Each batch has its own list. The callback gets it, and it is cleared right after
            // the callback returns, so a kept reference ends up empty.
            val imageUrls = ArrayList<String>()
            // Compress each given image and collect the resulting file URIs
            for (i in 1..imageUrlmultiple1.size) {
                val imgFile = Uri.parse(imageUrlmultiple1[i - 1])
                // A URI without a path throws here and stops the whole batch.
                val filePath: String = imgFile?.path!!
                val orientation = getExifRotation(imgFile!!)
                val imageResized =
                    compressImageFile(
                        activity,
                        filePath,
                        false,
                        imgFile,
                        orientation
                    )
                imageUrls.add(Uri.fromFile(File(imageResized)).toString())

            }
            // Hand all compressed images to the callback
            callBack!!.onImagesCompressed(imageUrls)

            // Clear this batch's list
            imageUrls.clear()
        }
    }

    fun setCallBack(callBackMul: ImageListCallback) {
        callBack = callBackMul
    }


}
