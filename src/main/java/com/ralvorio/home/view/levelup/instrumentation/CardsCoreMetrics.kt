package com.ralvorio.home.view.levelup.instrumentation

/**
 * Aggregate metrics for a card loading cycle.
 */
data class CardsCoreMetrics(
    val totalCards: Int,
    val loadedCards: Int,
    val hiddenCards: Int,
    val failedCards: Int,
    val durationMs: Long,
    val attributes: HomeLoadAttributes,
)
