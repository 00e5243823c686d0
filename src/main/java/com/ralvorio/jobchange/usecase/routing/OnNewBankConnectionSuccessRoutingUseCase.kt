package com.ralvorio.jobchange.usecase.routing

import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.data.jobchange.repos.JobChangeRepository

class OnNewBankConnectionSuccessRoutingUseCase(
    private val jobChangeRepository: JobChangeRepository
) {
    /**
     * The same-employer bank flow goes on to the next pay date; elsewhere the screen that launched
     * the bank connection stays and refreshes itself.
     */
    operator fun invoke(): JobChangeNavEvent =
        when (jobChangeRepository.getContext().flowType) {
            JobChangeFlowType.SAME_EMPLOYER_LBA_FLOW -> JobChangeNavEvent.GoToNextPayDateScreen
            else -> JobChangeNavEvent.Nothing
        }
}
