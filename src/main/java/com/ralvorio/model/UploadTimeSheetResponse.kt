/*
 * Gson maps the JSON keys Status and Message to these fields, and chunkNo uses its own name.
 */
package com.ralvorio.model

import com.google.gson.annotations.SerializedName

data class UploadTimeSheetResponse(
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    val chunkNo: Int? = null
)
