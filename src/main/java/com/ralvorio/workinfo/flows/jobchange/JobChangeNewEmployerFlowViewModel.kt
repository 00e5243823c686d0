/*
 * Decides how the job-change flow continues after an employer is picked. It publishes the outcome
 * as a one-shot event that the landing activity observes. The lookup runs in viewModelScope, so it
 * is cancelled if the view model is cleared first.
 */
package com.ralvorio.workinfo.flows.jobchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.workinfo.data.NewEmployerFlowLandingEvent
import kotlinx.coroutines.launch

class JobChangeNewEmployerFlowViewModel(private val workInfoConfigVars: WorkInfoConfigVars,
                                        private val userEmployerRepository: UserEmployerRepository) : ViewModel() {
    interface Factory {
        fun create(): JobChangeNewEmployerFlowViewModel
    }

    private val mutableEvents =
        MutableLiveData<SingleEvent<NewEmployerFlowLandingEvent>>()
    val events = mutableEvents

    /**
     * The result is posted as an event, not returned; repeated picks each start their own lookup.
     */
    fun onBrowseEmployerFragmentEmployerSelected(employerId: Int) {
        viewModelScope.launch {
            val employerDetails = userEmployerRepository.getEmployerById(employerId)
            when(employerDetails) {
                is Try.Success -> {
                    // Finishes only when both checks hold; for example, isSelfEmployed true with
                    // id 7 in employerOptions gives FinishOK, while a false flag or an unlisted id
                    // leads to earnings selection.
                    if (workInfoConfigVars.isSelfEmployed && workInfoConfigVars.employerOptions.contains(employerId)) {
                        mutableEvents.setSingleEventValue(NewEmployerFlowLandingEvent.FinishOK)
                    } else {
                        mutableEvents.setSingleEventValue(NewEmployerFlowLandingEvent.NavigateToEarningsSelection)
                    }
                }
                is Try.Failure -> mutableEvents.setSingleEventValue(NewEmployerFlowLandingEvent.FinishOK)
            }
        }
    }
}
