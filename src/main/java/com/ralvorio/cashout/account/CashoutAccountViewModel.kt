/*
 * Backs the cash-out account screen by merging three flows into one StateFlow: a local state
 * seeded from configured texts, the copy-toast pair, and the account routing updates. Construction
 * launches two coroutines: one loads the finance model to set the balance and payment button, and
 * one asks the data source to load account state, which then flows through the combine. User
 * actions become one-shot LiveData events.
 */
package com.ralvorio.cashout.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.RalvorioAccountRoutingInfoState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CashoutAccountViewModel(
    private val configVars: CashOutLinkConfigVars,
    private val homeRepository: HomeRepository,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
) : ViewModel() {

    /**
     * First is whether the toast shows and second is the copied field's label; dismissToast keeps
     * the label so only the flag changes.
     */
    val copiedToastFlow = MutableStateFlow(Pair(false, ""))

    private val mutableUiState = MutableStateFlow(
        CashoutAccountUIState(
            title = configVars.cashoutLinkAccountScreenTexts2.title,
            balanceInCents = 0,
            balanceText = configVars.cashoutLinkAccountScreenTexts2.balance,
            paymentCta = configVars.cashoutLinkAccountScreenTexts2.paymentCta,
            subHeader = configVars.cashoutLinkAccountScreenTexts2.subHeader,
            description = configVars.cashoutLinkAccountScreenTexts2.description,
            accountDetails = configVars.cashoutLinkAccountScreenTexts2.accountDetails,
            routingNumber = null,
            accountNumber = null,
            routingNumberLabel = configVars.cashoutLinkAccountScreenTexts2.routingNumberLabel,
            accountNumberLabel = configVars.cashoutLinkAccountScreenTexts2.accountNumberLabel,
            copyButtonLabel = configVars.cashoutLinkAccountScreenTexts2.copyButtonLabel,
            isPaymentCtaEnabled = false,
        )
    )

    /**
     * Declared after both source flows because property initializers run in order, and the initial
     * value passed to stateIn reads their current values.
     */
    val state: StateFlow<CashoutAccountUIState> = combine(
        mutableUiState,
        copiedToastFlow,
        ralvorioAccountDataSource.accountStateUpdates,
    ) { state: CashoutAccountUIState, (showToast, name), accountState ->
        val (accountNumber, routingNumber) = if (accountState is RalvorioAccountRoutingInfoState.Data) {
            // Missing or blank account info becomes an empty string; otherwise characters are
            // grouped in fours, so "123456789" becomes "1234 5678 9".
            val accountNumber = accountState.accountInfo
                ?.takeIf { accountInfo -> accountInfo.isNotBlank() }
                ?.chunked(4)
                ?.joinToString(" ")
                .orEmpty()
            accountNumber to accountState.routingInfo
        } else {
            // Any state other than Data leaves both numbers null in the combined state.
            null to null
        }
        state.copy(
            routingNumber = routingNumber,
            accountNumber = accountNumber,
            showToast = showToast,
            copiedName = name,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        mutableUiState.value.copy(
            showToast = copiedToastFlow.value.first,
            copiedName = copiedToastFlow.value.second,
        )
    )

    init {
        viewModelScope.launch {
            val homeResult: Result<UserFinanceModel> = homeRepository.getUserFinanceModel()
            val userFinance = (homeResult as? Result.Success<UserFinanceModel>)?.data
            // A non-success result has no data, so the balance falls back to zero.
            var value = userFinance?.upcomingRestoreAmountInCents ?: 0L
            // The restore amount is always shown as a non-positive balance
            if (value > 0L) {
                value = -value
            }
            // Integer division truncates toward zero, so -12345 stores -123; the payment button is
            // enabled only for a negative value, so zero leaves it off.
            mutableUiState.value = mutableUiState.value.copy(
                balanceInCents = value.toInt() / 100,
                isPaymentCtaEnabled = value < 0,
            )
        }
        // Launched separately so loading account state does not wait for the finance request.
        viewModelScope.launch {
            ralvorioAccountDataSource.loadAccountState()
        }
    }

    private val liveEvents = MutableLiveData<SingleEvent<CashoutAccountEvent>>()
    val events: LiveData<SingleEvent<CashoutAccountEvent>> = liveEvents

    fun onPressCta() {
        liveEvents.setSingleEventValue(CashoutAccountEvent.MakePayment)
    }

    fun onPressBack() {
        liveEvents.setSingleEventValue(CashoutAccountEvent.CloseScreen)
    }

    /**
     * value is the number the view shows; the routing number is told apart from the account
     * number by comparing with the state. The toast names the copied field.
     */
    fun onAccountInfoCopyClicked(value: String) {
        val current = state.value
        // Only an exact match with the unformatted routing number picks its label; any other
        // value, including the spaced account number, gets the account label.
        val label = if (value == current.routingNumber) current.routingNumberLabel else current.accountNumberLabel
        liveEvents.setSingleEventValue(CashoutAccountEvent.AccountInfoCopyClicked(label = label, clipboardContent = value))
        // The combined state exposes this pair as showToast and copiedName.
        copiedToastFlow.value = true to label
    }

    fun dismissToast() {
        copiedToastFlow.value = false to copiedToastFlow.value.second
    }
}
