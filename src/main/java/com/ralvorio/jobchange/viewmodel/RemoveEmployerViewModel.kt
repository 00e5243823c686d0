/*
 * Drives the remove-employer screen through one state flow that the UI observes. fetchScreenData
 * moves the state to Loading and then to one of three outcomes: Default when the employer info has
 * a work address or email, EmptyData after a pause when it has neither, or Error when the fetch
 * fails. deleteEmployerInfo moves to Loading, then to RemoveEmployerError, or to
 * RemoveEmployerSuccess followed by NextScreen after a pause. Both methods run their work in
 * coroutines on viewModelScope.
 */
package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.jobchange.ui.state.RemoveEmployerViewState
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.usecase.DeleteEmployerInfoUseCase
import com.ralvorio.jobchange.usecase.FetchEmployerInfoUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RemoveEmployerViewModel(
    private val fetchScreenModelUseCase: FetchEmployerInfoUseCase,
    private val deleteEmployerInfoUseCase: DeleteEmployerInfoUseCase,
    internal val eventTracker: JobChangeEventTracker,
    internal val jobChangeRepository: JobChangeRepository,
    private val oneSecondDelay: Long = 1000L,
) : ViewModel() {
    /**
     * Starts at Initial. Every later state carries the screenModel forward from the previous one,
     * so employer data loaded earlier survives the Loading, error and success states.
     */
    private val mutableState =
        MutableStateFlow<RemoveEmployerViewState>(RemoveEmployerViewState.Initial)

    /**
     * Read-only view for the UI; only this class writes to mutableState.
     */
    val state = mutableState.asStateFlow()

    fun deleteEmployerInfo() {
        viewModelScope.launch {
            mutableState.update { state ->
                RemoveEmployerViewState.Loading(
                    screenModel = state.screenModel,
                    loadingMessage = "Removing employer"
                )
            }

            // The use case reports only a Boolean. False ends the coroutine in
            // RemoveEmployerError, so neither the success state nor NextScreen is emitted.
            val wasSuccessful = deleteEmployerInfoUseCase()
            if (!wasSuccessful) {
                mutableState.update {
                    RemoveEmployerViewState.RemoveEmployerError(
                        screenModel = it.screenModel
                    )
                }

                return@launch
            }

            mutableState.update {
                RemoveEmployerViewState.RemoveEmployerSuccess(
                    screenModel = it.screenModel
                )
            }

            // Waits twice the injected delay, which is 2000 ms with the default, so the success
            // state stays visible before NextScreen is emitted.
            delay(oneSecondDelay * 2)

            mutableState.update {
                RemoveEmployerViewState.NextScreen(
                    screenModel = it.screenModel
                )
            }
        }
    }

    fun fetchScreenData() {
        viewModelScope.launch {
            mutableState.update {
                RemoveEmployerViewState.Loading(
                    screenModel = it.screenModel
                )
            }

            // A Success result counts as data only when workAddress or workEmail is non-empty; for
            // example, an empty address with an email present still yields Default.
            when (val result = fetchScreenModelUseCase.fetchEmployerInfo()) {
                is Result.Success -> result.data.takeIf { employerInfo ->
                    employerInfo.workAddress.isNotEmpty() || employerInfo.workEmail.isNotEmpty()
                }?.let { employerInfo ->
                    mutableState.update {
                        // Default uses the fetched info as the new screenModel and replaces
                        // whatever the previous state carried.
                        RemoveEmployerViewState.Default(employerInfo)
                    }
                } ?: run {
                    // No employer details: show loading briefly, then the empty state
                    viewModelScope.launch {
                        mutableState.update {
                            RemoveEmployerViewState.Loading(
                                screenModel = it.screenModel
                            )
                        }

                        delay(oneSecondDelay * 2)

                        mutableState.update {
                            RemoveEmployerViewState.EmptyData(
                                screenModel = it.screenModel
                            )
                        }
                    }
                }

                is Result.Failure -> {
                    // A failed fetch keeps the previous screenModel and does not retry.
                    mutableState.update {
                        RemoveEmployerViewState.Error(
                            screenModel = it.screenModel
                        )
                    }
                }
            }
        }
    }


    interface Factory {
        fun create(): RemoveEmployerViewModel
    }
}
