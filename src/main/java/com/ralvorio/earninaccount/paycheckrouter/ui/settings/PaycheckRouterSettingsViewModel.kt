/*
 * Runs the paycheck-routing settings screen by loading the current settings from the repository
 * when created and keeping one view state in a CachedState backed by the SavedStateHandle.
 * Submitting an amount first sends it without agreeing to the agreement update. A 409 reply
 * switches the screen to a next-paycheck warning. Confirming resends the amount with agreement and
 * then reloads every field from the server.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker
import com.ralvorio.earninaccount.paycheckrouter.ui.settings.compose.PaycheckRouterState
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.CachedState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class PaycheckRouterSettingsViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val paycheckRouterRepository: PaycheckRouterRepository,
    internal val paycheckRouterConfigVar: PaycheckRouterConfigVar,
    paycheckRouterTracker: PaycheckRouterTracker
) : ViewModel() {

    /**
     * Starts with isLoading set, so the screen shows loading until the first fetch in init
     * finishes.
     */
    private val _viewState = CachedState(
        savedState = savedStateHandle,
        key = "state",
        default = PaycheckRouterViewState(isLoading = true)
    )

    /**
     * Emissions equal to the previous state are dropped, so an update that changes nothing does
     * not redraw the screen.
     */
    val viewState: LiveData<PaycheckRouterViewState> = _viewState.asLiveData().distinctUntilChanged()

    internal val tracker = paycheckRouterTracker.Settings()

    /**
     * Passes null to loadSettings, so every displayed field comes from the server response.
     */
    init {
        viewModelScope.launch {
            _viewState.update { it.copy(isLoading = true) }
            loadSettings(null)
                .onSuccess { settings -> _viewState.update { it.copy(content = settings, isLoading = false) } }
                .onFailure { exception -> _viewState.update { it.copy(isLoading = false, error = exception) } }
        }
    }

    fun onSubmitAmount(amount: Cents) {
        // Shows the submitted amount at once, before the server answers. If content was never
        // loaded it stays null. Resetting sheetDismissed lets the sheet show again.
        _viewState.update { it.copy(content = it.content?.copy(autoTransferAmount = amount), sheetDismissed = false, isLoading = true) }
        viewModelScope.launch {
            paycheckRouterRepository.updatePaycheckRoutingSettings(
                autoTransferAmount = amount,
                agreementVersion = paycheckRouterConfigVar.getAgreementVersion(),
                agreedToAgreementUpdate = false
            )
                .onSuccess { _viewState.update { it.copy(isLoading = false, isSuccess = true) } }
                .onFailure {
                    // Only an HttpException with code 409 becomes the warning. Any other HTTP code
                    // or exception type is stored as the screen error.
                    when (it) {
                        is HttpException -> {
                            // 409: the change would affect the next paycheck, so ask for confirmation
                            if (it.code == 409) {
                                // The warning is tracked as its own screen, with the tracker's
                                // default properties overridden for this call.
                                tracker.overrideDefaultProperties { trackScreen("Settings PaycheckRouter Next Paycheck Warning") }
                                _viewState.update { state ->
                                    state.copy(isLoading = false, showNextPaycheckWarning = true)
                                }
                            } else {
                                _viewState.update { state -> state.copy(isLoading = false, error = it) }
                            }
                        }
                        else -> _viewState.update { state -> state.copy(isLoading = false, error = it) }
                    }
                }
        }
    }

    /**
     * Sends agreedToAgreementUpdate as true, which is the step taken after the user accepts the
     * next-paycheck warning.
     */
    fun onConfirmAmount(amount: Cents) {
        // Without loaded content, confirming does nothing.
        if (_viewState.value.content == null) return
        viewModelScope.launch {
            // Hides the warning before the request so it does not stay open while loading.
            _viewState.update { it.copy(showNextPaycheckWarning = false, isLoading = true) }
            paycheckRouterRepository.updatePaycheckRoutingSettings(
                autoTransferAmount = amount,
                agreementVersion = paycheckRouterConfigVar.getAgreementVersion(),
                agreedToAgreementUpdate = true
            )
                .onSuccess { _viewState.update { it.copy(isLoading = false, isSuccess = true) } }
                .onFailure {
                    _viewState.update { state -> state.copy(isLoading = false, error = it) }
                }

            // Runs whether or not the update succeeded, and takes every field from the server.
            // A successful reload leaves any error set above as it is.
            refreshSettings(null)
        }
    }

    /**
     * Leaves isLoading and content untouched, so an unfinished request still finishes and updates
     * the state.
     */
    fun onDismissSheet() {
        _viewState.update { it.copy(showNextPaycheckWarning = false, sheetDismissed = true) }
    }

    /**
     * Uses the same success and failure handling as init, replacing content on success.
     */
    private suspend fun refreshSettings(state: PaycheckRouterState?) {
        loadSettings(state)
            .onSuccess { settings -> _viewState.update { it.copy(content = settings, isLoading = false) } }
            .onFailure { exception -> _viewState.update { it.copy(isLoading = false, error = exception) } }
    }

    /**
     * Any non-null field of state takes priority over the server value. For example, a state with
     * autoTransferAmount 5000 keeps 5000 while the bank name still comes from the server. Null
     * bank name or last-four values become empty strings. Every caller here passes null.
     */
    private suspend fun loadSettings(state: PaycheckRouterState?): Try<PaycheckRouterState> =
        paycheckRouterRepository.getPaycheckRoutingSettings()
            .map { settings ->
                PaycheckRouterState(
                    bankName = state?.bankName ?: settings.bankName.orEmpty(),
                    accountLastFour = state?.accountLastFour ?: settings.bankAccountLast4.orEmpty(),
                    autoTransferAmount = state?.autoTransferAmount ?: settings.amountCents
                )
            }

    /**
     * Assisted factory: the caller supplies the SavedStateHandle when creating the view model, and
     * the other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): PaycheckRouterSettingsViewModel
    }

    companion object
}
