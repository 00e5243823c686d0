/*
 * Gson model carrying one image string under the lowercase JSON key image.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UploadImageRequest (

    @SerializedName("image") val image: String
)
