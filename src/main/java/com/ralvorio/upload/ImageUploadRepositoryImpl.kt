/*
 * Routes image uploads for the ImageUploadRepository contract to a
 * PaystubBankTransactionImageUploadRepository, choosing by image type. Paystub and
 * BankTransactions both go to the same delegate, so each call returns the delegate's Try
 * unchanged.
 */
package com.ralvorio.upload

import android.net.Uri
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.nativeapi.model.ImageUpload
import com.ralvorio.network.nativeapi.model.PaystubData

/** Implementation of interface [ImageUploadRepository] */
class ImageUploadRepositoryImpl(private val imageUploadRepository: PaystubBankTransactionImageUploadRepository) : ImageUploadRepository {
    override suspend fun uploadImage(
        uri: Uri,
        imageType: ImageUpload.ImageType,
        paystubData: PaystubData?
    ): Try<Unit> {
        return when (imageType) {
            ImageUpload.ImageType.BankTransactions,
            ImageUpload.ImageType.Paystub -> {
                imageUploadRepository.uploadImage(uri, imageType, paystubData)
            }
        }
    }

    override suspend fun uploadImageBytes(
        bytesArray: ByteArray?,
        imageType: ImageUpload.ImageType,
        paystubData: PaystubData?
    ): Try<Unit> {
        // The when has no else branch and is used as a value, so a new ImageType value will not
        // compile until a branch routes it.
        return when (imageType) {
            ImageUpload.ImageType.Paystub,
            ImageUpload.ImageType.BankTransactions -> imageUploadRepository.uploadImageBytes(bytesArray, imageType, paystubData)
        }
    }

}
