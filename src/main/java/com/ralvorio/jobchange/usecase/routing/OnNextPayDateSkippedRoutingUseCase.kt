package com.ralvorio.jobchange.usecase.routing

import com.ralvorio.data.jobchange.repos.JobChangeRepository

class OnNextPayDateSkippedRoutingUseCase(
    private val jobChangeRepository: JobChangeRepository
) {
}
