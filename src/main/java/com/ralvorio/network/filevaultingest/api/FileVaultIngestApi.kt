/*
 * Declares the upload call: a suspend function that takes a local File and returns either the
 * parsed upload result or an error inside ApiResponse.
 */
package com.ralvorio.network.filevaultingest.api

import com.ralvorio.network.filevaultingest.model.FileVaultUploadFileResponse
import com.ralvorio.network.infrastructure.ApiResponse
import java.io.File

interface FileVaultIngestApi {

    /**
    * Post File
    * 
    *
    * @return [ApiResponse] with a [FileVaultUploadFileResponse]
    */
    @Suppress("UNCHECKED_CAST")
    suspend fun postFile(file: File): ApiResponse<FileVaultUploadFileResponse>

}
