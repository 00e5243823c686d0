/*
 * Decides whether statements are shown by reading the navigation use case's current result once
 * and comparing it to a single outcome.
 */
package com.ralvorio.savingsv2.common.usecases.statements

import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationResult
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase
import kotlinx.coroutines.flow.first

internal class ShouldShowSavingsV2StatementsUseCaseImpl(
    private val savingsV2NavigationUseCase: SavingsV2NavigationUseCase
) : ShouldShowSavingsV2StatementsUseCase {
    override suspend fun execute(): Boolean {
        // first() suspends until the flow emits, then stops collecting, so later navigation
        // changes do not affect this call.
        val savingsV2NavigationResult = savingsV2NavigationUseCase.navigationResult.first()
        // Any other navigation result gives false.
        return savingsV2NavigationResult == SavingsV2NavigationResult.SAVINGS_V2_FEATURE
    }
}
