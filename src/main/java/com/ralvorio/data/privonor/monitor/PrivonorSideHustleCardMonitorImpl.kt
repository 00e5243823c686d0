/*
 * Records one RUM trace phase per home-card load: onCardLoadStarted starts it, and onCardShown or
 * onCardHidden stops it with visibility and status. A shown card adds title, call-to-action text
 * and joined top game names; a hidden state adds a hide reason and a status derived from that
 * state.
 */
package com.ralvorio.data.privonor.monitor

import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState
import com.ralvorio.platform.services.rum.RumTraceManager

private const val ATTR_VISIBLE = "visible"

private const val ATTR_STATUS = "status"

private const val ATTR_TITLE_TEXT_TRACE = "title_text"

private const val ATTR_CTA_TEXT = "cta_text"

private const val ATTR_TOP_GAMES = "top_games"

private const val ATTR_HIDE_REASON = "hide_reason"

private const val STATUS_SUCCESS = "success"

private const val STATUS_FAILURE = "failure"

class PrivonorSideHustleCardMonitorImpl(private val rumTraceManager: RumTraceManager) :
  PrivonorSideHustleCardMonitor {

  override fun onCardLoadStarted() {
    rumTraceManager.startTraceWithAttributes(
      TRACE_NAME,
      PHASE_HOME_CARD_LOAD,
      emptyMap(),
    )
  }

  override fun onCardShown(cardState: PrivonorHomeScreenCardsUiState.PrivonorSideHustleCard) {
    // joinToString uses its default separator, so games named A and B give "A, B", and an empty
    // list gives an empty string.
    val topGames =
      cardState.topGames.joinToString { it.appName }

    rumTraceManager.stopTraceWithAttributes(
      TRACE_NAME,
      PHASE_HOME_CARD_LOAD,
        mapOf(
          ATTR_VISIBLE to true,
          ATTR_STATUS to STATUS_SUCCESS,
          ATTR_TITLE_TEXT_TRACE to cardState.titleText,
          ATTR_CTA_TEXT to cardState.ctaText,
          ATTR_TOP_GAMES to topGames,
        ),
    )
  }

  override fun onCardHidden(cardState: PrivonorHomeScreenCardsUiState) {
    // Another card taking the slot counts as success, with a hide reason built from the class
    // simple name plus Shown, for example EntitlementsRowShown.
    val preStateAttributes =
      when (cardState) {
        is PrivonorHomeScreenCardsUiState.EntitlementsRow,
        is PrivonorHomeScreenCardsUiState.PrivonorPromoCard ->
          mapOf(
            ATTR_STATUS to STATUS_SUCCESS,
            ATTR_HIDE_REASON to cardState::class.java.simpleName + "Shown",
          )
        is PrivonorHomeScreenCardsUiState.Hidden -> {
          // A Hidden state carrying an exception reports failure; without one it reports success
          // with its own hide reason.
          val failure = cardState.exception != null
          mapOf(
            ATTR_STATUS to if (failure) STATUS_FAILURE else STATUS_SUCCESS,
            ATTR_HIDE_REASON to cardState.hideReason,
          )
        }
        // Loading and a shown side hustle card are not hidden states, so passing them throws
        // IllegalStateException through error.
        PrivonorHomeScreenCardsUiState.Loading,
        is PrivonorHomeScreenCardsUiState.PrivonorSideHustleCard ->
          error("Unexpected state for hidden: ${cardState::class.java.simpleName}")
      }

    rumTraceManager.stopTraceWithAttributes(
      TRACE_NAME,
      PHASE_HOME_CARD_LOAD,
      preStateAttributes + mapOf(ATTR_VISIBLE to false),
    )
  }

  companion object {
    private const val TRACE_NAME = "privonor_side_hustle_card"

    private const val PHASE_HOME_CARD_LOAD = "home_card_load"
  }
}
