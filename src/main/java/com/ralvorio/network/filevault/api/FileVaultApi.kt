package com.ralvorio.network.filevault.api

import com.ralvorio.network.filevault.model.FileVaultInfo
import com.ralvorio.network.infrastructure.ApiResponse
import java.io.File

/**
 * Read operations on File Vault; each suspends and returns its result wrapped in an ApiResponse.
 */
interface FileVaultApi {

    /**
    * Get all the user&#39;s files stored in File Vault
    * 
    *
    * @return [ApiResponse] with a [List] of [FileVaultInfo]
    */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFiles(
    ): ApiResponse<List<FileVaultInfo>>

    /**
    * Get a specific file
    * 
    *
    * @return [ApiResponse] with a [File]
    */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFile(
    ): ApiResponse<File>

}
