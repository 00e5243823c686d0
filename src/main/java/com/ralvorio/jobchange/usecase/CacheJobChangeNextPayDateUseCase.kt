package com.ralvorio.jobchange.usecase

import com.ralvorio.data.jobchange.repos.JobChangeRepository

/**
 * Holds the job change repository only; no members are declared.
 */
class CacheJobChangeNextPayDateUseCase(
    private val jobChangeRepository: JobChangeRepository,
) {
    /** Stores the chosen next pay date (UTC milliseconds) in the job change context. */
    operator fun invoke(nextPayDate: Long) = jobChangeRepository.setTimestamp(nextPayDate)
}
