/*
 * Turns a Base64 image string into a content Uri by decoding the bytes to a Bitmap, writing it as
 * a PNG into the cache folder Shared/Bills, and returning a FileProvider Uri for that file. Any
 * failure is logged and yields null instead of propagating.
 */
package com.ralvorio.recurringbills.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.platform.services.logger.LoggerManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DecodeImageUseCase(
    private val logger: LoggerManager,
    @param:IoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    suspend fun execute(context: Context, encodedImage: String): Uri? = withContext(dispatcher) {
        try {
            val decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT)
            // decodeByteArray returns null for bytes that are not a readable image, and the !!
            // below then throws NullPointerException, which the matching catch handles. Invalid
            // Base64 makes decode throw IllegalArgumentException, which reaches the generic catch.
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, CACHED_VALUE, decodedBytes.size)

            // The authority has to match a FileProvider declared in the manifest that covers the
            // cache path, or getUriForFile throws IllegalArgumentException.
            FileProvider.getUriForFile(
                context,
                "com.landemex.core.ActiveHours",
                saveBitmapToFile(context, bitmap!!)
            )
        } catch (exception: IOException) {
            logger.logErrorWithDefaults(exception, "File system error")
            null
        } catch (exception: NullPointerException) {
            logger.logErrorWithDefaults(exception, "Error with the base 64 image")
            null
        } catch (exception: Exception) {
            logger.logErrorWithDefaults(exception, "Unknown error with the image")

            null
        }
    }

    private fun saveBitmapToFile(context: Context, bitmap: Bitmap): File {
        val directory = File(context.cacheDir, "Shared/Bills")
        directory.mkdirs()

        // Because the name is fixed, each call overwrites the previous image, and any Uri handed
        // out earlier now shows the newest content.
        val file = File(directory, FILE_NAME)
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, MAX_QUALITY, out)) {
                throw IOException("Bitmap compression returned false")
            }
            out.flush()
        } catch (exception: IOException) {
            logger.logErrorWithDefaults(exception, "Error with Bitmap compression")
            // Rethrown so that execute logs it again and returns null.
            throw exception
        } catch (exception: Exception) {
            logger.logErrorWithDefaults(exception, "Unknown error with Bitmap compression")
            throw exception
        } finally {
            out?.close()
        }

        return file
    }

    companion object {
        private const val MAX_QUALITY = 100
        private const val CACHED_VALUE = 0
        private const val FILE_NAME = "shared_image.png"
    }
}
