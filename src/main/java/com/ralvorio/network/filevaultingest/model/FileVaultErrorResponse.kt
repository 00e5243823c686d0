/*
 * Gson-mapped error body whose code and message are both optional, defaulting to null.
 */
package com.ralvorio.network.filevaultingest.model

import com.google.gson.annotations.SerializedName

data class FileVaultErrorResponse(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    val message: String? = null
)
