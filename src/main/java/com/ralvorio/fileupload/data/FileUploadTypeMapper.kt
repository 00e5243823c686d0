/*
 * Maps each upload type to its network image type; the exhaustive when forces a branch for any new
 * enum value.
 */
package com.ralvorio.fileupload.data

import com.ralvorio.network.nativeapi.model.ImageUpload

fun FileUploadType.toImageType(): ImageUpload.ImageType {
    return when (this) {
        FileUploadType.Paystub -> ImageUpload.ImageType.Paystub
        FileUploadType.BankTransaction -> ImageUpload.ImageType.BankTransactions
    }
}
