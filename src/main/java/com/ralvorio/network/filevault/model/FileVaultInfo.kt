/*
 * Describes one stored file as read from JSON, with Gson's SerializedName mapping snake_case keys
 * such as file_hash and file_size to camelCase properties. Every field is nullable with a null
 * default, so a missing key leaves null rather than failing.
 */
package com.ralvorio.network.filevault.model

import com.google.gson.annotations.SerializedName

data class FileVaultInfo (

    @field:SerializedName("doc_type")
    val docType: kotlin.String? = null,

    @field:SerializedName("file_hash")
    val fileHash: kotlin.String? = null,

    @field:SerializedName("file_size")
    val fileSize: kotlin.Int? = null,

    @field:SerializedName("file_type")
    val fileType: kotlin.String? = null,

    @field:SerializedName("filename")
    val filename: kotlin.String? = null,

    @field:SerializedName("reason")
    val reason: kotlin.String? = null,

    @field:SerializedName("state")
    val state: kotlin.String? = null,

    @field:SerializedName("uuid")
    val uuid: kotlin.String? = null
)
