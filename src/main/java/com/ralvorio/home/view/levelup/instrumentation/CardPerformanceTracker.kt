package com.ralvorio.home.view.levelup.instrumentation

import android.content.Context
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.di.HomeScope
import com.ralvorio.platform.util.SignalEmitter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

/**
 * Composes card loading and card ready tracking into a single entry point.
 * Both trackers observe one shared flow of the combined card models. Whenever the
 * loading tracker emits [CardsCoreMetrics], the per-card metrics and the aggregate
 * metrics are reported to RUM and the per-card state is reset.
 */
@HomeScope
class CardPerformanceTracker(
    internal val context: Context,
    internal val rumTracker: HomeLoadRumTracker,
    internal val cardLoadingTracker: CardLoadingTracker,
    private val cardReadyTracker: CardReadyTracker,
    private val signalEmitter: SignalEmitter,
) {
    /**
     * Subscribe to card model flows and wire loading/ready/metrics tracking.
     *
     * @param modelFlows List of individual card model flows to combine.
     * @param scope CoroutineScope for the subscriptions. Cancelled when the scope is cancelled.
     */
    fun subscribe(modelFlows: List<Flow<LevelUpCardModel>>, scope: CoroutineScope) {
        // combine emits only after every card flow has emitted once, then emits the whole list on
        // any change. Sharing eagerly with replay 1 lets both trackers get the latest list from a
        // single upstream collection.
        val combinedFlow = combine(modelFlows) { models ->
            models.toList()
        }.shareIn(scope, SharingStarted.Eagerly, replay = 1)

        // CardLoading: track every card model change
        cardLoadingTracker.subscribe(combinedFlow, scope)

        // CardReady: collect models and track per-card load times
        cardReadyTracker.subscribe(combinedFlow, scope)

        // CardsCoreMetrics: report per-card metrics and the aggregate metrics
        cardLoadingTracker.metrics
            .onEach { metrics ->
                val cardMetrics = cardReadyTracker.metrics.value.values.toList()
                val attributes = metrics.attributes
                // Per-card actions depend on the config flag, but the aggregate action below is
                // always sent. Example name: "directDepositCardId" becomes
                // "direct_deposit_card_id", then "direct_deposit_card", then "direct_deposit".
                cardMetrics.forEach { cardMetric ->
                    if (rumTracker.configVars.individualCardMetricsEnabled) {
                        // camelCase to snake_case, without trailing id/card parts
                        val cardName = Regex("([a-z])([A-Z])")
                            .replace(cardMetric.cardName) { "${it.groupValues[1]}_${it.groupValues[2]}" }
                            .lowercase(Locale.ROOT)
                            .replace(" ", "_")
                            .replace(Regex("_+"), "_")
                            .removeSuffix("_id")
                            .removeSuffix("_card_id")
                            .removeSuffix("_card")
                            .trim('_')
                            .ifEmpty { "unknown_card" }
                        rumTracker.rumActionManager.recordAction(
                            "card_load",
                            attributes.toAnalyticsParams() + mapOf(
                                "card_name" to cardName,
                                "duration_ms" to cardMetric.durationMs,
                                "terminal_state" to cardMetric.terminalState,
                                "load_start" to cardMetric.cardLoadStartMs,
                            )
                        )
                    }
                }

                // Failure rate over the cards that were not hidden
                val visibleCards = metrics.totalCards - metrics.hiddenCards
                // Zero visible cards reports 0.0, because BigDecimal division by zero throws.
                // Example: 5 total, 2 hidden and 1 failed gives 1/3, rounded HALF_UP to four
                // places as 0.3333.
                val failureRate = if (visibleCards > 0) {
                    BigDecimal(metrics.failedCards)
                        .divide(BigDecimal(visibleCards), 4, RoundingMode.HALF_UP)
                        .toDouble()
                } else {
                    0.0
                }
                rumTracker.rumActionManager.recordAction(
                    "cards_core_metrics",
                    attributes.toAnalyticsParams() + mapOf(
                        "num_total_cards" to metrics.totalCards,
                        "num_loaded_cards" to metrics.loadedCards,
                        "num_hidden_cards" to metrics.hiddenCards,
                        "num_failed_cards" to metrics.failedCards,
                        "failure_rate" to failureRate,
                        "duration_ms" to metrics.durationMs,
                    )
                )

                // Reset per-card metrics once they have been reported
                cardReadyTracker.loadStartTimes.clear()
                // This is cleared only after both actions are sent, so the snapshot taken above is
                // reported in full and the next cycle starts empty.
                cardReadyTracker.mutableMetrics.value = mapOf()
            }
            .flatMapLatest { metrics -> flowOf(metrics) }
            .launchIn(scope)
    }

    /**
     * Start a pull-to-refresh cycle and report it.
     */
    fun pullToRefresh() {
        // The same id goes to the refresh cycle and to the reported attributes, which ties them
        // together.
        val refreshId = UUID.randomUUID()
        val refreshCycle = cardLoadingTracker.startRefreshCycle(refreshId)
        val attributes = cardLoadingTracker.buildLoadAttributes(
            isInitialLoad = cardLoadingTracker.initialLoadPending.value,
            refreshId = refreshId
        )
        cardLoadingTracker.rumTracker.trackPullToRefresh(
            eventMap = attributes.toAnalyticsParams() + mapOf("time_ms" to refreshCycle.startTimeMs)
        )
        // Reset per-card metrics for the new refresh cycle
        cardReadyTracker.loadStartTimes.clear()
        // Metrics from the previous cycle are dropped so they are not reported with the refresh.
        cardReadyTracker.mutableMetrics.value = mapOf()
    }

}
