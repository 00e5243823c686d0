/*
 * Backs a manual card-payment screen. It fetches home-screen card details and manual-payment info,
 * keeps the figures it needs in the SavedStateHandle, and turns them into a ManualPaymentViewState
 * plus one-off loading and logging events. At start both requests run at once, but the card
 * details are stored first, because the payment-info mapping reads the autopay flag, replacement
 * flag, card status and last four digits back out of the handle. If either request fails, the
 * content is hidden and the error view is shown. loadPaymentInfo repeats only the payment-info
 * half and reuses whatever card details were stored earlier.
 */
package com.ralvorio.card.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.manualpayment.ManualPaymentEvent
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewState
import com.ralvorio.card.tracker.ManualPaymentTracker
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.card.models.CardStatus
import com.ralvorio.data.card.models.ManualPaymentInfo
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import com.ralvorio.data.card.repos.ui.UiRepository
import com.ralvorio.card.R
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.StyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ManualPaymentViewModel @AssistedInject constructor(
    private val paymentsRepo: PaymentsRepository,
    private val uiRepository: UiRepository,
    @Assisted internal val savedStateHandle: SavedStateHandle,
    private val clockProvider: ClockProvider,
    private val tracker: ManualPaymentTracker
) : ViewModel() {

    /**
     * View state kept in savedStateHandle under the key "state". Its starting values are zero
     * amounts, empty date strings and the continue label. Every later update copies the current
     * value and changes only some fields.
     */
    private val cachedViewState = CachedState(
        savedStateHandle,
        "state",
        ManualPaymentViewState(
            View.GONE,
            View.GONE,
            Cents(0),
            Cents(0),
            Cents(0),
            "",
            "",
            View.VISIBLE,
            View.VISIBLE,
            View.VISIBLE,
            true,
            true,
            View.VISIBLE,
            false,
            View.VISIBLE,
            false,
            StyleableText.Builder(R.string.continue_text).build(),
            true,
            IStyleableText.EMPTY
        )
    )
    val viewState: LiveData<ManualPaymentViewState> = cachedViewState.asLiveData()

    private val _event = MutableLiveData<SingleEvent<ManualPaymentEvent>>()
    val event: LiveData<SingleEvent<ManualPaymentEvent>> = _event

    /**
     * Loading begins as soon as the view model is created, so the screen gets the loading event
     * without calling anything.
     */
    init {
        loadInfo()
    }

    private fun loadInfo() {
        viewModelScope.launch {
            showLoading()
            // Both requests start before either is awaited, so they run at the same time. The card
            // result is awaited first because handleSuccess depends on what it stores.
            val deferredCard = async {
                uiRepository.getHomeScreen()
            }
            val deferredPaymentInfo = async {
                paymentsRepo.getManualPaymentInfo()
            }
            when (val homeScreenDetailsTry = deferredCard.await()) {
                is Try.Success -> {
                    val homeScreenDetails = homeScreenDetailsTry.value
                    // Only the first card in the list is used for every stored card field.
                    val cardSummary = homeScreenDetails.cards.first()
                    // These keys are read later by handleSuccess and cardLastFour, so they must be
                    // written before the payment info is mapped.
                    savedStateHandle[KEY_CARD_LAST_FOUR] = cardSummary.lastFour.value
                    savedStateHandle[KEY_AUTO_PAY_ON] = homeScreenDetails.isAutoPayEnrolled
                    savedStateHandle[KEY_CARD_TOKEN] = cardSummary.token
                    savedStateHandle[KEY_IS_REPLACEMENT] = cardSummary.isCardReplacement
                    savedStateHandle[KEY_CARD_STATUS] = cardSummary.status
                }
                is Try.Failure -> {
                    hideLoading()
                    cachedViewState.value = cachedViewState.value.copy(
                        contentIsVisible = View.GONE,
                        errorIsVisible = View.VISIBLE
                    )
                    // Leaves without awaiting the payment-info result, so that result is discarded
                    // and handleSuccess never runs.
                    return@launch
                }
            }
            val paymentInfoTry = deferredPaymentInfo.await()
            // Loading is hidden before branching, so it is cleared on both success and failure.
            hideLoading()
            when (paymentInfoTry) {
                is Try.Success -> {
                    handleSuccess(paymentInfoTry.value)
                }
                is Try.Failure -> {
                    cachedViewState.value = cachedViewState.value.copy(
                        contentIsVisible = View.GONE,
                        errorIsVisible = View.VISIBLE
                    )
                }
            }
        }
    }

    /**
     * Empty until a successful home-screen load has stored the digits.
     */
    val cardLastFour: String
        get() = savedStateHandle.get<String>(KEY_CARD_LAST_FOUR) ?: ""

    /**
     * Refetches only the payment info. The autopay state and last four digits come from what
     * loadInfo stored. If that load never succeeded, they fall back to off and an empty string.
     */
    internal fun loadPaymentInfo() {
        viewModelScope.launch {
            showLoading()
            val result = paymentsRepo.getManualPaymentInfo()
            hideLoading()
            when (result) {
                is Try.Success -> {
                    handleSuccess(result.value)
                }
                is Try.Failure -> {
                    cachedViewState.value = cachedViewState.value.copy(
                        contentIsVisible = View.GONE,
                        errorIsVisible = View.VISIBLE
                    )
                }
            }
        }
    }

    private fun showLoading() {
        _event.setSingleEvent(ManualPaymentEvent.ShowLoading)
    }

    private fun hideLoading() {
        _event.setSingleEvent(ManualPaymentEvent.HideLoading)
    }

    private fun handleSuccess(manualPaymentInfo: ManualPaymentInfo) {
        val nextAutoPaymentDate = manualPaymentInfo.nextAutoPaymentDate
        val statementDueDate = manualPaymentInfo.statementDueDate

        // A missing or unformattable date becomes an empty string rather than null.
        val statementDueDateFormatted: String = DateUtils.safeFormatMonthDayYear(statementDueDate) ?: ""
        val nextAutoPaymentDateFormatted: String = DateUtils.safeFormatMonthDayYear(nextAutoPaymentDate) ?: ""

        val securedAccountBalancePositive = manualPaymentInfo.securedAccountBalance.value > 0
        val cardBalancePositive = manualPaymentInfo.cardBalance > 0
        // Continue is enabled only when both balances are positive. Example: a secured balance of
        // 5000 and a card balance of 0 give false, so the button is disabled.
        val balancePositive = securedAccountBalancePositive && cardBalancePositive
        // The card balance must be written before the state copy below, because the cardBalance
        // extension used there reads it back from the handle.
        savedStateHandle[KEY_CARD_BALANCE] = manualPaymentInfo.cardBalance
        savedStateHandle[KEY_STATEMENT_DUE_DATE] = manualPaymentInfo.statementDueDate?.toInstant()
        savedStateHandle[KEY_SECURED_ACCOUNT_BALANCE] = manualPaymentInfo.securedAccountBalance
        savedStateHandle[KEY_SECURED_ACCOUNT_TOTAL] = manualPaymentInfo.securedAccountTotal
        savedStateHandle[KEY_SECURED_ACCOUNT_PENDING_CARD_PAYMENT] =
            manualPaymentInfo.securedAccountPendingCardPayments
        // A new replacement card has no last four digits to show yet
        val isNewReplacementCard = (savedStateHandle.get<Boolean>(KEY_IS_REPLACEMENT) ?: false) &&
            (savedStateHandle.get<CardStatus>(KEY_CARD_STATUS) ?: CardStatus.Closed) == CardStatus.New
        // The auto-pay info card and the auto-pay-off notice always show opposite visibility, both
        // driven by the stored autopay flag. The confirm button appears only with a positive card
        // balance, and its label changes from continue_text to no_payment_due when that balance is
        // not positive. The button names the last four digits unless the card is a new
        // replacement. A missing card status defaults to Closed, so the replacement flag alone
        // does not make a card new.
        cachedViewState.value = cachedViewState.value.copy(
            contentIsVisible = View.VISIBLE,
            errorIsVisible = View.GONE,
            securedAccountBalance = manualPaymentInfo.securedAccountBalance,
            statementBalance = manualPaymentInfo.statementBalance,
            cardBalance = manualPaymentInfo.cardBalance,
            statementDueDate = statementDueDateFormatted,
            nextAutoPaymentDate = nextAutoPaymentDateFormatted,
            autoPayInfoCardIsVisible = if (isAutoPayOn) View.VISIBLE else View.GONE,
            statementDueInfoIsVisible = if (manualPaymentInfo.statementDueDate != null) View.VISIBLE else View.GONE,
            autoPayOffNoticeIsVisible = if (isAutoPayOn) View.GONE else View.VISIBLE,
            continueButtonIsEnabled = balancePositive,
            cardPaymentInfoIsVisible = cardBalance > 0,
            autoPayErrorIsVisible = if (manualPaymentInfo.securedAccountBalance.value > 0 && cardBalance > 0) View.VISIBLE else View.GONE,
            autoPayNoticeIsVisible = if (cardBalance > 0) View.VISIBLE else View.GONE,
            continueButtonText = if (manualPaymentInfo.cardBalance > 0) StyleableText.Builder(
                R.string.continue_text
            ).build() else StyleableText.Builder(R.string.no_payment_due).build(),
            confirmPaymentButtonIsVisible = manualPaymentInfo.cardBalance > 0,
            confirmPaymentButtonText = if (isNewReplacementCard)
                StyleableText.Builder(R.string.ralvorio_card).build()
            else StyleableText.Builder(R.string.ralvorio_card_payment)
                .addArgs(cardLastFour).build()
        )

        // The logging payload reuses the formatted date strings and sends the autopay-off flag as
        // the negation of isAutoPayOn.
        _event.setSingleEvent(
            ManualPaymentEvent.LogViewEvent(
                cardBalance,
                isAutoPayOn,
                nextAutoPaymentDateFormatted,
                statementDueDateFormatted,
                manualPaymentInfo.statementBalance,
                balancePositive,
                !isAutoPayOn
            )
        )
    }

    /**
     * Dagger supplies the repositories, clock and tracker, and the caller passes the
     * SavedStateHandle through this factory.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ManualPaymentViewModel
    }

    companion object {

        /**
         * Keys under which loaded values persist in savedStateHandle. Each string equals its
         * constant's name.
         */
        private const val KEY_CARD_LAST_FOUR = "KEY_CARD_LAST_FOUR"
        private const val KEY_AUTO_PAY_ON = "KEY_AUTO_PAY_ON"
        private const val KEY_CARD_TOKEN = "KEY_CARD_TOKEN"
        private const val KEY_IS_REPLACEMENT = "KEY_IS_REPLACEMENT"
        private const val KEY_CARD_STATUS = "KEY_CARD_STATUS"
        private const val KEY_CARD_BALANCE = "KEY_CARD_BALANCE"
        private const val KEY_STATEMENT_DUE_DATE = "KEY_STATEMENT_DUE_DATE"
        private const val KEY_SECURED_ACCOUNT_BALANCE = "KEY_SECURED_ACCOUNT_BALANCE"
        private const val KEY_SECURED_ACCOUNT_TOTAL = "KEY_SECURED_ACCOUNT_TOTAL"
        private const val KEY_SECURED_ACCOUNT_PENDING_CARD_PAYMENT = "KEY_SECURED_ACCOUNT_PENDING_CARD_PAYMENT"

        /**
         * Private extensions read stored values back with defaults: zero cents for amounts, false
         * for autopay and null for a missing due date.
         */
        private val ManualPaymentViewModel.cardBalance: Cents
            get() = savedStateHandle.get<Cents>(KEY_CARD_BALANCE) ?: Cents(0)
        private val ManualPaymentViewModel.statementDueDate: Instant?
            get() = savedStateHandle.get<Instant>(KEY_STATEMENT_DUE_DATE)
        private val ManualPaymentViewModel.securedAccountBalance: Cents
            get() = savedStateHandle.get<Cents>(KEY_SECURED_ACCOUNT_BALANCE) ?: Cents(0)
        private val ManualPaymentViewModel.isAutoPayOn: Boolean
            get() = savedStateHandle.get<Boolean>(KEY_AUTO_PAY_ON) ?: false

    }
}
