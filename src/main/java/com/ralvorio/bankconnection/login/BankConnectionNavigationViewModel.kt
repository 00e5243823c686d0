/*
 * Chooses the next screen of the bank-connection flow and emits it as a one-shot navigation event
 * through LiveData. The launch mode in launchParams picks the first step in init, and some modes
 * load the existing connection or a fetch strategy in viewModelScope before they emit. After that,
 * screen callbacks push the following event: login completed, account chosen, Akoya bank chosen,
 * or an error. The bank scope and the consent choices are kept in SavedStateHandle-backed
 * CachedState, and later events carry the current scope value. In init, ShowLoading and
 * HideLoading surround each remote call.
 */
package com.ralvorio.bankconnection.login

import com.ralvorio.bankconnection.plaidlink.PlaidConsentDto
import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.models.ConnectionMode
import com.ralvorio.bankconnection.models.toFetchStrategy
import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel
import com.ralvorio.bankconnection.usecases.GetBankConnectionToUpdate
import com.ralvorio.bankconnection.usecases.GetFetchStrategyUseCase
import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankFeedProvider
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BankConnectionNavigationViewModel(
    private val getBankConnectionToUpdate: GetBankConnectionToUpdate,
    private val bankSelectorConfigVars: BankSelectorConfigVars,
    private val getFetchStrategyUseCase: GetFetchStrategyUseCase,
    private val appEventRepository: AppEventRepository,
    private val launchParams: LaunchParams,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * These CachedState values are stored in the SavedStateHandle under their string keys, so each
     * key must be distinct. Both consent states start as null.
     */
    val plaidConsentState =
        CachedState<PlaidConsentDto?>(
            savedStateHandle,
            "PlaidConsentDto",
            null
        )
    /**
     * launchAkoyaOnNext writes this before it emits the Akoya event, so the chosen bank is already
     * in saved state when the consent screen opens.
     */
    val akoyaConsentState =
        CachedState<AkoyaConsentDto?>(
            savedStateHandle,
            "AkoyaConsentDto",
            null
        )
    /**
     * init sets this for multi-bank new connections, for updates with an id and for account
     * selection with an id. Every later event reads its current value, so it stays null wherever
     * none of those paths ran.
     */
    val bankScopeState =
        CachedState<BankScope?>(
        savedStateHandle,
        "BankScope",
        null
    )

    /**
     * Internal, so this module can push events; other callers see only the read-only LiveData on
     * the next line.
     */
    internal val mutableNavigationEvents = MutableLiveData<SingleEvent<BankNavigationEvent>>()
    val navigationEvents: LiveData<SingleEvent<BankNavigationEvent>> = mutableNavigationEvents


    /**
     * The routing runs once per ViewModel instance, so each creation through the Factory emits a
     * first event for launchParams.mode.
     */
    init {
        when (launchParams.mode) {
            LaunchMode.NewConnection -> {
                viewModelScope.launch {
                    // Only multi-bank launches fetch a strategy; single-bank launches go straight
                    // on with a null bank scope.
                    if (launchParams.isMultiBank) {
                        mutableNavigationEvents.setSingleEventValue(BankNavigationEvent.ShowLoading)
                        when (val it = getFetchStrategyUseCase.invoke(true)) {
                            is Result.Failure -> {
                                mutableNavigationEvents.setSingleEventValue(BankNavigationEvent.HideLoading)
                                mutableNavigationEvents.setSingleEventValue(BankNavigationEvent.Error)
                                // On failure the coroutine ends here after Error, so the explainer
                                // and the selector are never shown.
                                return@launch
                            }
                            is Result.Success -> {
                                // A success with null data still continues: the scope becomes null
                                // and the explainer or selector follows as usual.
                                bankScopeState.value = it.data?.let { fetchStrategy ->
                                    BankScope(fetchStrategy, ConnectionMode.CREATE, null)
                                }
                                mutableNavigationEvents.setSingleEventValue(BankNavigationEvent.HideLoading)
                            }
                        }
                    }
                    // Skip the explainer when requested, otherwise show the bank explainer
                    if (launchParams.skipExplainer) {
                        launchBankSelectionOrPlaid()
                    } else {
                        mutableNavigationEvents.setSingleEventValue(BankNavigationEvent.BankExplain)
                    }
                }
            }
            // Change mode needs no data, so it emits synchronously without loading events.
            LaunchMode.ChangeConnection -> mutableNavigationEvents.setSingleEventValue(
                BankNavigationEvent.ChangeBank
            )
            LaunchMode.UpdateConnection -> viewModelScope.launch {
                mutableNavigationEvents.setSingleEventValue(BankNavigationEvent.ShowLoading)
                // The loader is hidden before the result is inspected, so it closes on success and
                // on failure alike.
                val result = getBankConnectionToUpdate.execute(launchParams.connectionId)
                mutableNavigationEvents.setSingleEventValue(BankNavigationEvent.HideLoading)

                mutableNavigationEvents.setSingleEventValue(
                    when (result) {
                        is Result.Success -> {

                            // With no connection id the scope is left untouched, and the events
                            // below carry whatever bankScopeState already holds.
                            if (launchParams.connectionId != null) {
                                bankScopeState.value =
                                    BankScope(
                                        result.data.linkedBankAccount?.fetchStrategy?.toFetchStrategy(),
                                        ConnectionMode.UPDATE,
                                        result.data.bankConnectionId
                                    )
                            }
                            // The provider of the loaded connection picks the launcher. Any
                            // provider not listed here falls to Error, and the scope set above
                            // stays stored.
                            when (result.data.provider) {
                                BankOrchestrationBankFeedProvider.PlaidLink -> BankNavigationEvent.LaunchPlaid(
                                    updateMode = true,
                                    bankScope = bankScopeState.value
                                )
                                BankOrchestrationBankFeedProvider.Akoya -> {
                                    // The Akoya consent data is rebuilt from the loaded
                                    // connection's institution id and name, not from
                                    // akoyaConsentState.
                                    BankNavigationEvent.LaunchAkoya(
                                        dto = AkoyaConsentDto(
                                            result.data.financialInstitutionId.toInt(),
                                            result.data.financialInstitutionName,
                                            true
                                        ),
                                        bankScope = bankScopeState.value
                                    )
                                }
                                // A RalvorioBank connection reopens the native login with the
                                // fixed ahBank model and the scope just stored.
                                BankOrchestrationBankFeedProvider.RalvorioBank -> BankNavigationEvent.LaunchNativeBank(
                                    PlaidLinkDataModel.ahBank,
                                    bankScopeState.value
                                )
                                else -> BankNavigationEvent.Error
                            }
                        }
                        is Result.Failure -> BankNavigationEvent.Error
                    }
                )
            }
            LaunchMode.SelectAccount -> {
                // Without an id there is nothing to load, so account selection opens at once with
                // a null scope and no loader.
                if (launchParams.connectionId == null) {
                    mutableNavigationEvents.setSingleEventValue(
                        BankNavigationEvent.SelectAccount(
                            bankScope = null,
                            screenContext = launchParams.screenContext,
                        )
                    )
                } else {
                    viewModelScope.launch {
                        mutableNavigationEvents.setSingleEventValue(BankNavigationEvent.ShowLoading)
                        val result = getBankConnectionToUpdate.execute(launchParams.connectionId)
                        mutableNavigationEvents.setSingleEventValue(BankNavigationEvent.HideLoading)

                        mutableNavigationEvents.setSingleEventValue(
                            when (result) {
                                is Result.Success -> {
                                    // The scope mode is SELECT_ACCOUNT, so later screens see the
                                    // loaded connection's id and fetch strategy under that mode.
                                    bankScopeState.value =
                                        BankScope(
                                            result.data.linkedBankAccount?.fetchStrategy?.toFetchStrategy(),
                                            ConnectionMode.SELECT_ACCOUNT,
                                            result.data.bankConnectionId
                                        )
                                    BankNavigationEvent.SelectAccount(
                                        bankScope = bankScopeState.value,
                                        screenContext = launchParams.screenContext,
                                    )
                                }
                                is Result.Failure -> BankNavigationEvent.Error
                            }
                        )
                    }
                }
            }
        }
    }

    fun accountSelectionComplete(
        connectionId: String,
        accountId: String,
        selectedAccountId: String?
    ) {
        // The dialog, the two-second pause and the follow-up event all run in viewModelScope. If
        // the ViewModel is cleared during the pause, neither Finish nor ShowLightningSpeed is
        // emitted.
        viewModelScope.launch {
            mutableNavigationEvents.setSingleEventValue(BankNavigationEvent.ShowBankUpdatedDialog)
            delay(2000L)
            if (launchParams.skipDebitCard) {
                // Only this path publishes BankConnectionChanged, and it does so before Finish.
                // The lightning-speed path passes the same three ids on without publishing.
                appEventRepository.publishEvent(AppEvent.BankConnectionChanged)
                mutableNavigationEvents.setSingleEventValue(
                    BankNavigationEvent.Finish(
                        connectionId,
                        accountId,
                        selectedAccountId
                    )
                )
            } else {
                mutableNavigationEvents.setSingleEventValue(
                    BankNavigationEvent.ShowLightningSpeed(
                        connectionId,
                        accountId,
                        selectedAccountId
                    )
                )
            }
        }
    }

    /**
     * After a login, the account chooser opens for the new connection unless the launch asked to
     * skip account selection, in which case the flow finishes with the connection id alone.
     */
    internal fun bankLoginCompleted(event: BankLoginEvent.BankLoginCompleted) {
        // A null id always yields Error, even when account selection is skipped. For example, id
        // "abc" with skipAccountSelection gives Finish("abc"); without it, the stored scope is
        // copied with connectionId "abc".
        val connectionId = event.connectionId
        mutableNavigationEvents.setSingleEventValue(
            when {
                connectionId == null -> BankNavigationEvent.Error
                // Only the connection id is passed, unlike the three-argument Finish from
                // accountSelectionComplete.
                launchParams.skipAccountSelection -> BankNavigationEvent.Finish(connectionId)
                else -> BankNavigationEvent.SelectAccount(
                    bankScope = bankScopeState.value?.copy(connectionId = connectionId),
                    screenContext = launchParams.screenContext,
                )
            }
        )
    }

    /**
     * A bank the selector could not handle itself is connected through Plaid for that institution.
     */
    fun errorReceived(fiid: Int?) {
        // The fiid is passed through as is, null included, and the launch is always a new
        // connection (updateMode false).
        mutableNavigationEvents.setSingleEventValue(
            BankNavigationEvent.LaunchPlaid(
                updateMode = false,
                fiid = fiid,
                bankScope = bankScopeState.value
            )
        )
    }

    /**
     * The chosen Akoya bank is kept in the saved state before its consent screen opens.
     */
    fun launchAkoyaOnNext(dto: AkoyaConsentDto) {
        // The dto is stored before the event goes out, so a screen reacting to the event can
        // already read akoyaConsentState.
        akoyaConsentState.value = dto
        mutableNavigationEvents.setSingleEventValue(
            BankNavigationEvent.LaunchAkoya(dto = dto, bankScope = bankScopeState.value)
        )
    }

    fun launchBankSelectionOrPlaid() {
        // Only experimentEnabled decides between the bank selector and Plaid.
        val isExperiment2Or3Active =
            bankSelectorConfigVars.experimentEnabled
        if (isExperiment2Or3Active) {
            // Manual account entry is offered in the selector only when
            // launchParams.isRalvoRioPayroll is true.
            mutableNavigationEvents.setSingleEventValue(
                BankNavigationEvent.BankSelector(
                    enableManualAccountEntry = launchParams.isRalvoRioPayroll
                )
            )
        } else {
            // With the flag off, Plaid opens as a new connection with the current scope, which is
            // null unless init set it.
            mutableNavigationEvents.setSingleEventValue(
                BankNavigationEvent.LaunchPlaid(
                    updateMode = false,
                    bankScope = bankScopeState.value)
            )
        }
    }

    /**
     * Callers supply the per-launch params and the SavedStateHandle at creation, and the new
     * instance's init routes on those params immediately.
     */
    interface Factory {
        fun create(launchParams: LaunchParams, savedStateHandle: SavedStateHandle): BankConnectionNavigationViewModel
    }
}
