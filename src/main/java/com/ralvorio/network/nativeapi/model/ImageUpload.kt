/*
 * Gson model for uploading an image tagged as a paystub or bank transactions image, with optional
 * metadata.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ImageUpload(
    @SerializedName("imageType") private val imageType: ImageType,
    @SerializedName("image") private val image: String,
    @SerializedName("imageMetadata")private val imageMetadata: Any? = null
) {
    enum class ImageType(private val value: String) {
        @SerializedName("Paystub") Paystub("Paystub"),
        @SerializedName("BankTransactions") BankTransactions("BankTransactions")
    }
}
