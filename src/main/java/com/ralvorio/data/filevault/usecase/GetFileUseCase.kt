/*
 * Suspending call with no arguments that fetches one file, wrapped in a Result.
 */
package com.ralvorio.data.filevault.usecase

import com.ralvorio.core.Result

interface GetFileUseCase {
    suspend operator fun invoke(): Result<java.io.File>
}
