package com.ralvorio.jobchange.usecase.routing

import com.ralvorio.data.jobchange.repos.JobChangeRepository

class OnDDAGotPayNormallyClickedRoutingUseCase(
    private val jobChangeRepository: JobChangeRepository
) {
}
