package com.ralvorio.home.view.levelup.instrumentation

/**
 * RUM metrics for a single card's ready state, produced when the card reaches a terminal
 * state (Content, Hidden, or Error).
 */
data class CardReadyMetrics(
    val cardName: String,
    val durationMs: Long,
    val cardLoadStartMs: Long,
    val terminalState: String,
)
