/*
 * Turns the categorized-home flag into a navigation result, reading the flag afresh on every
 * execute call rather than once at construction.
 */
package com.ralvorio.home.categorized.domain.usecase

import com.ralvorio.home.categorized.domain.model.GetHomeNavigationDecisionResult

/**
 * Default implementation that resolves navigation from categorized-home flag.
 *
 * - enabled -> [GetHomeNavigationDecisionResult.Categorized]
 * - otherwise -> [GetHomeNavigationDecisionResult.Legacy]
 */
class GetHomeNavigationDecisionUseCaseImpl(
    private val getIsCategorizedHomeEnabled: GetIsCategorizedHomeEnabledUseCase,
) : GetHomeNavigationDecisionUseCase {
    override fun execute(): GetHomeNavigationDecisionResult =
        if (getIsCategorizedHomeEnabled.execute()) {
            GetHomeNavigationDecisionResult.Categorized
        } else {
            // Reached whenever the flag use case returns false, whatever its reason for doing so.
            GetHomeNavigationDecisionResult.Legacy
        }
}
