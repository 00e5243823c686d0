package com.ralvorio.savingsv2.common.usecases.navigation

import kotlinx.coroutines.flow.Flow

/**
 * Use case responsible for determining the navigation destination within Savings V2
 * based on the user's product enrollment status.
 *
 * The use case refreshes the product enrollment data source and maps the product
 * enrollment status to one of three navigation results.
 */
interface SavingsV2NavigationUseCase {
    /**
     * Exposes the navigation result based on the user's enrollment status.
     *
     * When Savings V2 is enabled, collecting this flow starts with a forced
     * refresh of the enrollment data.
     */
    val navigationResult: Flow<SavingsV2NavigationResult>

    /**
     * Triggers a fresh fetch of the enrollment product status.
     *
     * This will cause the [navigationResult] flow to emit the latest navigation
     * based on the updated enrollment state.
     */
    suspend fun refreshEnrollment()
}
