package com.ralvorio.home.settings

import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the user is enrolled in automatic transfers without a fee.
class EnrolledWithoutFeeFlow(private val upstream: Flow<UserState>,
                  private val viewModel: HomeSettingsViewModel) : Flow<Boolean> {
    /**
     * Each collect runs the upstream again with a new collector tied to the same view model.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(EnrolledWithoutFeeCollector(collector, viewModel))
    }
}
