/*
 * Supplies the job change completion screen with its content model by calling the fetch use case
 * directly on each request, with nothing cached in the view model.
 */
package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.jobchange.ui.model.JobChangeCompletedModel
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.usecase.FetchJobChangeCompletedModelUseCase
import com.ralvorio.jobchange.usecase.FinalizeJobChangeUseCase
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The finalize use case, tracker and repository have internal visibility for other code in the
 * same module to use; this class never calls them itself.
 */
class JobChangeCompletedViewModel @AssistedInject constructor(
    private val fetchScreenModelUseCase: FetchJobChangeCompletedModelUseCase,
    internal val finalizeJobChangeUseCase: FinalizeJobChangeUseCase,
    internal val eventTracker: JobChangeEventTracker,
    internal val jobChangeRepository: JobChangeRepository,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(): JobChangeCompletedViewModel
    }

    fun fetchJobChangeCompletedModel(): JobChangeCompletedModel = fetchScreenModelUseCase()
}
