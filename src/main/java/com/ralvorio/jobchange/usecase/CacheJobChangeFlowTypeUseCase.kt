package com.ralvorio.jobchange.usecase

import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.data.jobchange.model.JobChangeFlowType

/**
 * Writes one value of the job change context through the repository.
 */
class CacheJobChangeFlowTypeUseCase(
    private val jobChangeRepository: JobChangeRepository,
) {
    /** Keeps the chosen flow type in the job change context. */
    operator fun invoke(flowType: JobChangeFlowType) = jobChangeRepository.setFlowType(flowType)
}
