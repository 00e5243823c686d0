/*
 * Holds the jar success screen state and turns screen events into navigation. loadJarSuccessData
 * reads jarName and asks the repo for that jar. It then publishes Loading, followed by Content or
 * Error, through uiState. handleEvent posts continue and close clicks as navigation values on
 * events, and a retry runs the load again. jarName must be set before loading. While it is null
 * the load does nothing, and the screen keeps showing Loading.
 */
package com.ralvorio.savingsv2.jarsuccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JarSuccessViewModel @AssistedInject constructor(
    private val savingsJarRepo: SavingsJarRepo
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(): JarSuccessViewModel
    }

    /**
     * The state starts as Loading, so the screen shows the indicator until the first load
     * finishes.
     */
    private val mutableUiState = MutableStateFlow<JarSuccessUiState>(JarSuccessUiState.Loading)
    val uiState: StateFlow<JarSuccessUiState> = mutableUiState.asStateFlow()

    /**
     * This is typed as LiveData but built as a MutableLiveData, because handleEvent casts it back
     * to set values; setting value must happen on the main thread.
     */
    val events: LiveData<JarSuccessNavigationEvent> = MutableLiveData()

    /**
     * Set this before calling [loadJarSuccessData] so the VM can resolve which jar to show.
     */
    var jarName: String? = null

    /**
     * Continue opens the jar, close leaves the flow and retry loads the jar again.
     */
    fun handleEvent(event: JarSuccessEvent) {
        when (event) {
            JarSuccessEvent.ContinueClicked ->
                (events as MutableLiveData).value = JarSuccessNavigationEvent.NavigateToJarView
            JarSuccessEvent.CloseClicked -> (events as MutableLiveData).value = JarSuccessNavigationEvent.GoBack
            JarSuccessEvent.ErrorModalRetryClicked -> loadJarSuccessData()
        }
    }

    /**
     * Loads the Savings Jar matching [jarName] from the repo and updates [uiState].
     */
    fun loadJarSuccessData() {
        // Without a name there is nothing to look up, so the call returns and uiState keeps its
        // current value.
        val name = jarName ?: return
        viewModelScope.launch {
            // Resetting to Loading first means a retry from the Error state shows the indicator
            // while the repo call runs.
            mutableUiState.update { JarSuccessUiState.Loading }
            // Only GetSavingsJarResult becomes Content; SavingsJarRepoResult.Error and any other
            // result become the Error state.
            when (val result = savingsJarRepo.getSavingsJar(name)) {
                is SavingsJarRepoResult.GetSavingsJarResult -> {
                    val jar = result.jar
                    val model = JarSuccessModel(
                        jarName = jar.name
                    )
                    mutableUiState.update { JarSuccessUiState.Content(model) }
                }
                is SavingsJarRepoResult.Error -> {
                    // The message may be null, in which case the screen shows its generic error
                    // string.
                    mutableUiState.update { JarSuccessUiState.Error(result.error.message) }
                }
                else -> mutableUiState.update { JarSuccessUiState.Error("Unexpected result type") }
            }
        }
    }
}
