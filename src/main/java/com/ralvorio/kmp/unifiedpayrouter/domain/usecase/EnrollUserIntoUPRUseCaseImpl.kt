/*
 * Enrolling a user delegates entirely to the repository's route sync and passes its Result through
 * unchanged, with no further mapping or handling.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase

import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo

class EnrollUserIntoUPRUseCaseImpl internal constructor(
    private val repo: UnifiedPayRouterRepo
) : EnrollUserIntoUPRUseCase {
    override suspend fun enroll(): Result<Unit> =
        repo.syncRoutes()
}
