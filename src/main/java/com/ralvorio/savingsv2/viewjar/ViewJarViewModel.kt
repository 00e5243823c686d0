package com.ralvorio.savingsv2.viewjar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.kmp.savingsv2.usecases.RenameJarUseCase
import com.ralvorio.kmp.savingsv2.usecases.RenameJarUseCaseResult
import com.ralvorio.savingsv2.common.usecases.ValidJarNameUseCase
import com.ralvorio.savingsv2.viewjar.config.ViewJarConfigVars
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ViewJarViewModel(
    private val viewJarUiRepo: ViewJarUiRepo,
    private val validJarNameUseCase: ValidJarNameUseCase,
    private val renameJarUseCase: RenameJarUseCase,
    private val savingsJarRepo: SavingsJarRepo,
    private val configVars: ViewJarConfigVars
) : ViewModel() {

    interface Factory {
        fun create(): ViewJarViewModel
    }

    /**
     * While true, the combined uiState shows Loading, whatever the repo emits.
     */
    private val isLoading = MutableStateFlow(false)

    // While loading, the loaded state is hidden behind Loading
    val uiState: MutableStateFlow<ViewJarUiState> = viewJarUiRepo.observeJars()
        .map { ViewJarUiState.Loaded(it) as ViewJarUiState }
        .combine(isLoading) { state, loading ->
            if (loading) ViewJarUiState.Loading else state
        }.catch { e ->
            when (e) {
                is ViewJarUiRepoImpl.NoJarsException -> emit(ViewJarUiState.NoJars)
                is UnexpectedResultTypeException -> emit(ViewJarUiState.Error(null))
                else -> emit(ViewJarUiState.Error(e.message))
            }
        }.onStart { viewJarUiRepo.loadJars() }
        .mutableStateIn(viewModelScope, ViewJarUiState.Loading)

    val events = MutableLiveData<Any>()

    // Replaces the model of a loaded state; other states, or a null result, leave the state unchanged
    private fun MutableStateFlow<ViewJarUiState>.updateLoaded(function: (ViewJarModel) -> ViewJarModel?) {
        // Compare-and-set retry loop, so an update racing with another writer is retried instead
        // of lost. The lambda may run more than once and should have no side effects.
        do {
            val oldState = value
            val newState = (oldState as? ViewJarUiState.Loaded)?.let { state ->
                function(state.model)?.let { ViewJarUiState.Loaded(it) }
            } ?: oldState
        } while (!compareAndSet(oldState, newState))
    }

    fun fetchData() {
        viewModelScope.launch {
            isLoading.value = true
            viewJarUiRepo.loadJars()
            isLoading.value = false
        }
    }

    fun confirmCloseJar(jar: Jar, viewModel: ViewJarModel) {
        viewModelScope.launch {
            isLoading.value = true
            val result = savingsJarRepo.confirmJarClosure(jar.id)
            // Loading is cleared before the result is handled, so the loaded state shows through
            // again first.
            isLoading.value = false
            when (result) {
                is SavingsJarRepoResult.ConfirmJarClosureResultOk -> {
                    // Marked closed before the reload. The reloaded state may replace this flag.
                    uiState.updateLoaded { it.copy(isJarClosed = true) }
                    refreshAfterClosure(
                        jar = jar,
                        closureState = JarClosureRefreshState.NoPendingTransactionsWithoutBalance
                    )
                }

                is SavingsJarRepoResult.Error -> {
                    // Replaces any current state with the caller's model minus its dialog, not
                    // with the latest loaded model.
                    uiState.update { ViewJarUiState.Loaded(viewModel.copy(dialog = null)) }
                }

                else -> {
                    viewJarUiRepo.loadJars()
                }
            }
        }
    }

    fun jarRenamed(newName: String) {
        viewModelScope.launch {
            // Captures the loaded state before switching to Loading. Both outcomes rebuild from
            // this snapshot, so changes made while the rename is pending are replaced.
            val state = (uiState.value as? ViewJarUiState.Loaded) ?: return@launch
            // An unchanged name skips the rename call and only leaves edit mode.
            if (state.model.jar.name == newName) {
                uiState.updateLoaded { it.copy(isEditingName = false) }
                return@launch
            }
            uiState.update { ViewJarUiState.Loading }
            when (renameJarUseCase.renameJar(state.model.jar.id, newName)) {
                RenameJarUseCaseResult.Success -> {
                    val jar = state.model.jar.copy(name = newName)
                    // Keeps the list entry consistent with the renamed jar by matching on id.
                    val jars = state.model.jars.map { if (it.id == jar.id) jar else it }
                    uiState.update {
                        ViewJarUiState.Loaded(state.model.copy(jars = jars, jar = jar, isEditingName = false))
                    }
                }
                RenameJarUseCaseResult.Error -> {
                    uiState.update {
                        ViewJarUiState.Loaded(
                            state.model.copy(isEditingName = false, dialog = configVars.renameErrorDialog())
                        )
                    }
                }
            }
        }
    }

    fun refreshAfterClosure(
        jar: Jar,
        closureState: JarClosureRefreshState
    ) {
        viewModelScope.launch {
            // Only this closure state triggers a reload. Every other state is ignored.
            when (closureState) {
                JarClosureRefreshState.NoPendingTransactionsWithoutBalance -> {
                    isLoading.value = true
                    viewJarUiRepo.loadJars()
                    isLoading.value = false
                    // Applied after the reload, and only if the reload left a Loaded state.
                    // Otherwise it does nothing.
                    uiState.updateLoaded { it.copy(jar = jar) }
                }
                else -> {}
            }
        }
    }
}
