/*
 * Wraps the UserApiRepository that FirebaseInstanceIdWorker calls through userRepo.
 */
package com.ralvorio.tools.analytics.usecases

import com.ralvorio.tools.analytics.repos.UserApiRepository

internal class AnalyticsUseCase(
    val userRepo: UserApiRepository
)
