/*
 * Gson-mapped upload result carrying only the uuid, which is null when absent.
 */
package com.ralvorio.network.filevaultingest.model

import com.google.gson.annotations.SerializedName

data class FileVaultUploadFileResponse(
    @SerializedName("uuid")
    val uuid: String? = null
)
