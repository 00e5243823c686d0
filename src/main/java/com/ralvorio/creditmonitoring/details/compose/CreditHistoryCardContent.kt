package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.runtime.Composable

import com.ralvorio.creditmonitoring.details.CreditMonitoringViewState

/**
 * Shows the credit history card for the chart part of the given [CreditMonitoringViewState].
 */
class CreditHistoryCardContent(
    private val viewState: CreditMonitoringViewState,
    private val onEvent: (Event) -> Unit,
    private val onCardClick: () -> Unit,
) : (@Composable (() -> Unit)) {
    /**
     * Only the chart part of viewState reaches the card. Implementing the composable function type
     * lets this object fill a plain composable slot.
     */
    @Composable
    override fun invoke() {
        CreditHistoryCard(
            chartState = viewState.chartViewState,
            onEvent = onEvent,
            onCardClick = onCardClick,
        )
    }
}
