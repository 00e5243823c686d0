/*
 * Drives a manual card-payment screen. On creation it loads the user's bank link, manual payment
 * info and user settings in parallel. From the card balance, statement balance and reserved funds
 * it derives a payment situation, and it publishes one immutable view state through a StateFlow.
 * UI actions arrive through handleInteractionEvent, which toggles overlay flags, holds a pending
 * account or amount while a low bank balance modal is open, and routes account choices through
 * selectAccount into onPaymentSourceSelected. The payment situation is kept in the
 * SavedStateHandle and read back by most decisions, so it must be written before the amount and
 * button rules run.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.manualpayment.ManualPaymentEvent
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.card.screens.manualpayment.PaymentOverlayStates
import com.ralvorio.card.screens.manualpayment.PaymentSituation
import com.ralvorio.card.screens.manualpayment.compose.ManualPaymentInteractionEventV2
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.configvars.manualpayment.ManualPaymentConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.AHDateISO8601Extensions
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import java.util.Date

/**
 * Built by Hilt through the assisted Factory below, so the SavedStateHandle is passed in at
 * creation while the repositories, tracker and config vars are injected.
 */
@HiltViewModel(assistedFactory = ManualPaymentViewModelV2.Factory::class)
class ManualPaymentViewModelV2 @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val paymentsRepo: PaymentsRepository,
    private val homeRepository: HomeRepository,
    private val settingsRepo: SettingsRepository,
    private val tracker: ManualPaymentTracker,
    private val configVar: ManualPaymentConfigVars,
) : ViewModel() {

    /**
     * Holds the single source of truth for the screen; every write replaces the whole value with a
     * copy, so collectors always see a complete state.
     */
    private val mutableState = MutableStateFlow(ManualPaymentViewStateV2())
    val state: StateFlow<ManualPaymentViewStateV2> = mutableState

    /**
     * Carries one-shot outcomes (back navigation, payment start) separately from state; assigning
     * value directly means these writes must happen on the main thread.
     */
    private val mutableEvents = MutableLiveData<SingleEvent<ManualPaymentEvent>>()
    val events: LiveData<SingleEvent<ManualPaymentEvent>> = mutableEvents

    init {
        // The three loads below start together with async and are awaited afterwards, so total
        // wait is the slowest call rather than the sum.
        viewModelScope.launch {
            updateViewState(isLoading = true)

            val userBankModelDeferred = async { homeRepository.getUserBankModel() }
            val manualPaymentInfoDeferred = async { paymentsRepo.getManualPaymentInfo() }
            val settingsInfoDeferred = async { settingsRepo.getUserSettings() }

            val userBankModelResult = userBankModelDeferred.await()
            val manualPaymentInfoResult = manualPaymentInfoDeferred.await()
            val userSettingsResult = settingsInfoDeferred.await()

            // Only when all three results succeed is the screen filled in; if any fails, the state
            // keeps its defaults and only the loading flag is toggled.
            if (userBankModelResult is Result.Success
                && manualPaymentInfoResult is Try.Success
                && userSettingsResult is Try.Success
            ) {
                val userBankModel = userBankModelResult.data
                val manualPaymentInfo = manualPaymentInfoResult.value
                val userSettings = userSettingsResult.value.userSettings

                // Example: card balance 5000, statement balance 3000, reserved funds 1000 gives
                // FUNDS_LESS_THAN_DUE.
                val paymentSituation = getPaymentSituationFromDueDateAndBalance(
                    dueAmount = manualPaymentInfo.updatedStatementBalance,
                    cardBalance = manualPaymentInfo.updatedCardBalance,
                    securedAccountBalance = manualPaymentInfo.reservedFunds,
                )
                // Must be written before getPaymentSituation is called further down; until then
                // that getter falls back to NO_FUNDS.
                savedStateHandle[KEY_PAYMENT_SITUATION] = paymentSituation

                // reserved funds
                val securedAccount = ManualPaymentMethod.SecuredAccount(
                    balance = manualPaymentInfo.reservedFunds,
                )

                // bank balance
                val bankAccountName =
                    "${userBankModel.bankName} *${userBankModel.displayBankAccountLastFour}"
                // The bank balance is wrapped as Cents so it can be compared with payment amounts
                // and the buffer in isBankBalanceLow.
                val leftOverBalanceAmount = userBankModel.bankBalanceInCents
                val leftOverBalanceCents = Cents(leftOverBalanceAmount)
                // The elapsed value is multiplied by 1000 and subtracted from the current
                // millisecond clock, so it is treated as seconds; 300 gives a sync time five
                // minutes ago.
                val lastUpdated = Date(
                    System.currentTimeMillis() -
                        userBankModel.bankBalanceTimeElapsed * 1000
                )
                val currentTime = Date()
                // relativeTime may return null, in which case the linked account shows an empty
                // last-sync text.
                val timeElapsed = with(AHDateISO8601Extensions) { lastUpdated.relativeTime(currentTime, false) }
                // The linked account counts as healthy only when the connection status is Healthy
                // and neither account nor routing number is missing.
                val isAccountLinked = userBankModel.bankConnectionStatus == BankConnectionStatus.Healthy &&
                    !userBankModel.accountOrRoutingNumberMissing

                val linkedBankAccount = ManualPaymentMethod.LinkedBankAccount(
                    label = bankAccountName,
                    balance = leftOverBalanceCents,
                    lastSync = timeElapsed ?: "",
                    isHealthy = isAccountLinked,
                )

                // preselected account + amount
                val defaultIndex = DEFAULT_INDEX
                // Reserved funds above zero preselect the secured account; zero or less preselects
                // the linked bank.
                val preselectedAccount = when {
                    securedAccount.balance.value > defaultIndex -> securedAccount
                    else -> linkedBankAccount
                }
                // Reads the situation just saved above. Only FUNDS_LESS_THAN_DUE with the secured
                // account preselected proposes the secured balance; no payment due or no card
                // balance proposes zero.
                val paymentAmount = when (getPaymentSituation()) {
                    PaymentSituation.FUNDS_MORE_THAN_OR_EQUAL_DUE,
                    PaymentSituation.NO_FUNDS,
                    -> manualPaymentInfo.updatedStatementBalance
                    PaymentSituation.FUNDS_LESS_THAN_DUE -> when (preselectedAccount) {
                        is ManualPaymentMethod.SecuredAccount -> manualPaymentInfo.securedAccountBalance
                        is ManualPaymentMethod.LinkedBankAccount -> manualPaymentInfo.updatedStatementBalance
                    }
                    PaymentSituation.NO_PAYMENT_DUE,
                    PaymentSituation.NO_CARD_BALANCE,
                    -> Cents(defaultIndex)
                }

                // bank balance buffer
                val bankBalanceBufferAmount = Cents(configVar.bankBalanceBufferAmountCents)

                // dates
                val todayDate = DateUtils.formatDate(ZonedDateTime.now())
                // Falls back to a bare "Today" when the current date cannot be formatted.
                val todayLabel = when (todayDate) {
                    null -> "Today"
                    else -> "Today, $todayDate"
                }
                // Unformattable due or autopay dates become empty strings rather than null,
                // because null would be ignored by updateViewState.
                val dueDate = DateUtils.formatDate(manualPaymentInfo.statementDueDate) ?: ""
                val nextAutoPaymentDate = DateUtils.formatDate(manualPaymentInfo.nextAutoPaymentDate) ?: ""

                // The button starts enabled only when the statement balance is a valid amount for
                // the card balance. Autopay shows as on only when both the secured-account and
                // linked-bank autopay settings are enabled.
                updateViewState(
                    cardBalance = manualPaymentInfo.updatedCardBalance,
                    amountDue = manualPaymentInfo.updatedStatementBalance,
                    paymentAmount = paymentAmount,
                    bankBalanceBufferAmount = bankBalanceBufferAmount,
                    todayDate = todayLabel,
                    dueDate = dueDate,
                    nextPaymentDate = nextAutoPaymentDate,
                    account = preselectedAccount,
                    accounts = listOf(securedAccount, linkedBankAccount),
                    showSecuredBalanceText = getPaymentSituation() == PaymentSituation.FUNDS_LESS_THAN_DUE,
                    isCtaEnabled = isPaymentAllowed(
                        amount = manualPaymentInfo.updatedStatementBalance,
                        cardBalance = manualPaymentInfo.updatedCardBalance,
                    ),
                    isAutoPayOn = userSettings.isAutoPayFromSecuredAccountEnabled && userSettings.isAutoPayFromLBAEnabled,
                )

                // Read after the update so the tracker receives the fully populated state.
                val currentViewState = mutableState.value
                tracker.trackScreenView(
                    state = currentViewState,
                    securedAccountBalance = manualPaymentInfo.securedAccountBalance.value,
                )
            }

            // Runs on both the success and failure paths, so the loader always clears once the
            // loads finish.
            updateViewState(isLoading = false)
        }
    }

    /**
     * Each null argument keeps the current flag, so callers name only the overlays they want to
     * open or close.
     */
    private fun updateOverlayStates(
        showPaymentAmountBottomSheet: Boolean? = null,
        showAccountBottomSheet: Boolean? = null,
        showConfirmationModal: Boolean? = null,
        showFundsReservedModal: Boolean? = null,
        showLowBankBalanceModal: Boolean? = null,
    ) {
        mutableState.value = mutableState.value.copy(
            overlayStates = PaymentOverlayStates(
                showPaymentAmountBottomSheet = showPaymentAmountBottomSheet
                    ?: mutableState.value.overlayStates.showPaymentAmountBottomSheet,
                showAccountBottomSheet = showAccountBottomSheet
                    ?: mutableState.value.overlayStates.showAccountBottomSheet,
                showConfirmationModal = showConfirmationModal
                    ?: mutableState.value.overlayStates.showConfirmationModal,
                showFundsReservedModal = showFundsReservedModal
                    ?: mutableState.value.overlayStates.showFundsReservedModal,
                showLowBankBalanceModal = showLowBankBalanceModal
                    ?: mutableState.value.overlayStates.showLowBankBalanceModal,
            )
        )
    }

    /**
     * Same keep-on-null merge as updateOverlayStates. Overlay flags are untouched here, and no
     * field can be reset to null through this method.
     */
    private fun updateViewState(
        cardBalance: Cents? = null,
        amountDue: Cents? = null,
        paymentAmount: Cents? = null,
        bankBalanceBufferAmount: Cents? = null,
        todayDate: String? = null,
        dueDate: String? = null,
        nextPaymentDate: String? = null,
        account: ManualPaymentMethod? = null,
        accounts: List<ManualPaymentMethod>? = null,
        showSecuredBalanceText: Boolean? = null,
        isCtaEnabled: Boolean? = null,
        isAutoPayOn: Boolean? = null,
        isLoading: Boolean? = null,
    ) {
        mutableState.value = mutableState.value.copy(
            cardBalance = cardBalance ?: mutableState.value.cardBalance,
            amountDue = amountDue ?: mutableState.value.amountDue,
            paymentAmount = paymentAmount ?: mutableState.value.paymentAmount,
            bankBalanceBufferAmount = bankBalanceBufferAmount
                ?: mutableState.value.bankBalanceBufferAmount,
            todayDate = todayDate ?: mutableState.value.todayDate,
            dueDate = dueDate ?: mutableState.value.dueDate,
            nextPaymentDate = nextPaymentDate ?: mutableState.value.nextPaymentDate,
            account = account ?: mutableState.value.account,
            accounts = accounts ?: mutableState.value.accounts,
            isCtaEnabled = isCtaEnabled ?: mutableState.value.isCtaEnabled,
            isAutoPayOn = isAutoPayOn ?: mutableState.value.isAutoPayOn,
            showSecuredBalanceText = showSecuredBalanceText ?: mutableState.value.showSecuredBalanceText,
            isLoading = isLoading ?: mutableState.value.isLoading,
        )
    }

    /**
     * Falls back to NO_FUNDS when nothing was saved yet, for example before the initial load
     * succeeds.
     */
    private fun getPaymentSituation(): PaymentSituation {
        return savedStateHandle.get<PaymentSituation>(KEY_PAYMENT_SITUATION)
            ?: PaymentSituation.NO_FUNDS
    }

    private fun getPaymentSituationFromDueDateAndBalance(
        dueAmount: Cents,
        cardBalance: Cents,
        securedAccountBalance: Cents,
    ): PaymentSituation {
        // Checks are ordered, so an empty card wins over everything. With card balance 0 the
        // result is NO_CARD_BALANCE even when a statement amount is due.
        return when {
            cardBalance.value <= 0 -> PaymentSituation.NO_CARD_BALANCE
            dueAmount.value == 0 -> PaymentSituation.NO_PAYMENT_DUE
            securedAccountBalance.value == 0 -> PaymentSituation.NO_FUNDS
            // Uses the Cents ordering: reserved 3000 against due 3000 falls here, reserved 2999
            // against due 3000 falls to the next branch.
            securedAccountBalance >= dueAmount -> PaymentSituation.FUNDS_MORE_THAN_OR_EQUAL_DUE
            securedAccountBalance < dueAmount -> PaymentSituation.FUNDS_LESS_THAN_DUE
            else -> PaymentSituation.NO_FUNDS
        }
    }

    /**
     * Public and also used internally to set isCtaEnabled. With card balance 5000, amounts 1 to
     * 5000 pass while 0 and 5001 fail, and any amount fails in the NO_CARD_BALANCE situation.
     */
    fun isPaymentAllowed(amount: Cents, cardBalance: Cents): Boolean {
        if (getPaymentSituation() == PaymentSituation.NO_CARD_BALANCE) {
            return false
        }
        return (0 < amount.value && amount.value <= cardBalance.value)
    }

    /**
     * isSecuredAccountSufficient tells whether reserved funds cover the current payment amount;
     * when it is false and a bank account is picked, the choice is held back behind the
     * funds-reserved modal instead of being applied.
     */
    fun onPaymentSourceSelected(
        source: ManualPaymentMethod,
        isSecuredAccountSufficient: Boolean,
    ) {
        val isSecuredAccount = source is ManualPaymentMethod.SecuredAccount
        val paymentSituation = getPaymentSituation()
        // Recomputes the amount for the new source. In FUNDS_LESS_THAN_DUE the secured account
        // pays its own balance and the bank pays the full amount due. In NO_PAYMENT_DUE the
        // secured account resets to zero and the bank keeps the current amount.
        val amount: Cents = when (paymentSituation) {
            PaymentSituation.FUNDS_MORE_THAN_OR_EQUAL_DUE,
            PaymentSituation.NO_FUNDS,
            -> mutableState.value.amountDue
            PaymentSituation.FUNDS_LESS_THAN_DUE -> when (source) {
                is ManualPaymentMethod.SecuredAccount -> source.balance
                is ManualPaymentMethod.LinkedBankAccount -> mutableState.value.amountDue
            }
            PaymentSituation.NO_PAYMENT_DUE -> when (source) {
                is ManualPaymentMethod.SecuredAccount -> Cents(0)
                is ManualPaymentMethod.LinkedBankAccount -> mutableState.value.paymentAmount
            }
            PaymentSituation.NO_CARD_BALANCE -> Cents(0)
        }

        // Tracked before the branching below, so reselecting the current account or being blocked
        // by the modal is still recorded.
        tracker.onPaymentSourceSelected(
            source =
                if (isSecuredAccount) "Reserved funds"
                else "External Bank"
        )

        when {
            // Picking the already selected account only closes the sheet and leaves amount and
            // account as they are.
            source == mutableState.value.account -> {
                updateOverlayStates(
                    showAccountBottomSheet = false,
                    showFundsReservedModal = false,
                )
            }
            (!isSecuredAccount && !isSecuredAccountSufficient) -> {
                // The account and amount stay unchanged; only the funds-reserved modal is raised.
                updateOverlayStates(
                    showAccountBottomSheet = false,
                    showFundsReservedModal = true,
                )
            }
            else -> {
                updateOverlayStates(
                    showAccountBottomSheet = false,
                    showFundsReservedModal = false,
                )
                // The button state is recomputed against the new amount, so an amount of zero here
                // disables it.
                updateViewState(
                    paymentAmount = amount,
                    account = source,
                    isCtaEnabled = isPaymentAllowed(amount, mutableState.value.cardBalance),
                )
            }
        }
    }

    /**
     * Tracks only when the sheet opens, never when it is dismissed.
     */
    fun setPaymentAmountSheetVisible(isVisible: Boolean) {
        if (isVisible) tracker.onPaymentAmountOptionsShown()
        updateOverlayStates(showPaymentAmountBottomSheet = isVisible)
    }

    // A choice held back while the low bank balance modal asks whether to go on with it.
    private var pendingAccount: ManualPaymentMethod? = null
    /**
     * Set only by OnSubmitPaymentForm and cleared by ProceedWithLowBankBalancePaymentAmount or
     * DismissLowBankBalanceModal.
     */
    private var pendingPaymentAmount: Cents? = null

    fun handleInteractionEvent(event: ManualPaymentInteractionEventV2) {
        // Snapshot taken before any branch updates the state; later branches compare against or
        // submit these values, not the ones they write.
        val viewState = mutableState.value
        when (event) {
            ManualPaymentInteractionEventV2.BackIconClicked ->
                mutableEvents.value = SingleEvent(ManualPaymentEvent.BackPressed)

            ManualPaymentInteractionEventV2.ShowPaymentAmountBottomSheet -> setPaymentAmountSheetVisible(true)
            ManualPaymentInteractionEventV2.DismissPaymentAmountBottomSheet -> setPaymentAmountSheetVisible(false)
            ManualPaymentInteractionEventV2.ShowAccountBottomSheet -> updateOverlayStates(showAccountBottomSheet = true)
            ManualPaymentInteractionEventV2.DismissAccountBottomSheet -> updateOverlayStates(showAccountBottomSheet = false)
            // The sheet is opened by the Show event sent just before these.
            ManualPaymentInteractionEventV2.EditPaymentAmountClicked,
            ManualPaymentInteractionEventV2.EditPayFromClicked -> Unit

            is ManualPaymentInteractionEventV2.OnSubmitPaymentForm -> {
                val account = viewState.account
                // Only a linked bank account can trigger the low balance warning; the secured
                // account always applies the amount directly.
                if (account is ManualPaymentMethod.LinkedBankAccount &&
                    isBankBalanceLow(account, event.paymentAmount)
                ) {
                    // The amount is parked and the amount sheet and funds-reserved modal are
                    // closed so only the low balance modal shows.
                    pendingPaymentAmount = event.paymentAmount
                    updateOverlayStates(
                        showPaymentAmountBottomSheet = false,
                        showFundsReservedModal = false,
                        showLowBankBalanceModal = true,
                    )
                } else {
                    applyPaymentAmount(event.paymentAmount)
                }
            }

            is ManualPaymentInteractionEventV2.OnSelectAccount -> {
                val account = event.account
                // Reselecting the current account, or choosing a bank account that can cover the
                // current amount plus buffer, goes straight to selectAccount.
                if (account is ManualPaymentMethod.LinkedBankAccount &&
                    account != viewState.account &&
                    isBankBalanceLow(account, viewState.paymentAmount)
                ) {
                    pendingAccount = account
                    updateOverlayStates(showAccountBottomSheet = false, showLowBankBalanceModal = true)
                } else {
                    selectAccount(account)
                }
            }

            // Closes the modal, then applies the parked account through the normal selection
            // rules, which may still raise the funds-reserved modal.
            ManualPaymentInteractionEventV2.ProceedWithLowBankBalanceSelection -> {
                updateOverlayStates(showLowBankBalanceModal = false)
                pendingAccount?.let { selectAccount(it) }
                pendingAccount = null
            }

            // Applies the parked amount; if nothing was parked, only the modal closes.
            ManualPaymentInteractionEventV2.ProceedWithLowBankBalancePaymentAmount -> {
                updateOverlayStates(showLowBankBalanceModal = false)
                pendingPaymentAmount?.let { applyPaymentAmount(it) }
                pendingPaymentAmount = null
            }

            // Both parked choices are dropped, so a later Proceed event does nothing.
            ManualPaymentInteractionEventV2.DismissLowBankBalanceModal -> {
                pendingAccount = null
                pendingPaymentAmount = null
                updateOverlayStates(showLowBankBalanceModal = false)
            }

            ManualPaymentInteractionEventV2.ConfirmPaymentClicked -> updateOverlayStates(showConfirmationModal = true)
            ManualPaymentInteractionEventV2.DismissConfirmationModal -> updateOverlayStates(showConfirmationModal = false)

            // The confirmation modal closes first, and a payment event is sent only when an
            // account is selected and the amount is allowed for the card balance.
            ManualPaymentInteractionEventV2.ConfirmActionBackdropClicked -> {
                updateOverlayStates(showConfirmationModal = false)
                val account = viewState.account ?: return
                if (!isPaymentAllowed(viewState.paymentAmount, viewState.cardBalance)) return
                // hasInitialStatementBalance is true when the amount due loaded at start is above
                // zero.
                mutableEvents.value = SingleEvent(
                    ManualPaymentEvent.InitiatePayment(
                        paymentAmount = viewState.paymentAmount,
                        paymentAccount = account,
                        hasInitialStatementBalance = viewState.amountDue.value > 0,
                    )
                )
            }
        }
    }

    /**
     * When no secured account is in the state, funds count as sufficient, so a bank choice is
     * never blocked by the funds-reserved modal.
     */
    private fun selectAccount(account: ManualPaymentMethod) {
        val securedAccount = mutableState.value.securedAccount
        onPaymentSourceSelected(
            source = account,
            isSecuredAccountSufficient = securedAccount == null ||
                securedAccount.balance >= mutableState.value.paymentAmount,
        )
    }

    /**
     * Closes both amount-related overlays and sets the amount together with a recomputed button
     * state; the selected account is not changed.
     */
    private fun applyPaymentAmount(amount: Cents) {
        updateOverlayStates(showPaymentAmountBottomSheet = false, showFundsReservedModal = false)
        updateViewState(
            paymentAmount = amount,
            isCtaEnabled = isPaymentAllowed(amount, mutableState.value.cardBalance),
        )
    }

    // The bank must keep the buffer on top of the payment.
    private fun isBankBalanceLow(account: ManualPaymentMethod.LinkedBankAccount, amount: Cents): Boolean =
        account.balance < amount + mutableState.value.bankBalanceBufferAmount

    /**
     * Used by Hilt to create the view model with the runtime SavedStateHandle.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ManualPaymentViewModelV2
    }

    companion object {
        /**
         * Used as the zero threshold for reserved funds and as the zero payment amount in the
         * initial load.
         */
        const val DEFAULT_INDEX = 0
        /**
         * Key under which the derived payment situation is saved and read back.
         */
        private const val KEY_PAYMENT_SITUATION = "KEY_PAYMENT_SITUATION"
    }
}
