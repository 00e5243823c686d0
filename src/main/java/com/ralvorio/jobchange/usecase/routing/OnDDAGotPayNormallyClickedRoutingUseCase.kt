package com.ralvorio.jobchange.usecase.routing

import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.data.jobchange.repos.JobChangeRepository

class OnDDAGotPayNormallyClickedRoutingUseCase(
    private val jobChangeRepository: JobChangeRepository
) {
    /** The flow the user is in, read when the button is clicked. */
    fun flowType(): JobChangeFlowType = jobChangeRepository.getContext().flowType
}
