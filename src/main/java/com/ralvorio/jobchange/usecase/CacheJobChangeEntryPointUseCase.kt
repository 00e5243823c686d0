package com.ralvorio.jobchange.usecase

import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.data.jobchange.model.JobChangeEntryPoint

/**
 * Writes one value of the job change context through the repository.
 */
class CacheJobChangeEntryPointUseCase(
    private val jobChangeRepository: JobChangeRepository,
) {
    /** Keeps the flow's entry point in the job change context. */
    operator fun invoke(entryPoint: JobChangeEntryPoint) = jobChangeRepository.setEntryPoint(entryPoint)
}
