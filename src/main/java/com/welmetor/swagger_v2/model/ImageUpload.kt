/*
 * Gson-mapped upload request pairing an image payload string with its kind and optional free-form
 * metadata.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ImageUpload (

    /* Type of image being sent */
    @SerializedName("imageType")
    val imageType: ImageType,

    /* Image data being sent */
    @SerializedName("image")
    val image: String,

    /* Metadata regarding image */
    @SerializedName("imageMetadata")
    val imageMetadata: Any? = null
) {

    /**
     * Each constant's value matches its SerializedName, so Gson output and value give the same
     * wire text.
     */
    enum class ImageType(val value: String){
        @SerializedName("Timesheet")
        Timesheet("Timesheet"),
        @SerializedName("Paystub")
        Paystub("Paystub"),
        @SerializedName("BankTransactions")
        BankTransactions("BankTransactions");

    }
}
