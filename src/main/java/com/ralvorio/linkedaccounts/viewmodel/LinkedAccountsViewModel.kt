/*
 * Backs the linked accounts screen by loading payroll deposit info, bank connections, bank tag
 * types and debit card info, merging them into sorted screen models and publishing them through a
 * state flow. fetchScreenData runs the four fetches concurrently, passes the data through the
 * virtual account processor and the aggregator, then publishes Default or Error. refreshDebitCard
 * later patches only the debit card fields of the primary bank account in the list already shown.
 * Clicks are turned into tracking payloads, logged, then re-emitted as single events. A separate
 * single-event stream picks between support chat and direct deposit setup.
 */
package com.ralvorio.linkedaccounts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsViewModelMonitor
import com.ralvorio.linkedaccounts.processor.LinkedAccountsDataChain
import com.ralvorio.linkedaccounts.processor.ProcessedLinkedAccountsData
import com.ralvorio.linkedaccounts.processor.impl.VirtualAccountDataProcessor
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsEventTracker
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsInteraction
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsScreen
import com.ralvorio.linkedaccounts.ui.clickevents.DirectDepositNavigationEvent
import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent
import com.ralvorio.linkedaccounts.ui.model.BankInfo
import com.ralvorio.linkedaccounts.ui.model.BankTagType
import com.ralvorio.linkedaccounts.ui.model.CardStatus
import com.ralvorio.linkedaccounts.ui.model.DebitCardInfo
import com.ralvorio.linkedaccounts.ui.model.RalvoRioPayrollInfo
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountsScreenModelAggregator
import com.ralvorio.linkedaccounts.ui.state.LinkedAccountsViewState
import com.ralvorio.linkedaccounts.usecase.BuildInteractionTrackingPayloadUseCase
import com.ralvorio.linkedaccounts.usecase.CanShowRalvoRioPayrollDebitCardUseCase
import com.ralvorio.linkedaccounts.usecase.FetchBankConnectionsUseCase
import com.ralvorio.linkedaccounts.usecase.FetchBankTagTypesUseCase
import com.ralvorio.linkedaccounts.usecase.FetchDebitCardInfoUseCase
import com.ralvorio.linkedaccounts.usecase.FetchRalvoRioPayrollInfoUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Comparator
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory below: launchMode is supplied by the caller at creation,
 * while every other dependency comes from injection.
 */
internal class LinkedAccountsViewModel @AssistedInject constructor(
    @Assisted launchMode: IntentKey.LinkedAccounts.LaunchMode,
    private val fetchRalvoRioPayrollInfoUseCase: FetchRalvoRioPayrollInfoUseCase,
    private val fetchDebitCardInfoUseCase: FetchDebitCardInfoUseCase,
    private val fetchBankConnectionsUseCase: FetchBankConnectionsUseCase,
    private val fetchBankTagTypesUseCase: FetchBankTagTypesUseCase,
    private val linkedAccountsScreenModelAggregator: LinkedAccountsScreenModelAggregator,
    internal val linkedAccountsEventTracker: LinkedAccountsEventTracker,
    private val buildInteractionTrackingPayloadUseCase: BuildInteractionTrackingPayloadUseCase,
    private val canShowRalvoRioPayrollDebitCardUseCase: CanShowRalvoRioPayrollDebitCardUseCase,
    private val ralvoRioPayrollConfig: RalvoRioPayrollConfig,
    private val screenModelSorter: Comparator<LinkedAccountScreenModel>,
    private val viewModelMonitor: LinkedAccountsViewModelMonitor,
    private val virtualAccountDataProcessor: VirtualAccountDataProcessor,
    private val homeRepository: HomeRepository,
    private val paycheckRouterConfigVars: PaycheckRouterConfigVars
) : ViewModel() {
    /**
     * Starts as Empty. Every later state except Default is built from current.screenModels, so the
     * last list shown carries over into the Loading, LoadingDebitCard and Error states.
     */
    private val uiState = MutableStateFlow<LinkedAccountsViewState>(LinkedAccountsViewState.Empty())
    /**
     * Read-only view for the UI; all writes go through uiState.update inside this class.
     */
    val uiStateFlow = uiState.asStateFlow()

    // interaction events
    private val mutableInteractionEvents: MutableLiveData<SingleEvent<LinkedAccountsClickEvent>> =
        MutableLiveData()
    /**
     * Each click is re-emitted wrapped in a new SingleEvent, after its tracking call in
     * handleClickEvent.
     */
    val interactionEvents: LiveData<SingleEvent<LinkedAccountsClickEvent>>
        get() = mutableInteractionEvents

    //Navigate to direct deposit flow or support screen from linked account screen
    private val mutableNavigationEvents =
        MutableLiveData<SingleEvent<DirectDepositNavigationEvent>>()
    /**
     * Carries the outcome of checkPayrollSupportScreenAndNavigate as a single event for the screen
     * to act on.
     */
    val navigationEvents: LiveData<SingleEvent<DirectDepositNavigationEvent>>
        get() = mutableNavigationEvents

    /**
     * Sends the user to support chat only when the config flag is on and the home state shows an
     * enrolled card. In every other case the user goes to direct deposit setup for workId. For
     * example, a failed home fetch with the flag on still leads to
     * NavigateToDirectDepositSetup(workId).
     */
    fun checkPayrollSupportScreenAndNavigate(workId: String) {
        viewModelScope.launch {
            val result = homeRepository.getHomeStateModel()
            // Any non-Success result becomes null here instead of an error state, so a fetch
            // failure simply counts as not enrolled.
            val homeState = (result as? Result.Success<HomeStateModel>)?.data
            val paycheckRouterStatus = homeState?.products
            // A missing home state or a null products value falls back to false.
            val isPaycheckRouterEnrolled = paycheckRouterStatus?.isCardEnrolled() ?: false
            val event = if (paycheckRouterConfigVars.isPayrollSupportScreenEnabled &&
                isPaycheckRouterEnrolled
            ) {
                DirectDepositNavigationEvent.NavigateToSupportChat
            } else {
                DirectDepositNavigationEvent.NavigateToDirectDepositSetup(workId = workId)
            }
            mutableNavigationEvents.setSingleEventValue(event)
        }
    }

    /** Direct deposit setup page of the payroll web flow for workId. */
    fun getRalvoRioPayrollUrl(workId: String): String =
        ralvoRioPayrollConfig.disclaimer.replace("{WORK_ID}", workId)

    /** A flow started from this screen came back: the accounts are loaded again. */
    fun onResultReturned() = fetchScreenData()

    /** A debit card was added: only the debit card section is loaded again. */
    fun onResultConfirmed() = refreshDebitCard()

    /**
     * Full reload of the screen, also triggered by onResultReturned. The debit card fetch starts
     * first and runs alongside the other three, but only the other three can fail the whole
     * screen. A debit card failure is downgraded to an ERROR card status so the accounts still
     * render.
     */
    fun fetchScreenData() {
        viewModelScope.launch {
            viewModelMonitor.startScreenLoading()
            // Loading keeps the current list, so accounts already on screen stay visible while
            // they are fetched again.
            uiState.update { current ->
                LinkedAccountsViewState.Loading(current.screenModels)
            }
            try {
                // kick off DC call in parallel but do not wait for both at once.
                val debitCardDeferred = async {
                    fetchDebitCardInfoUseCase.invoke()
                }
                // Wait for the first three.
                val results = awaitAll(
                    async { fetchRalvoRioPayrollInfoUseCase.invoke() },
                    async { fetchBankConnectionsUseCase.invoke() },
                    async { fetchBankTagTypesUseCase.invoke() },
                )
                // All three must succeed. A single failure discards the other two results and
                // shows Error, even if the debit card fetch would have succeeded.
                val allSuccess = results.all { it is Result.Success }
                if (!allSuccess) {
                    // The monitor gets a generic exception here, because the individual Failure
                    // errors are not passed on.
                    viewModelMonitor.finishScreenLoading(RalvorioException("One or more data sources failed to fetch"))
                    uiState.update { current ->
                        LinkedAccountsViewState.Error(current.screenModels)
                    }
                    return@launch
                }
                // Cast back the results
                val ralvoRioPayrollInfo =
                    (results[0] as Result.Success<List<RalvoRioPayrollInfo>>).data
                val bankConnections = (results[1] as Result.Success<List<BankInfo>>).data
                val bankTagTypes = (results[2] as Result.Success<List<BankTagType>>).data

                // DC unblocks the screen. (send error so UI can continue)
                var debitCardInfo: DebitCardInfo =
                    when (val debitCardResult = debitCardDeferred.await()) {
                        is Result.Success -> {
                            // The debit card is awaited only after the other three have succeeded.
                            debitCardResult.data
                        }
                        is Result.Failure -> {
                            // A debit card failure is reported separately and does not block the
                            // screen. The ERROR status lets the UI show the card section in a
                            // failed state.
                            viewModelMonitor.reportDebitCardFailure(debitCardResult.error)
                            DebitCardInfo(cardStatus = CardStatus.ERROR)
                        }
                    }

                // if payroll debit card isn't available; set the status so the debit card isn't shown.
                val showRalvoRioPayrollDebitCard =
                    canShowRalvoRioPayrollDebitCardUseCase.invoke()

                // When the payroll debit card may not be shown, the status is forced to NONE.
                // Name, expiration and type are carried over from the fetched or ERROR info.
                if (!showRalvoRioPayrollDebitCard) {
                    debitCardInfo = DebitCardInfo(
                        cardStatus = CardStatus.NONE,
                        debitCardName = debitCardInfo.debitCardName,
                        debitCardExpiration = debitCardInfo.debitCardExpiration,
                        debitCardType = debitCardInfo.debitCardType
                    )
                }

                // The chain holds the raw data and is then overwritten with the processor's
                // output.
                val dataChain = LinkedAccountsDataChain(
                    data = ProcessedLinkedAccountsData(
                        directDeposits = ralvoRioPayrollInfo,
                        bankConnections = bankConnections,
                        bankTagTypes = bankTagTypes,
                        debitCardInfo = debitCardInfo
                    )
                )

                // The virtual account processor may change any of the four collections. Everything
                // below reads processedData, not the raw values fetched above.
                val processedData = virtualAccountDataProcessor.processData(
                    dataChain.data
                )
                dataChain.data = processedData

                // Aggregates into screen models, then orders them with the injected comparator.
                // The list in the state is always in the comparator's order.
                val accounts = linkedAccountsScreenModelAggregator
                    .aggregate(
                        directDeposits = processedData.directDeposits,
                        bankConnections = processedData.bankConnections,
                        bankTagTypes = processedData.bankTagTypes,
                        debitCardInfo = processedData.debitCardInfo
                    ).sortedWith(screenModelSorter)
                // Accounts are tracked only on the success path, before the Default state is
                // published.
                linkedAccountsEventTracker.trackAccounts(accounts)

                viewModelMonitor.finishScreenLoading(null)
                // Default replaces the list outright and does not read the current state.
                uiState.update { current ->
                    LinkedAccountsViewState.Default(screenModels = accounts)
                }
            } catch (error: Exception) {
                // Catches exceptions from the use cases, the processor, the aggregator and the
                // tracker alike. The previously shown list is kept in the Error state.
                viewModelMonitor.finishScreenLoading(error)
                uiState.update { current ->
                    LinkedAccountsViewState.Error(current.screenModels)
                }
            }
        }
    }

    /**
     * Builds a tracking payload for the click, logs it against the landing screen, then re-emits
     * the click to the UI. The when is used as an expression without an else branch, so the
     * compiler requires a branch for every click event type. The call to setValue below means this
     * must run on the main thread.
     */
    fun handleClickEvent(clickEvent: LinkedAccountsClickEvent) {
        val payload = when (clickEvent) {
            is LinkedAccountsClickEvent.BackIconClick -> {
                // Back and refresh carry only the interaction, with no account type or params.
                buildInteractionTrackingPayloadUseCase.buildPayload(LinkedAccountsInteraction.BACK)
            }

            is LinkedAccountsClickEvent.RefreshClick -> {
                buildInteractionTrackingPayloadUseCase.buildPayload(LinkedAccountsInteraction.REFRESH)
            }

            is LinkedAccountsClickEvent.AddDebitCardClick -> {
                // The account type and both params are fixed values. None of them is read from the
                // click event.
                buildInteractionTrackingPayloadUseCase.buildPayload(
                    interaction = LinkedAccountsInteraction.EDIT_DEBIT_CARD,
                    accountType = "Bank account",
                    params = mapOf(
                        "accountName" to "",
                        "debitCardStatus" to ""
                    )
                )
            }

            is LinkedAccountsClickEvent.BankAccountThreeDotMenuClick -> {
                // Besides the manual menu branch below, this is the only branch that reads data
                // from the event payload, here the account name.
                buildInteractionTrackingPayloadUseCase.buildPayload(
                    interaction = LinkedAccountsInteraction.THREE_DOT_MENU_BANK,
                    accountType = PLACEHOLDER_ACCOUNT_NAME,
                    params = mapOf(
                        "accountName" to clickEvent.payload.accountName
                    )
                )
            }

            is LinkedAccountsClickEvent.ManualAccountThreeDotMenuClick -> {
                // Logs the last four digits taken from the event payload.
                buildInteractionTrackingPayloadUseCase.buildPayload(
                    interaction = LinkedAccountsInteraction.THREE_DOT_MENU_MANUAL,
                    accountType = "Manual account",
                    params = mapOf(
                        "accountNumberLast4" to clickEvent.payload.accountNumberLast4
                    )
                )
            }

            is LinkedAccountsClickEvent.ReconnectBankClick -> {
                // Uses the shared constant as the account type, with a fixed account name param.
                buildInteractionTrackingPayloadUseCase.buildPayload(
                    interaction = LinkedAccountsInteraction.RECONNECT_BANK,
                    accountType = PLACEHOLDER_ACCOUNT_NAME,
                    params = mapOf(
                        "accountName" to ""
                    )
                )
            }

            is LinkedAccountsClickEvent.BankAccountUpdateDepositMenuItemClick -> {
                // Same fixed params as reconnect, under the direct deposit update interaction.
                buildInteractionTrackingPayloadUseCase.buildPayload(
                    interaction = LinkedAccountsInteraction.UPDATE_DIRECT_DEPOSIT_BANK,
                    accountType = PLACEHOLDER_ACCOUNT_NAME,
                    params = mapOf(
                        "accountName" to ""
                    )
                )
            }

            is LinkedAccountsClickEvent.ManualAccountUpdateDepositMenuItemClick -> {
                // The accountNumberLast4 param is fixed here rather than read from the event.
                buildInteractionTrackingPayloadUseCase.buildPayload(
                    interaction = LinkedAccountsInteraction.UPDATE_DIRECT_DEPOSIT_MANUAL,
                    accountType = "Manual account",
                    params = mapOf(
                        "accountNumberLast4" to ""
                    )
                )
            }

            is LinkedAccountsClickEvent.PaperCheckConnectBankAccountClick -> {
                // No params are passed, so buildPayload's own default for params applies.
                buildInteractionTrackingPayloadUseCase.buildPayload(
                    interaction = LinkedAccountsInteraction.CONNECT_BANK_ACCOUNT_PAPER,
                    accountType = "Paper check"
                )
            }

            is LinkedAccountsClickEvent.ManualAccountConnectBankAccountClick -> {
                // Like the paper check branch, this passes only the interaction and the account
                // type.
                buildInteractionTrackingPayloadUseCase.buildPayload(
                    interaction = LinkedAccountsInteraction.CONNECT_BANK_ACCOUNT_MANUAL,
                    accountType = "Manual account"
                )
            }
        }

        // Every interaction is logged against the landing screen, using the interaction and params
        // from the built payload.
        linkedAccountsEventTracker.trackInteraction(
            screen = LinkedAccountsScreen.LANDING,
            interaction = payload.linkedAccountsInteraction,
            params = payload.params
        )
        // The event is emitted only after tracking, so a throwing tracker stops it from reaching
        // the UI.
        mutableInteractionEvents.setValue(
            SingleEvent(clickEvent)
        )
    }


    /**
     * Partial refresh, also triggered by onResultConfirmed. It fetches only the debit card info
     * and merges it into the list already shown, without running the processor, the aggregator or
     * the sorter.
     */
    fun refreshDebitCard() {
        viewModelScope.launch {
            viewModelMonitor.startDebitCardRefresh()
            // LoadingDebitCard keeps the current list, so the accounts stay on screen during the
            // refresh.
            uiState.update { current ->
                LinkedAccountsViewState.LoadingDebitCard(
                    screenModels = current.screenModels
                )
            }
            try {
                val result = fetchDebitCardInfoUseCase.invoke()
                when (result) {
                    is Result.Success -> {
                        viewModelMonitor.finishDebitCardRefresh(null)

                        // Every primary bank account model gets the four debit card fields from
                        // this result. All other models are passed through unchanged.
                        val debitCardInfo = result.data
                        // MutableStateFlow.update may run its lambda more than once under
                        // contention, so the lambda only maps the list and has no side effects.
                        uiState.update { current ->
                            val list = current.screenModels.map { model ->
                                if (model is LinkedAccountScreenModel.BankAccountScreenModel && model.isPrimary) {
                                    // copy keeps every other field of the model. If no model is
                                    // primary, the list comes back unchanged but the state still
                                    // moves to LoadingDebitCardFinished.
                                    model.copy(
                                        cardStatus = debitCardInfo.cardStatus,
                                        debitCardName = debitCardInfo.debitCardName,
                                        debitCardExpiration = debitCardInfo.debitCardExpiration,
                                        debitCardType = debitCardInfo.debitCardType,
                                    )
                                } else model
                            }
                            LinkedAccountsViewState.LoadingDebitCardFinished(list)
                        }
                    }

                    is Result.Failure -> {
                        // A failed debit card refresh turns the whole screen to Error, while
                        // keeping the current list.
                        viewModelMonitor.finishDebitCardRefresh(result.error)
                        uiState.update { current ->
                            LinkedAccountsViewState.Error(
                                current.screenModels
                            )
                        }
                    }
                }
            } catch (error: Exception) {
                // Exceptions thrown by the use case end the same way as a Failure result: the
                // monitor is told and the state becomes Error.
                viewModelMonitor.finishDebitCardRefresh(error)
                uiState.update { current ->
                    LinkedAccountsViewState.Error(
                        current.screenModels
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Passed as the account type by the bank account menu, reconnect and direct deposit update
         * branches.
         */
        private const val PLACEHOLDER_ACCOUNT_NAME = "Bank account"
    }

    /**
     * Assisted factory: callers pass launchMode at creation, and injection provides the rest of
     * the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(launchMode: IntentKey.LinkedAccounts.LaunchMode): LinkedAccountsViewModel
    }
}
