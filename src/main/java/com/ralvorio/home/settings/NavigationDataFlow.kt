package com.ralvorio.home.settings

import com.ralvorio.home.data.home.model.HomeNavigationData
import com.ralvorio.home.data.home.state.HomeNavigationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow composite that specifically filters navigation data from the HomeNavigationState.
 *
 * This flow transforms a Flow<HomeNavigationState> into a Flow<HomeNavigationData?>
 * by extracting and unwrapping the data from Success state objects, while emitting
 * null for all other states.
 *
 *
 * **State transformation:**
 * - Success → Transformed to navigation data
 * - All other states → Transformed to null
 *
 *
 * **Memory efficiency:**
 * This Flow holds only a reference to its source flow.
 * No additional storage or caching is performed.
 *
 *
 * **Flow collection:**
 * When this Flow is collected, it collects its source Flow, applies the appropriate
 * NavigationDataCollector, and emits the resulting transformed events.
 *
 * @see NavigationDataCollector
 */
class NavigationDataFlow(private val source: Flow<HomeNavigationState>): Flow<HomeNavigationData?> {
    /**
     * Each call collects the source anew with a fresh collector, so collectors share no state, and
     * source exceptions and cancellation reach the caller unchanged.
     */
    override suspend fun collect(collector: FlowCollector<HomeNavigationData?>) {
        source.collect(NavigationDataCollector(collector))
    }
}
