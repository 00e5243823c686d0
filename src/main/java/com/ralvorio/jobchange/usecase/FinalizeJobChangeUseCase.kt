package com.ralvorio.jobchange.usecase

import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.jobchange.repos.JobChangeRepository

class FinalizeJobChangeUseCase(
    private val jobChangeRepository: JobChangeRepository,
    private val appEventRepository: AppEventRepository
) {
    /** Tells the rest of the app that the job change flow has ended. */
    operator fun invoke() = appEventRepository.publishEvent(AppEvent.JobChangeCompleted)
}
