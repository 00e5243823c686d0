package com.ralvorio.home.categorized.domain.model

/**
 * Being sealed, a when over these two results needs no else branch.
 */
sealed class GetHomeNavigationDecisionResult {

  /**
   * Use the categorized home layout.
   */
  object Categorized : GetHomeNavigationDecisionResult()

  /**
   * Use the legacy (non-categorized) home layout.
   */
  object Legacy : GetHomeNavigationDecisionResult()
}
