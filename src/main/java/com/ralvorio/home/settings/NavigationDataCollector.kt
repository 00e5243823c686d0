package com.ralvorio.home.settings

import com.ralvorio.home.data.home.model.HomeNavigationData
import com.ralvorio.home.data.home.state.HomeNavigationState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector transformation that specifically filters navigation data from the HomeNavigationState.
 *
 * This collector transforms a Flow<HomeNavigationState> into a Flow<HomeNavigationData?>
 * by extracting and unwrapping the data from Success state objects, while emitting
 * null for all other states.
 *
 * **Data extraction approach:**
 * 1. For Success → Unwraps and emits the navigation data
 * 2. For all other states → Emits null
 *
 * @param downstream The downstream FlowCollector that will receive the extracted navigation data
 */
class NavigationDataCollector(private val downstream: FlowCollector<HomeNavigationData?>) : FlowCollector<HomeNavigationState> {
    /**
     * Every upstream state yields exactly one downstream value; non-Success states are sent as
     * null rather than dropped.
     */
    override suspend fun emit(value: HomeNavigationState) {
        val data = when (value) {
            is HomeNavigationState.Success -> value.data
            else -> null
        }
        // Suspends until downstream has handled the value, so the source waits on slow collectors.
        downstream.emit(data)
    }
}
