/*
 * One-time navigation events the view model posts to the screen.
 */
package com.ralvorio.cashout.financialimpact

sealed class FinancialImpactStoryEvent {
  object Close : FinancialImpactStoryEvent()
  /**
   * The view model fills this with the disclaimer text from config.
   */
  data class NavigateToTOS(val url: String) : FinancialImpactStoryEvent()
}
