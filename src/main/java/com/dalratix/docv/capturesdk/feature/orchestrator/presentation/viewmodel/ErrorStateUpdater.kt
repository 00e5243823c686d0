package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel

import com.dalratix.docv.capturesdk.common.network.model.DalratixApiError

internal class ErrorStateUpdater(private val viewModel: OrchestratorViewModel2) : suspend (Result<Any?>) -> Unit {

    // API failures carry their SDK error; every other outcome posts the default state
    override suspend fun invoke(result: Result<Any?>) {
        // A successful result gives null here and also posts DefaultState; postValue allows calls
        // off the main thread.
        val error = result.exceptionOrNull()
        if (error is DalratixApiError) {
            viewModel.stateLiveData.postValue(ApiError(error.dalratixDocVError))
        } else {
            viewModel.stateLiveData.postValue(DefaultState)
        }
    }
}
