/*
 * Keeps the confirmation screen's state in a SavedStateHandle under the "state" key, seeded from
 * the assisted amount and tip jar plus account fields read from SavingsUserModel. stateFlow is the
 * LiveData for that key. Each fetch method reads the current value, copies it with new dates and
 * writes it back, which publishes the change to observers. fetchCompletionDate sets both dates
 * from the repository's expected transfer date, while getNextPayCheck overwrites only the
 * completion date. The two launch independently, so whichever finishes last decides the completion
 * date.
 */
package com.ralvorio.savings.addtip.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.repositories.SavingsApiRepository.Companion.getCurrentYearPayrollDefaultSchedule
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.savings.utils.formatDate
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

class AddTipConfirmViewModel @AssistedInject constructor(
    @Assisted("amount") amount: Cents,
    @Assisted("tipJar") tipJar: TipJar,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val savingsUserModel: SavingsUserModel,
    private val repository: SavingsApiRepository
) : ViewModel() {

    /**
     * This is the initial state. It is the LiveData default and also the fallback whenever the
     * handle holds no state yet.
     */
    private val viewState = AddTipConfirmViewState(
        amount = amount,
        bankAccountName = savingsUserModel.lastCustomTipKey,
        bankAccountNumber = savingsUserModel.selectedTipKey.replace("*", ""),
        tipJarName = tipJar.name,
    )

    @AssistedFactory
    interface Factory {
        // Callers pass the runtime amount, tip jar and handle, and the remaining constructor
        // dependencies are injected.
        fun create(
            @Assisted("amount") amount: Cents,
            @Assisted("tipJar") tipJar: TipJar,
            savedStateHandle: SavedStateHandle
        ): AddTipConfirmViewModel
    }

    /**
     * The default is used only when the key is absent. Later writes to savedStateHandle["state"]
     * update this same LiveData.
     */
    val stateFlow: MutableLiveData<AddTipConfirmViewState> =
        savedStateHandle.getLiveData("state", viewState)

    // Sets today as the initiate date and the expected transfer date as the completion date
    fun fetchCompletionDate() {
        viewModelScope.launch {
            // Nothing is written when no transfer date comes back.
            repository.getExpectedFundTransferDate().getOrNull()?.let { completionDate ->
                val currentState =
                    savedStateHandle.get<AddTipConfirmViewState>("state")
                        ?: viewState

                val today = LocalDate.now()
                val dateFormat = "MMM d, yyyy"

                val newState = currentState.copy(
                    initiateDate = today.formatDate(dateFormat),
                    completionDate = completionDate.formatDate(dateFormat)
                )
                savedStateHandle["state"] = newState
            }
        }
    }

    // The stored next paycheck date is epoch milliseconds, read in UTC
    fun getNextPayCheck() {
        viewModelScope.launch {
            when (val nextPayCheckResult = repository.getCurrentYearPayrollDefaultSchedule()) {
                is Try.Success -> {
                    // The schedule result only gates the update. The date itself comes from
                    // savingsUserModel, and a non-numeric stored value skips the update.
                    savingsUserModel.nextPayCheckDateUtc.toLongOrNull()?.let { nextPayCheckUnix ->
                        val nextPayCheckDate = LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(nextPayCheckUnix),
                            ZoneId.of("UTC")
                        )
                            .toLocalDate()

                        val currentState =
                            savedStateHandle.get<AddTipConfirmViewState>("state")
                                ?: viewState

                        val newState = currentState.copy(
                            completionDate = nextPayCheckDate.formatDate("MMM d, yyyy")
                        )
                        savedStateHandle["state"] = newState
                    }
                }

                is Try.Failure -> Unit
            }
        }
    }
}
