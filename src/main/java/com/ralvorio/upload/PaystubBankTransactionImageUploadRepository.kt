/*
 * Turns a paystub or bank-transaction image, given as a file Uri or as raw bytes, into a Base64
 * ImageUpload request sent through NativeApi. It logs an attempt and then a success or failure
 * event. The Uri path loads the file as bytes through ImageLoader and feeds them into the byte
 * path, so both paths share validation, encoding and logging. Every log entry carries the image
 * type name and the home screen state read from HomeSharedPrefs.
 */
package com.ralvorio.upload

import android.net.Uri
import android.util.Base64
import android.util.Size
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.ImageUpload
import com.ralvorio.network.nativeapi.model.PaystubData
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.images.ImageLoader

/** Repository implementation of upload images for paystub and bank transactions */
class PaystubBankTransactionImageUploadRepository(private val nativeApi: NativeApi,
                                                  private val imageLoader: ImageLoader,
                                                  val loggerManager: LoggerManager,
                                                  val homeSharedPrefs: HomeSharedPrefs) {
    suspend fun uploadImage(uri: Uri, imageType: ImageUpload.ImageType, paystubData: PaystubData?): Try<Unit> {
        // A failed fetch becomes null through getOrNull, so it surfaces below as the "Unable to
        // read image file" failure rather than as the loader's own error; the file is fetched
        // against a 2550 by 3300 size.
        return uploadImageBytes(imageLoader.fetchImageArrayFromFile(uri, Size(2550, 3300)).getOrNull(), imageType, paystubData)
    }

    suspend fun uploadImageBytes(bytesArray: ByteArray?,
                                 imageType: ImageUpload.ImageType,
                                 paystubData: PaystubData?): Try<Unit> {

        // The attempt is logged before validation, so every call logs an attempt, even when its
        // bytes are then rejected.
        loggerManager.logInfoWithDefaults("User attempted image upload",
                mapOf("imageType" to imageType.getImageTypeName(),
                        "homeState" to homeSharedPrefs.homeScreenState,
                        "homeStateDescription" to homeSharedPrefs.homeScreenStateDescription))

        // Null and zero-length arrays are rejected here, before any request is sent.
        if (bytesArray == null || bytesArray.isEmpty()) {
            logUploadFailure(imageType, "Unable to read image file")
            return Try.Failure(RalvorioException("Unable to read image file"))
        }

        val base64 = Base64.encodeToString(bytesArray, Base64.DEFAULT)

        val data = ImageUpload(
                imageType = imageType,
                image = base64,
                imageMetadata = paystubData)

        // also hands the response back unchanged after logging. The failure reason uses the
        // exception message, then its cause's message, treating null and empty alike, and
        // otherwise falls back to "Unknown failure".
        return nativeApi.uploadImage(data).toTry().also { response->
            when(response) {
                is Try.Success -> loggerManager.logInfoWithDefaults("User uploaded an image successfully",
                        mapOf("imageType" to imageType.getImageTypeName(),
                                "homeState" to homeSharedPrefs.homeScreenState,
                                "homeStateDescription" to homeSharedPrefs.homeScreenStateDescription))

                is Try.Failure -> logUploadFailure(imageType, (response.exception?.message ?: "").takeIf { it.isNotEmpty() } ?:
                        (response.exception?.cause?.message ?: "").takeIf { it.isNotEmpty() } ?: "Unknown failure")
            }
        }
    }

    companion object {
        /**
         * Gives the fixed names written to the log's imageType field for each image type.
         */
        fun ImageUpload.ImageType.getImageTypeName(): String {
            return when (this) {
                ImageUpload.ImageType.Paystub -> "payStub"
                ImageUpload.ImageType.BankTransactions -> "bankTransactions"
            }
        }
    }

    /**
     * Logs the same fields as the attempt event and adds failureReason.
     */
    private fun logUploadFailure(imageType: ImageUpload.ImageType, failureReason: String?) {
        @Suppress("UNCHECKED_CAST")
        loggerManager.logInfoWithDefaults("User failed to upload an image",
                mapOf("imageType" to imageType.getImageTypeName(),
                        "homeState" to homeSharedPrefs.homeScreenState,
                        "homeStateDescription" to homeSharedPrefs.homeScreenStateDescription,
                        "failureReason" to failureReason) as Map<String, Any>)
    }
}
