/*
 * Suspending upload of a single File, yielding the vault's upload response or a failure Result.
 */
package com.ralvorio.data.filevault.usecase

import com.ralvorio.core.Result
import java.io.File

interface UploadFileUseCase {
    suspend fun uploadFile(file: File): Result<com.ralvorio.data.filevault.model.FileVaultUploadFileResponse>
}
