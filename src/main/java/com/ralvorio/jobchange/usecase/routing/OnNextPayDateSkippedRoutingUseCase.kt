package com.ralvorio.jobchange.usecase.routing

import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.data.jobchange.repos.JobChangeRepository

class OnNextPayDateSkippedRoutingUseCase(
    private val jobChangeRepository: JobChangeRepository
) {
    /** The flow the user is in, which decides where the flow goes after the next pay date step. */
    fun flowType(): JobChangeFlowType = jobChangeRepository.getContext().flowType

    /** Restore and recovery is offered only while the user has cash outs left to collect. */
    fun isRestoreAndRecoveryAvailable(): Boolean = jobChangeRepository.getContext().hasUncollectedCashOuts
}
