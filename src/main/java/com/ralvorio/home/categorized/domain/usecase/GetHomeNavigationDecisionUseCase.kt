package com.ralvorio.home.categorized.domain.usecase

import com.ralvorio.home.categorized.domain.model.GetHomeNavigationDecisionResult

/**
 * Returns which home navigation experience should be used.
 */
interface GetHomeNavigationDecisionUseCase {
    /** @return Decision for the user-facing navigation variant. */
    fun execute(): GetHomeNavigationDecisionResult
}
