package com.ralvorio.jobchange.usecase.routing

import com.ralvorio.data.jobchange.repos.JobChangeRepository

class OnNewBankConnectionSuccessRoutingUseCase(
    private val jobChangeRepository: JobChangeRepository
) {
}
