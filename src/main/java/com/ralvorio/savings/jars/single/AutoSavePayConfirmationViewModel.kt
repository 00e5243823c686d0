/*
 * Keeps the AutoSave pay confirmation screen's state in the SavedStateHandle under the "state" key
 * and exposes it to observers as stateFlow. fetchPayrollInfo fills payrollSchedule in the
 * background, and updateState applies any other edit. Both read the latest stored state and write
 * a new copy back, so their changes add up rather than overwrite each other.
 */
package com.ralvorio.savings.jars.single

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.data.savings.models.PayrollSchedule
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.data.savings.models.ScheduleType
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.repositories.SavingsApiRepository.Companion.getCurrentYearPayrollDefaultSchedule
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class AutoSavePayConfirmationViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val repository: SavingsApiRepository,
) : ViewModel() {
    private val defaultState = AutoSavePayConfirmationState()
    /**
     * This is LiveData bound to the handle's "state" key: each write to that key below reaches
     * observers, and it starts as defaultState when nothing is stored yet.
     */
    val stateFlow = savedStateHandle.getLiveData("state", defaultState)

    fun fetchPayrollInfo() {
        viewModelScope.launch {
            val schedule = when (val scheduleResult = repository.getCurrentYearPayrollDefaultSchedule()) {
                is Try.Success -> scheduleResult.value
                // Fall back to a weekly Friday schedule when the lookup fails
                is Try.Failure -> PayrollSchedule(frequency = ScheduleType.WEEKLY, day = ScheduleDay.Friday)
            }

            // The state is read when the lookup finishes, not at launch, so fields changed
            // meanwhile are kept; only payrollSchedule is replaced.
            val currentState = savedStateHandle.get<AutoSavePayConfirmationState>("state") ?: defaultState
            savedStateHandle["state"] = currentState.copy(payrollSchedule = schedule)
        }
    }

    fun updateState(transform: (AutoSavePayConfirmationState) -> AutoSavePayConfirmationState) {
        // Applies transform to the stored state, or to defaultState when none is stored, and
        // stores the result, which stateFlow then emits.
        savedStateHandle["state"] = transform(savedStateHandle.get<AutoSavePayConfirmationState>("state") ?: defaultState)
    }

    /**
     * Dagger supplies the repository, while the caller passes in the SavedStateHandle when it
     * calls create.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): AutoSavePayConfirmationViewModel
    }
}
