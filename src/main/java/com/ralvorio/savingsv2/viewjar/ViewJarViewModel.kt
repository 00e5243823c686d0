/*
 * Turns the repo's jar stream into a screen state, lets a loading flag mask that state, and turns
 * stream errors into NoJars or Error states that wait for a retry. Screen events either post
 * navigation events through a LiveData or edit the loaded model in place. Closing, renaming and
 * reloading run in viewModelScope coroutines. Closing and reloading raise the loading flag around
 * the repo calls. Renaming writes Loading and the rebuilt Loaded state straight into uiState.
 */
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
import com.ralvorio.savingsv2.renamejar.RenameJarModel
import com.ralvorio.savingsv2.viewjar.config.ViewJarConfigVars
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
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
     * While true, the combine below shows Loading in place of any loaded or NoJars state. It has
     * no effect while retryWhen is waiting after an error, because the combine is not being
     * collected then.
     */
    private val isLoading = MutableStateFlow(false)

    // Signals the jars flow, after an error, to subscribe again
    private val retryRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // While loading, the loaded state is hidden behind Loading
    val uiState: MutableStateFlow<ViewJarUiState> = viewJarUiRepo.observeJars()
        .map {
            when (it) {
                is ViewJarModelResult.HasJars -> ViewJarUiState.Loaded(it.model)
                ViewJarModelResult.NoJars -> ViewJarUiState.NoJars
            }
        }
        .combine(isLoading) { state, loading ->
            if (loading) ViewJarUiState.Loading else state
        }.retryWhen { e, _ ->
            when (e) {
                is ViewJarUiRepoImpl.NoJarsException -> emit(ViewJarUiState.NoJars)
                is UnexpectedResultTypeException -> emit(ViewJarUiState.Error(null))
                else -> emit(ViewJarUiState.Error(e.message))
            }
            // Suspends the failed flow until fetchData emits. The shared flow has no replay, so an
            // emission made while nothing waits here is dropped and cannot cause a later,
            // unrequested retry. Returning true means an error never ends the flow.
            retryRequests.first()
            true
        }.onStart { viewJarUiRepo.loadJars() }
        .mutableStateIn(viewModelScope, ViewJarUiState.Loading)

    /**
     * Holds the latest navigation event. LiveData keeps only the last value, so observers see only
     * the most recent assignment.
     */
    val events = MutableLiveData<Any>()

    // Replaces the model of a loaded state; other states, or a null result, leave the state unchanged
    private fun MutableStateFlow<ViewJarUiState>.updateLoaded(function: (ViewJarModel) -> ViewJarModel?) {
        // Compare-and-set loop: if another writer changed the state between the read and the set,
        // it reads again and reapplies the function, so neither update is lost. An unchanged state
        // (newState == oldState) always sets on the first pass.
        do {
            val oldState = value
            val newState = (oldState as? ViewJarUiState.Loaded)?.let { state ->
                function(state.model)?.let { ViewJarUiState.Loaded(it) }
            } ?: oldState
        } while (!compareAndSet(oldState, newState))
    }

    /**
     * The screen's interactions: navigation goes out through events, the sheets and the visible
     * jar change the loaded model.
     */
    fun handleEvents(event: ViewJarInteractionEvent) {
        when (event) {
            ViewJarInteractionEvent.ClosePageRequested -> events.value = ViewJarNavigationEvent.GoBack
            ViewJarInteractionEvent.AddJarClicked -> events.value = ViewJarNavigationEvent.NavigateToCreateJar
            ViewJarInteractionEvent.ErrorOnRetryClicked -> fetchData()
            is ViewJarInteractionEvent.DepositClicked ->
                events.value = ViewJarNavigationEvent.NavigateToDeposit(event.jarId)
            is ViewJarInteractionEvent.WithdrawClicked ->
                events.value = ViewJarNavigationEvent.NavigateToWithdraw(event.jarId)
            is ViewJarInteractionEvent.TransactionHistoryClicked ->
                events.value = ViewJarNavigationEvent.NavigateToTransactionHistory(event.jarId)
            is ViewJarInteractionEvent.AutoSaveClicked ->
                events.value = ViewJarNavigationEvent.GoToAutoSave(event.jarId)
            is ViewJarInteractionEvent.CloseJarClicked ->
                uiState.updateLoaded { it.copy(showCloseJarConfirmationModal = true) }
            ViewJarInteractionEvent.DismissCloseJarConfirmationModalRequested ->
                uiState.updateLoaded { it.copy(showCloseJarConfirmationModal = false) }
            // Passes the current model so that a failed closure can restore it.
            ViewJarInteractionEvent.ConfirmCloseJarClicked ->
                (uiState.value as? ViewJarUiState.Loaded)?.model?.let { confirmCloseJar(it.currentVisibleJar, it) }
            is ViewJarInteractionEvent.RenameJarClicked ->
                uiState.updateLoaded { it.copy(renameJarModel = RenameJarModel(event.jarCurrentName)) }
            ViewJarInteractionEvent.DismissRenameJarModalRequested ->
                uiState.updateLoaded { it.copy(renameJarModel = null) }
            is ViewJarInteractionEvent.JarNameChanged -> {
                // The validation result is destructured into a validity flag and its errors, which
                // the rename sheet shows while the user types.
                val (isValid, errors) = validJarNameUseCase.validate(event.jarNewName)
                uiState.updateLoaded {
                    it.copy(renameJarModel = RenameJarModel(event.jarNewName, isValid, errors))
                }
            }
            is ViewJarInteractionEvent.SaveJarNewNameClicked -> jarRenamed(event.jarNewName)
            is ViewJarInteractionEvent.JarSwiped ->
                // The page after the last jar (the add-jar page) keeps the jar shown before it
                uiState.updateLoaded { model ->
                    model.jars.getOrNull(event.newJarIndex)?.let { model.copy(currentVisibleJar = it) }
                }
        }
    }

    /**
     * The retry signal is sent before loading starts, so a flow waiting in retryWhen subscribes
     * again and can pick up what loadJars produces.
     */
    fun fetchData() {
        retryRequests.tryEmit(Unit)
        viewModelScope.launch {
            isLoading.value = true
            viewJarUiRepo.loadJars()
            isLoading.value = false
        }
    }

    /**
     * On error, the whole state is replaced by the snapshot taken at confirm time with the modal
     * closed, which drops any edits made since. Any other non-OK result triggers a reload without
     * raising the loading flag.
     */
    fun confirmCloseJar(jar: Jar, viewModel: ViewJarModel) {
        viewModelScope.launch {
            isLoading.value = true
            val result = savingsJarRepo.confirmJarClosure(jar.id)
            isLoading.value = false
            when (result) {
                is SavingsJarRepoResult.ConfirmJarClosureResultOk -> {
                    // Marks the jar closed before the refresh reloads the jars and selects the jar
                    // again.
                    uiState.updateLoaded { it.copy(isJarClosed = true) }
                    refreshAfterClosure(
                        jar = jar,
                        closureState = JarClosureRefreshState.NoPendingTransactionsWithoutBalance
                    )
                }

                is SavingsJarRepoResult.Error -> {
                    uiState.update { ViewJarUiState.Loaded(viewModel.copy(showCloseJarConfirmationModal = false)) }
                }

                else -> {
                    viewJarUiRepo.loadJars()
                }
            }
        }
    }

    /**
     * Renaming to the same name only closes the sheet and never calls the use case. Example: jars
     * A "Trip" and B "Car", with A visible, renamed to "Holiday". On success the jars become A
     * "Holiday" and B "Car", and A "Holiday" stays visible.
     */
    fun jarRenamed(newName: String) {
        viewModelScope.launch {
            val state = (uiState.value as? ViewJarUiState.Loaded) ?: return@launch
            if (state.model.currentVisibleJar.name == newName) {
                uiState.updateLoaded { it.copy(renameJarModel = null) }
                return@launch
            }
            // Written straight into uiState rather than through isLoading, so the next emission
            // from the jars stream can overwrite it.
            uiState.update { ViewJarUiState.Loading }
            when (renameJarUseCase.execute(state.model.currentVisibleJar.id, newName)) {
                RenameJarUseCaseResult.Success -> {
                    val jar = state.model.currentVisibleJar.copy(name = newName)
                    // Matches on id, so only the renamed jar is replaced and the order of the list
                    // is kept.
                    val jars = state.model.jars.map { if (it.id == jar.id) jar else it }
                    uiState.update {
                        ViewJarUiState.Loaded(state.model.copy(jars = jars, currentVisibleJar = jar, renameJarModel = null))
                    }
                }
                // Failure restores the snapshot, which still holds the old name, and adds a toast
                // with the configured error text.
                RenameJarUseCaseResult.Error -> {
                    uiState.update {
                        ViewJarUiState.Loaded(
                            state.model.copy(renameJarModel = null, toastMessage = configVars.renameJarError)
                        )
                    }
                }
            }
        }
    }

    /**
     * Only NoPendingTransactionsWithoutBalance does any work; every other state is ignored. After
     * the reload, the given jar is made visible again, but only if the state is Loaded by then.
     */
    fun refreshAfterClosure(
        jar: Jar,
        closureState: JarClosureRefreshState
    ) {
        viewModelScope.launch {
            when (closureState) {
                JarClosureRefreshState.NoPendingTransactionsWithoutBalance -> {
                    isLoading.value = true
                    viewJarUiRepo.loadJars()
                    isLoading.value = false
                    uiState.updateLoaded { it.copy(currentVisibleJar = jar) }
                }
                else -> {}
            }
        }
    }
}
