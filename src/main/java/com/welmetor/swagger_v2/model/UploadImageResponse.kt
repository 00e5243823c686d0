/*
 * Gson model of a reply whose single ImageId key maps to imageId.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UploadImageResponse (

    @SerializedName("ImageId") val imageId: String
)
