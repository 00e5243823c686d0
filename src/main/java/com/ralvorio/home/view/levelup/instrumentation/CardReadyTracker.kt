package com.ralvorio.home.view.levelup.instrumentation

import com.ralvorio.core.time.ClockProvider
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.di.HomeScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Tracks per-card load durations and terminal states for RUM reporting.
 * Produces [CardReadyMetrics] when cards reach Content, Hidden, or Error.
 */
@HomeScope
class CardReadyTracker(
    private val clockProvider: ClockProvider,
) {
    val loadStartTimes = ConcurrentHashMap<String, Long>()
    val mutableMetrics = MutableStateFlow<Map<String, CardReadyMetrics>>(emptyMap())
    val metrics: StateFlow<Map<String, CardReadyMetrics>> = mutableMetrics

    /**
     * Collects card model lists in [scope] and tracks every model in them.
     */
    fun subscribe(modelsFlow: Flow<List<LevelUpCardModel>>, scope: CoroutineScope) {
        modelsFlow.onEach { models ->
            models.forEach { model ->
                onCardModelChanged(model)
            }
        }.launchIn(scope)
    }

    /**
     * Called whenever a card model changes state. Records load start time
     * and generates metrics on terminal states.
     */
    fun onCardModelChanged(model: LevelUpCardModel) {
        // LevelUpCardModel allows a null id; such a card cannot be keyed and is not tracked.
        val cardId = model.cardId ?: return
        if (model is LevelUpCardModel.Loading) {
            // Every list emission repeats unchanged models, so only the first Loading sets the
            // start time and later ones keep it.
            if (!loadStartTimes.containsKey(cardId)) {
                loadStartTimes[cardId] = clockProvider.now().millis()
            }
            return
        }

        // Without a start time there is nothing to measure. The entry is removed below, so a
        // repeated terminal model is not reported twice.
        val startTime = loadStartTimes[cardId] ?: return
        val terminalState = when (model) {
            is LevelUpCardModel.Content -> "content"
            is LevelUpCardModel.Hidden -> "hidden"
            is LevelUpCardModel.Error -> "error"
            else -> return
        }

        val durationMs = clockProvider.now().millis() - startTime
        val result = CardReadyMetrics(
            cardName = cardId,
            durationMs = durationMs,
            cardLoadStartMs = startTime,
            terminalState = terminalState,
        )
        // Entries are keyed by card id, so a card that loads again replaces its earlier entry
        // until the next reset.
        mutableMetrics.update { it + (cardId to result) }
        loadStartTimes.remove(cardId)
    }
}
