/*
 * Drives a bank settings screen: it loads the user's primary bank connection into a view state
 * kept in SavedStateHandle and turns user choices into one-shot navigation or error events. Each
 * repository result is a Try; failures become FatalError events, and for the account load only
 * when asked to. Entry points that edit credentials, accounts or the whole bank first set the
 * state's isInEditFlow flag. The next primary account load consumes that flag to decide whether to
 * offer a restore confirmation. Changing banks is gated on the sign-up access check, both in the
 * enableChangeBank flag and at the moment of navigation.
 */
package com.landemex.features.bank.settings

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.models.datamodel.AccountRestoreConfirmationDataModel
import com.landemex.repositories.bank.restores.RestoreInfoCollectionRepository
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.authentication.usecases.SignUpAccess
import com.ralvorio.data.bankconnection.extension.maskAllButLastFour
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.creditmonitoring.model.KycUserInformation
import com.ralvorio.network.nativeapi.model.Bank
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankConnection
import com.ralvorio.network.nativeapi.model.EmployerDirectIntegrationControllerData
import com.ralvorio.network.nativeapi.model.PinParams
import com.ralvorio.tools.configuration.optimizely.client.OptimizelyHelperImpl.Companion.isAkoyaProvider
import com.ralvorio.tools.configuration.optimizely.client.OptimizelyHelperImpl.Companion.isDirectIntegration
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import kotlinx.coroutines.launch

class BankSettingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val bankConnectionRepository: BankLoginRepository,
    private val restoreInfoRepository: RestoreInfoCollectionRepository,
    private val userPrefs: UserModelPrefs,
    private val authenticationConfigVars: AuthenticationConfigVars,
    private val getSignUpHasGrantedAccessUseCase: GetSignUpHasGrantedAccessUseCase,
) : ViewModel() {

    /**
     * Starts as true and is overwritten once the init coroutine's access check finishes, so reads
     * made before then see true.
     */
    var enableChangeBank = true
    /**
     * Read from the handle on every access, falling back to a default state when nothing has been
     * stored under VIEW_STATE yet.
     */
    private val state: BankSettingsViewState
        get() = savedStateHandle.get<BankSettingsViewState>(VIEW_STATE) ?: BankSettingsViewState()

    private val _events = MutableLiveData<SingleEvent<BankSettingsEvent>>()
    val events: LiveData<SingleEvent<BankSettingsEvent>> = _events
    /**
     * Backed by the same VIEW_STATE key that setState writes, so each setState call is published
     * to observers here.
     */
    val viewStateLiveData: LiveData<BankSettingsViewState> = savedStateHandle.getLiveData(VIEW_STATE)

    init {
        viewModelScope.launch {
            enableChangeBank = getSignUpHasGrantedAccessUseCase() is SignUpAccess.Granted
        }

    }

    /**
     * Marks that a refresh is needed and enters the edit flow before the access-gated change-bank
     * navigation runs.
     */
    fun onFullBankEditionSelected() = viewModelScope.launch {
        userPrefs.setNeedsSuperpowerRefresh(true)
        state.isInEditFlow.set(true)
        onGoToChangeBank()
    }

    // Navigation events
    fun onCredentialsEditionSelected() {
        // Setting the edit flag here lets the next primary account load show the restore
        // confirmation, if one applies.
        state.isInEditFlow.set(true)
        setState { copy(loading = true) }

        viewModelScope.launch {
            // The connection data is fetched and then submitted, and the submit step's result
            // gives the bank used for routing; a failure in either step lands in the Failure
            // branch.
            when (val response = bankConnectionRepository.fetchConnectionData(null)
                .flatMapSuspend { bankConnectionRepository.submitNativeBankData(it) }) {
                is Try.Success -> {
                    val bank = response.value
                    // Strips the prefix and parses the rest: "fiid_123" gives 123, while an id
                    // that is not numeric after stripping gives null and skips the Akoya branch.
                    val bankId = bank.bankId.replace("fiid_", "").toIntOrNull()

                    _events.setSingleEvent(
                        when {
                            KycUserInformation.isPlaidProvider(bank) -> BankSettingsEvent.GoToPlaidLinkEditBank
                            bankId != null && bank.isAkoyaProvider() -> {
                                BankSettingsEvent.GoToAkoyaEditBank(
                                    AkoyaConsentDto(ralvorioFiid = bankId, insName = bank.bankName, updateMode = true)
                                )
                            }

                            bank.isDirectIntegration() ->
                                BankSettingsEvent.GoToDirectIntegration(bank)

                            EmployerDirectIntegrationControllerData.providerRequiresNativeLogin(bank) ->
                                BankSettingsEvent.GoToEditNativeBank(bank)

                            else ->
                                BankSettingsEvent.FatalError(
                                    RalvorioException(
                                        "Unable to start bank update flow. ${
                                            NetworkModule.jsonSerializer.serialize(
                                                bank
                                            )
                                        }"
                                    )
                                )
                        }
                    )
                }

                is Try.Failure -> {
                    _events.setSingleEvent(
                        BankSettingsEvent.FatalError(response.exception)
                    )
                }
            }

            // Runs after either branch, so loading is cleared only once the event has already been
            // emitted.
            setState { copy(loading = false) }
        }
    }

    /**
     * Only flags the edit flow and navigates; no data is loaded here.
     */
    fun onAccountEditionSelected() {
        state.isInEditFlow.set(true)
        _events.setSingleEvent(BankSettingsEvent.GoToEditAccount)
    }

    fun onDeleteBankSelected() {
        val revokeBankState = state.revokeBankState
        // Does nothing unless the revoke state both allows deletion and holds data to pass on.
        if (revokeBankState.enabled && revokeBankState.data != null) {
            _events.setSingleEvent(
                BankSettingsEvent.GoToDeleteBank(revokeBankState.data)
            )
        }
    }

    fun onBankAccountDeleted() {
        userPrefs.setNeedsSuperpowerRefresh(true)
        onGoToChangeBank()
    }

    fun onUpdateBankConnection() {
        viewModelScope.launch {
            // The connection list comes back from setLoginInProgress(false), and only its first
            // entry is examined.
            when (val response = bankConnectionRepository.setLoginInProgress(false)) {
                is Try.Success -> {
                    val bankConnection = response.value.firstOrNull()
                    // A missing connection, from an empty list, is treated like an unhealthy one
                    // and shows the unhealthy screen.
                    if (bankConnection?.status == BankConnection.Status.Healthy) {
                        onCredentialsEditionSelected()
                    } else {
                        _events.setSingleEvent(
                            BankSettingsEvent.ShowUnHealthyBankConnectionScreen
                        )
                    }
                }

                is Try.Failure -> {
                    _events.setSingleEvent(
                        BankSettingsEvent.FatalError(response.exception)
                    )
                }
            }
        }
    }

    /**
     * When handleFatalError is false, failures only clear loading and emit no event, which lets
     * callers load quietly.
     */
    fun getPrimaryBankAccountData(handleFatalError: Boolean) {
        setState { copy(loading = true) }

        viewModelScope.launch {
            when (val response = bankConnectionRepository.setLoginInProgress(false)) {
                is Try.Success -> {
                    // With no connection at index PRIMARY_BANK_POSITION, loading is cleared and
                    // the coroutine returns without emitting any event.
                    val bankConnection = response.value
                        .getOrNull(PRIMARY_BANK_POSITION)
                        ?: run {
                            setState { copy(loading = false) }
                            return@launch
                        }

                    // Runs before the connection data is fetched, so a restore confirmation event
                    // can come before the state update.
                    showRestoreConfirmationIfNeeded(bankConnection)

                    when (val bankLogin = bankConnectionRepository.fetchConnectionData(bankConnection.id)
                        .flatMapSuspend { bankConnectionRepository.submitNativeBankData(it) }) {
                        is Try.Success -> {
                            // The submitted login data is converted into a Bank only to supply the
                            // displayed name and the revoke state.
                            val bank = PinParams.toBank(bankLogin.value)
                            updateStateWithNewData(bank, bankConnection)
                        }

                        is Try.Failure -> {
                            setState { copy(loading = false) }
                            if (handleFatalError) {
                                _events.setSingleEvent(
                                    BankSettingsEvent.FatalError(bankLogin.exception)
                                )
                            }
                        }
                    }
                }

                is Try.Failure -> {
                    setState { copy(loading = false) }
                    if (handleFatalError) {
                        _events.setSingleEvent(
                            BankSettingsEvent.FatalError(response.exception)
                        )
                    }
                }
            }
        }
    }

    private fun onGoToChangeBank() {
        viewModelScope.launch {
            // The access check runs again here instead of reading enableChangeBank, so the
            // decision reflects the current result.
            if (getSignUpHasGrantedAccessUseCase() is SignUpAccess.Granted) {
                _events.setSingleEvent(BankSettingsEvent.GoToChangeBank)
            } else {
                _events.setSingleEvent(
                    BankSettingsEvent.ShowActionNotAvailableError(authenticationConfigVars.cannotChangeBanks)
                )
            }
        }
    }

    // Operations
    private fun updateStateWithNewData(
        bank: Bank,
        bankConnection: BankConnection,
    ) {

        // The primary account is the first account flagged as selected; if none is, every field
        // shown falls back to "N/A".
        val primaryAccount = bankConnection.accounts?.firstOrNull { it.selected == true }
        // Destructuring order matters: available receives the masked account number, pending the
        // masked routing number and holder the account type, matching the fields set below.
        val (available, pending, holder) = getBankAccountData(primaryAccount)
        // The change-account and online-banking entries are hidden when the connection has no
        // accounts (null or empty).
        val textVisibility = if (bankConnection.accounts
                .isNullOrEmpty()
        ) View.GONE else View.VISIBLE

        setState {
            copy(
                loading = false,
                bankName = bank.name,
                bankRoutingNo = pending,
                bankAccountNo = available,
                bankAccountType = holder,
                revokeBankState = RevokeBankConnectionState.getState(
                    bank,
                    primaryAccount,
                    bankConnection
                ),
                changeBankAccountVisibility = textVisibility,
                updateOnlineBankingInfoVisibility = textVisibility
            )
        }
    }

    private fun getBankAccountData(
        primaryAccount: BankAccount?
    ): Triple<String, String, String> {

        // The account type is shown only when the account has either a last-four value or a
        // routing number; otherwise it is "N/A", even if a type is present.
        val available = if (primaryAccount?.displayAccountNumberLastFour != null
            || primaryAccount?.routingNumber != null
        ) {
            primaryAccount?.type?.value ?: "N/A"
        } else "N/A"

        // Each value is masked with maskAllButLastFour, and any missing value becomes "N/A".
        val pending = primaryAccount?.displayAccountNumberLastFour?.maskAllButLastFour() ?: "N/A"
        val holder = primaryAccount?.routingNumber?.maskAllButLastFour() ?: "N/A"

        // Order: account number last four, routing number last four, account type
        return Triple(pending, holder, available)
    }

    private suspend fun showRestoreConfirmationIfNeeded(
        bankConnection: BankConnection,
    ) {
        // The atomic compare-and-set clears the edit flag as it reads it, so one edit flow
        // triggers at most one check. A load made outside an edit flow returns here.
        if (!state.isInEditFlow.compareAndSet(true, false)) return
        if (!AccountRestoreConfirmationDataModel.accountRestoreEnabled) return

        val selectedBankAccount = bankConnection
            .accounts
            ?.firstOrNull { it.selected == true }

        // A failed restore-info fetch, or a missing amount, counts as 0 and so shows no
        // confirmation.
        val amountInCents = restoreInfoRepository.fetchRestoreInfo()
            .getOrNull()
            ?.totalOutstandingAmountInCents
            ?: 0

        // Both a non-zero outstanding amount and a selected account are needed; for example, 1500
        // cents with a selected account emits the event.
        if (amountInCents != 0 && selectedBankAccount != null) {
            _events.setSingleEvent(
                BankSettingsEvent.GoToRestoreConfirmation(
                    primaryAccount = selectedBankAccount,
                    outstandingAmount = amountInCents
                )
            )
        }
    }

    /**
     * The transform is applied to the current state, or to the default if none is stored, and the
     * result is written back under VIEW_STATE.
     */
    private fun setState(transform: BankSettingsViewState.() -> BankSettingsViewState) {
        savedStateHandle[VIEW_STATE] = state.transform()
    }

    /**
     * The create method takes the handle, both repositories and the preferences.
     */
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            bankConnectionRepository: BankLoginRepository,
            restoreInfoRepository: RestoreInfoCollectionRepository,
            userPrefs: UserModelPrefs,
        ): BankSettingsViewModel
    }

    private companion object {
        /**
         * Index of the connection treated as primary in the list returned by setLoginInProgress.
         */
        const val PRIMARY_BANK_POSITION = 0
        /**
         * The SavedStateHandle key shared by the state getter, viewStateLiveData and setState.
         */
        const val VIEW_STATE = "viewState"
    }
}
