package com.ralvorio.upload

import android.net.Uri
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.nativeapi.model.ImageUpload
import com.ralvorio.network.nativeapi.model.PaystubData

/** Repository interface to upload an image */
interface ImageUploadRepository {
    /**
     * Uploads the image at uri tagged with imageType and paystubData. Failure is reported through
     * the returned Try.
     */
    suspend fun uploadImage(uri: Uri, imageType: ImageUpload.ImageType, paystubData: PaystubData?): Try<Unit>

    /** Uploads a byte array of an image instead of a file */
    suspend fun uploadImageBytes(bytesArray: ByteArray?, imageType: ImageUpload.ImageType, paystubData: PaystubData?) :Try<Unit>
}
