/*
 * One statement file entry. Gson maps capitalised JSON keys such as Url onto nullable fields, and
 * any of them may be missing.
 */
package com.ralvorio.network.financialactivity.model

import com.google.gson.annotations.SerializedName

data class FileLink (

    @SerializedName("Name")
    val name: kotlin.String? = null,
    @SerializedName("Extension")
    val extension: kotlin.String? = null,
    @SerializedName("MimeType")
    val mimeType: kotlin.String? = null,
    @SerializedName("Url")
    val url: kotlin.String? = null
)
