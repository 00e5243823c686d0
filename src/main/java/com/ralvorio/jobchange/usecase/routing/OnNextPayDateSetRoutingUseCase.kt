package com.ralvorio.jobchange.usecase.routing

import com.ralvorio.data.jobchange.repos.JobChangeRepository

class OnNextPayDateSetRoutingUseCase(
    private val jobChangeRepository: JobChangeRepository
) {
}
