/*
 * Suspending call with no arguments that lists file vault entries, wrapped in a Result.
 */
package com.ralvorio.data.filevault.usecase

import com.ralvorio.core.Result

interface GetFilesUseCase {
    suspend operator fun invoke(): Result<List<com.ralvorio.data.filevault.model.FileVaultInfo>>
}
