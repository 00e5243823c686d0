/*
 * Contract for deleting a temporary file, with success or failure returned as a Result.
 */
package com.ralvorio.data.filevault.usecase

import com.ralvorio.core.Result
import java.io.File

interface DeleteTempFileUseCase {
    fun deleteTempFile(tempFile: File): Result<Unit>
}
