package com.ralvorio.jobchange.usecase

import com.ralvorio.data.jobchange.repos.JobChangeRepository

/**
 * Holds the job change repository only; no members are declared.
 */
class CacheJobChangeHomeStateUseCase(
    private val jobChangeRepository: JobChangeRepository,
)
