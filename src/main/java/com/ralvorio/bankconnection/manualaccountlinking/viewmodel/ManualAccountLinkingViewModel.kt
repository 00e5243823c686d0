/*
 * Drives the manual account-linking flow: on creation it loads the current bank details, snapshots
 * the active connections, and asks CheckBankConnectionStatusUseCase for either a navigation state
 * or a one-off event. navigationState carries the screen to show, while event carries outcomes
 * such as finishing or launching bank connection. When a bank response arrives, handleBankResponse
 * turns the launch parameters into the intended connection and builds the linked connection the
 * response describes. CompareBankConnectionUseCase then decides the next state or event against
 * the snapshot, which lives in SavedStateHandle via SavedStateProperty so it survives state
 * restoration.
 */
package com.ralvorio.bankconnection.manualaccountlinking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.manualaccountlinking.LaunchParams
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CheckBankConnectionStatusUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.GetCurrentBankDetailsUseCase
import com.ralvorio.bankconnection.manualaccountlinking.usecase.SavedBankDetails
import com.ralvorio.core.Result
import com.ralvorio.routing.IntentResult
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class ManualAccountLinkingViewModel @AssistedInject constructor(
    private val getCurrentBankDetailsUseCase: GetCurrentBankDetailsUseCase,
    private val checkBankConnectionStatusUseCase: CheckBankConnectionStatusUseCase,
    private val compareBankConnectionUseCase: CompareBankConnectionUseCase,
    @Assisted val launchParams: LaunchParams,
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Mutable and internal so code in this module can post events directly; outside readers get
     * the read-only event view below.
     */
    internal val eventLiveData = MutableLiveData<SingleEvent<ManualAccountLinkingEvent>>()

    val event: LiveData<SingleEvent<ManualAccountLinkingEvent>> = eventLiveData

    /**
     * Starts at Loading so any collector sees Loading before the init coroutine produces a real
     * state.
     */
    private val mutableNavigationState =
        MutableStateFlow<ManualAccountLinkingNavigationState>(ManualAccountLinkingNavigationState.Loading)

    val navigationState: StateFlow<ManualAccountLinkingNavigationState> = mutableNavigationState

    /**
     * Starts from whatever was stored under previousConnection, so a restored view model keeps the
     * earlier snapshot; each assignment is written back through SavedStateProperty.
     */
    private var previousConnections: SavedBankDetails?
            by SavedStateProperty(savedStateHandle["previousConnection"], savedStateHandle, "previousConnection")

    /**
     * Order matters: previousConnections is filled before the status check, since
     * handleBankResponse compares against it; if a response arrives while it is still null, the
     * comparison gets an empty list.
     */
    init {
        viewModelScope.launch {
            mutableNavigationState.value = ManualAccountLinkingNavigationState.Loading
            when (val bankDetailsResult = getCurrentBankDetailsUseCase.getCurrentBankDetails()) {
                is Result.Failure -> {
                    // A failed load ends the flow with error code 2 and leaves navigation at
                    // Loading; no snapshot is stored.
                    eventLiveData.setSingleEventValue(ManualAccountLinkingEvent.FinishWithError(2))
                }

                is Result.Success -> {
                    val bankDetails = bankDetailsResult.data

                    // Records each active connection as Linked; a connection without a linked bank
                    // account gets an empty provider account id rather than being dropped.
                    previousConnections =
                        SavedBankDetails(bankDetails.activeConnections.map {
                            CompareBankConnectionUseCase.BankConnection.Linked(
                                it.bankConnectionId,
                                it.linkedBankAccount?.providerBankAccountId ?: ""
                            )
                        })

                    // The status check yields either a state to show or an event to emit, never
                    // both.
                    when (
                        val result = checkBankConnectionStatusUseCase.checkStatus(
                            launchParams,
                            bankDetails,
                        )
                    ) {
                        is ManualAccountLinkingResult.NavigationState -> {
                            mutableNavigationState.value = result.state
                        }
                        is ManualAccountLinkingResult.Event -> {
                            eventLiveData.setSingleEventValue(result.event)
                        }
                    }
                }
            }
        }
    }

    fun launchBankConnection() {
        // Only emits the launch event; the view model starts nothing itself.
        eventLiveData.setSingleEventValue(ManualAccountLinkingEvent.LaunchBankConnection())
    }

    /**
     * Re-enters Loading, then works out what connection was asked for and what the response
     * actually linked, and forwards both to the comparison.
     */
    fun handleBankResponse(result: IntentResult.BankConnectionResult) {
        viewModelScope.launch {
            mutableNavigationState.value = ManualAccountLinkingNavigationState.Loading

            // Branches are checked in order, so the first match wins: with both manualBankAccount
            // and linkedAccount set, Manual is chosen; with none of the fields or flags set,
            // Default is used.
            val bankConnection = when {
                launchParams.manualBankAccount != null -> {
                    CompareBankConnectionUseCase.BankConnection.Manual(
                        accountNumber = launchParams.manualBankAccount!!.accountNumber,
                        routingNumber = launchParams.manualBankAccount!!.routingNumber,
                        sbId = launchParams.manualBankAccount!!.sbId,
                        employerId = launchParams.manualBankAccount!!.employerId,
                        employeeId = launchParams.manualBankAccount!!.employeeId,
                    )
                }
                launchParams.linkedAccount != null -> {
                    CompareBankConnectionUseCase.BankConnection.Linked(
                        connectionId = launchParams.linkedAccount!!.connectionId,
                        providerBankAccountId = launchParams.linkedAccount!!.bankAccountId
                    )
                }
                launchParams.autoSelectManual -> {
                    CompareBankConnectionUseCase.BankConnection.ManualAutoSelect
                }
                launchParams.paperCheckConnection -> {
                    CompareBankConnectionUseCase.BankConnection.PaperCheck
                }
                launchParams.createNewManualOrLinkedAccount -> {
                    CompareBankConnectionUseCase.BankConnection.NewManualOrLinkedAccount
                }
                else -> {
                    CompareBankConnectionUseCase.BankConnection.Default
                }
            }
            launchParams.productType

            val connectedBankId = result.connectedBankId
            // A response missing either id ends with error code 4 and returns early, leaving
            // navigation at Loading.
            if (connectedBankId == null) {
                eventLiveData.setSingleEventValue(
                    ManualAccountLinkingEvent.FinishWithError(4)
                )
                return@launch
            }

            val providerBankAccountId = result.providerBankAccountId
            if (providerBankAccountId == null) {
                eventLiveData.setSingleEventValue(
                    ManualAccountLinkingEvent.FinishWithError(4)
                )
                return@launch
            }


            // The response is always treated as a linked connection, whatever kind of connection
            // was requested.
            val updatedConnection = CompareBankConnectionUseCase.BankConnection.Linked(
                connectionId = connectedBankId,
                providerBankAccountId = providerBankAccountId
            )

            // The snapshot taken in init is passed as the list of earlier connections for the
            // comparison.
            when (
                val connectionResult = compareBankConnectionUseCase.compare(
                    bankConnection,
                    updatedConnection,
                    previousConnections?.items.orEmpty()
                )
            ) {
                is ManualAccountLinkingResult.NavigationState -> {
                    mutableNavigationState.value = connectionResult.state
                }
                is ManualAccountLinkingResult.Event -> {
                    // A Success event is rebuilt around the original response so its receiver gets
                    // the full IntentResult; other events pass through unchanged.
                    eventLiveData.setSingleEventValue(
                        when (val event = connectionResult.event) {
                            is ManualAccountLinkingEvent.Success -> {
                                ManualAccountLinkingEvent.Success(result)
                            }
                            else -> event
                        }
                    )
                }
            }
        }
    }

    /**
     * Assisted factory: Dagger supplies the use cases, while callers pass launchParams and the
     * SavedStateHandle at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            launchParams: LaunchParams,
            savedStateHandle: SavedStateHandle
        ): ManualAccountLinkingViewModel
    }

    companion object

}
