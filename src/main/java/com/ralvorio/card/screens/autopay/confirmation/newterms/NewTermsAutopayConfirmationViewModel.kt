/*
 * Builds the confirmation screen state for a chosen autopay option from the home repository's
 * debit card status stream. Each emission passes through userStateFlow, where non-data states
 * become null. It is then turned into a card terms experience, and its fee strings plus dates from
 * the injected clock form one PaymentOptionConfirmationStatus. That status is exposed read-only as
 * uiState. The assisted factory supplies the selection and entry source at creation, and the
 * repository, tracker and clock are injected.
 */
package com.ralvorio.card.screens.autopay.confirmation.newterms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.AutopaySelection
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.NewTermsAutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.upsell.newterms.states.PaymentOptionConfirmationStatus
import com.ralvorio.card.tracker.cardterms.AutopayConfirmationTracker
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.bankconnection.di.DaggerBankConnectionDataComponent_IA
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.state.UserState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class NewTermsAutopayConfirmationViewModel @AssistedInject constructor(
    @Assisted private val autopaySelection: AutopaySelection,
    @Assisted private val entrySource: NewTermsAutopayConfirmationEntrySource,
    private val homeRepository: HomeRepository,
    private val tracker: AutopayConfirmationTracker,
    private val clockProvider: ClockProvider,
) : ViewModel() {

    /**
     * Only UserState.Data yields a model, and its payload is cast to HomeStateModel. Loading or
     * other states pass null on to the default conversion below.
     */
    private val userStateFlow: Flow<HomeStateModel?> = homeRepository.debitCardStatus.map { state ->
        if (state is UserState.Data) {
            state.data as HomeStateModel
        } else {
            null
        }
    }

    /**
     * This is a getter, so each access builds a new formatter with the device locale current at
     * that moment. It yields a month abbreviation followed by the day number.
     */
    private val mmmDFormatter
        get() = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault())

    /**
     * Also rebuilt on each access, this formatter yields a month abbreviation followed by a
     * four-digit year.
     */
    private val mmmYyyyFormatter
        get() = DateTimeFormatter.ofPattern("MMM yyyy", Locale.getDefault())

    /**
     * This must be declared after userStateFlow and both formatters, because Kotlin runs property
     * initializers in order and initializeUiState reads them.
     */
    private val _uiState: MutableStateFlow<PaymentOptionConfirmationStatus> = initializeUiState()

    val uiState: StateFlow<PaymentOptionConfirmationStatus> = _uiState

    // Starts with an empty manual-pay state until the first user state arrives
    private fun initializeUiState(): MutableStateFlow<PaymentOptionConfirmationStatus> = userStateFlow.map { homeStateData ->
        val userData = DaggerBankConnectionDataComponent_IA.toNewCardTermsExperienceOrDefault(homeStateData)
        val feesDetails = userData.cardFeesDetails
        // The clock is read on every user state emission, so the months are recomputed whenever
        // the card status changes.
        val yearMonth = YearMonth.now(clockProvider.getClock())
        // The selection is fixed for the lifetime of this instance, so across emissions only fees
        // and dates vary.
        when (autopaySelection) {
            AutopaySelection.Autopay -> PaymentOptionConfirmationStatus.Autopay(
                nextMonth = yearMonth.plusMonths(1).format(mmmYyyyFormatter),
                monthlyManualFee = feesDetails.monthlyManualPayFeeString,
                monthlyAutoPayFee = feesDetails.monthlyAutopayFeeString,
                monthlyFeesSaving = feesDetails.monthlySavingAmountFeeString,
            )
            // The first statement date is the first day of the month after the current one, shown
            // without a year.
            AutopaySelection.ManualPay.Updated -> PaymentOptionConfirmationStatus.ManualPay.Updated(
                monthlyManualFee = feesDetails.monthlyManualPayFeeString,
                currentMonth = yearMonth.format(mmmYyyyFormatter),
                firstStatementDate = yearMonth.plusMonths(1).atDay(1).format(mmmDFormatter),
            )

            AutopaySelection.ManualPay.Unchanged -> PaymentOptionConfirmationStatus.ManualPay.Unchanged(
                monthlyManualFee = feesDetails.monthlyManualPayFeeString,
                monthlyFeesSaving = feesDetails.monthlySavingAmountFeeString,
            )
        }
    }.mutableStateIn(viewModelScope, PaymentOptionConfirmationStatus.ManualPay.Unchanged("", ""))

    companion object

    /**
     * Dagger generates this factory. Callers pass only the two assisted values, and the remaining
     * constructor parameters come from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            autopaySelection: AutopaySelection,
            entrySource: NewTermsAutopayConfirmationEntrySource,
        ): NewTermsAutopayConfirmationViewModel
    }
}
