/*
 * Measures how long the home card list takes to settle and emits one metrics record for each
 * settled load. Callers feed card list snapshots through subscribe, and each snapshot is tallied
 * by card state. While any card is empty or visibly loading, a refresh cycle with a start
 * timestamp is opened if none exists. Once a non-empty list has no empty or visibly loading cards,
 * the elapsed time, counts and power attributes go out on metrics and the cycle is cleared. The
 * first emission is marked as the initial load.
 */
package com.ralvorio.home.view.levelup.instrumentation

import android.content.Context
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.BatteryUtils
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.di.HomeScope
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.UUID

@HomeScope
class CardLoadingTracker(internal val rumTracker: HomeLoadRumTracker, private val context: Context, private val clockProvider: ClockProvider, private val logger: LoggerManager) {

    /**
     * True until the first metrics emission and decides isFirstLoad in buildLoadAttributes;
     * nothing here sets it back to true.
     */
    internal val initialLoadPending = MutableStateFlow(true)
    /**
     * Null means no timing is in progress, and the next not-ready snapshot opens a cycle.
     */
    private val currentRefreshCycle = MutableStateFlow<RefreshCycle?>(null)

    /**
     * One buffer slot beyond collectors lets tryEmit succeed without suspending; replay is 0, so a
     * value emitted with no subscriber is not kept.
     */
    private val mutableMetrics = MutableSharedFlow<CardsCoreMetrics>(extraBufferCapacity = 1)
    val metrics: SharedFlow<CardsCoreMetrics> = mutableMetrics

    /**
     * Collection lives as long as the given scope, and each call adds another collector.
     */
    fun subscribe(modelsFlow: Flow<List<LevelUpCardModel>>, scope: CoroutineScope) {
        modelsFlow.onEach { models -> checkAndEmitMetrics(models) }.launchIn(scope)
    }

    /**
     * Overwrites any open cycle, so timing restarts from now.
     */
    fun startRefreshCycle(refreshId: UUID?): RefreshCycle {
        val refreshCycle = RefreshCycle(refreshId, clockProvider.now().millis())
        currentRefreshCycle.value = refreshCycle
        return refreshCycle
    }

    /**
     * Initial loads drop the refresh id even if one exists, while later loads pass it as a string
     * or null.
     */
    internal fun buildLoadAttributes(isInitialLoad: Boolean, refreshId: UUID?): HomeLoadAttributes {
        // A missing or non-PowerManager service counts as not saving power.
        fun isPowerSavingApplied(context: Context): Boolean {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? android.os.PowerManager
            return powerManager?.isPowerSaveMode == true
        }
        // equipped with the batteryLife and isPowerSavingApplied to the attributes
        return if (isInitialLoad){
            HomeLoadAttributes(
                refreshId = null,
                isFirstLoad = true,
                isBatterySaving = isPowerSavingApplied(context),
                batteryLife = BatteryUtils.batteryLife(context)
            )
        } else
            HomeLoadAttributes(
                refreshId = refreshId?.toString(),
                isFirstLoad = false,
                isBatterySaving = isPowerSavingApplied(context),
                batteryLife = BatteryUtils.batteryLife(context)
            )
    }

    /**
     * Example: Content, Hidden and an invisible Loading give loaded 1, hidden 1 and loading 0, so
     * the list is ready and metrics are emitted; a visible Loading would block it.
     */
    private fun checkAndEmitMetrics(items: List<LevelUpCardModel>) {
        // Count cards by type
        var emptyCount = 0
        var loadingCount = 0
        var loadedCount = 0
        var hiddenCount = 0
        var failedCount = 0

        val anomalies = mutableListOf<String>()

        items.forEach { item ->
            when (item) {
                is LevelUpCardModel.Empty -> emptyCount++
                is LevelUpCardModel.Loading -> {
                    // Invisible loading cards are not counted, so they never hold back readiness.
                    if (item.isVisible)
                        loadingCount++
                }

                is LevelUpCardModel.Content -> loadedCount++
                is LevelUpCardModel.Hidden -> hiddenCount++
                is LevelUpCardModel.Error -> failedCount++
                else -> {
                    // Unknown subtypes are logged by class name but do not block readiness.
                    anomalies.add(item.javaClass.name)
                }
            }
        }

        val cardCounts = CardCounts(emptyCount, loadingCount, loadedCount, hiddenCount, failedCount, anomalies)

        if (anomalies.isNotEmpty())
            logger.logErrorEvent(
                "[home_load] Out of contract cards detected. Ensure all card states implement one of the LevelUpCardModel interfaces.",
                mapOf("cards" to anomalies.joinToString { it }),
                LoggerType.LOCAL
            )
        // Check that no card is empty or still visibly loading
        val allCardsReady = cardCounts.empty == 0 && cardCounts.loading == 0

        // Only emit metrics when all cards are ready
        if (allCardsReady && items.size > 0) {
            // Get refresh cycle
            val refreshCycle = currentRefreshCycle.value
            // Happens when a ready snapshot follows an emission with no not-ready snapshot in
            // between, and no metrics go out.
            if (refreshCycle == null) {
                logger.logDebugTo("[home_load] No refresh cycle found.", LoggerType.LOCAL)
                return
            }

            // Calculate loading time
            val loadingTimeMs = clockProvider.now().millis() - refreshCycle.startTimeMs

            // Build attributes
            val attributes = buildLoadAttributes(initialLoadPending.value, refreshCycle.refreshId)

            // Emit the metrics
            mutableMetrics.tryEmit(
                CardsCoreMetrics(
                    totalCards = items.size,
                    loadedCards = cardCounts.loaded,
                    hiddenCards = cardCounts.hidden,
                    failedCards = cardCounts.failed,
                    durationMs = loadingTimeMs,
                    attributes = attributes
                )
            )

            // Reset state
            initialLoadPending.value = false
            // An empty list or a not-ready list then reopens a cycle through the else branch.
            currentRefreshCycle.value = null
        } else if (currentRefreshCycle.value == null) {
            // Start a new refresh cycle if loading but no cycle exists
            startRefreshCycle(null)
        }
    }

    /**
     * Only empty and loading decide readiness, and loaded, hidden and failed are copied into the
     * metrics.
     */
    data class CardCounts(
        val empty: Int = 0,
        val loading: Int = 0,
        val loaded: Int = 0,
        val hidden: Int = 0,
        val failed: Int = 0,
        val anomalies: List<String>
    )

    // Data class to hold refresh cycle info
    data class RefreshCycle(
        val refreshId: UUID?,
        val startTimeMs: Long
    )
}
