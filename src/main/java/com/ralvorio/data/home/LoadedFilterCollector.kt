/*
 * Passes each HomeApiDto on to the downstream collector only when isLoaded is true.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.state.HomeApiDto
import kotlinx.coroutines.flow.FlowCollector

internal class LoadedFilterCollector(
        private val downstream: FlowCollector<HomeApiDto>
    ) : FlowCollector<HomeApiDto> {
        override suspend fun emit(value: HomeApiDto) {
            // Values that are not loaded are dropped, not held for later.
            if (value.isLoaded) {
                downstream.emit(value)
            }
        }
    }
