package com.ralvorio.jobchange.usecase

import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeHomeStateOverrideType

/**
 * Writes one value of the job change context through the repository.
 */
class CacheJobChangeHomeStateUseCase(
    private val jobChangeRepository: JobChangeRepository,
) {
    /** Saves the home state override, stamped with the current time. */
    operator fun invoke(overrideType: JobChangeHomeStateOverrideType) =
        jobChangeRepository.saveHomeStateOverride(overrideType, System.currentTimeMillis())
}
