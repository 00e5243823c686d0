/*
 * Turns the user's autopay or manual-pay choice into the fee and date text for a confirmation
 * screen, and reports when that screen is viewed. The view model reads card status from the home
 * repository, decides whether fees apply, and reads the current month from an injected clock. It
 * then builds one of three confirmation states, picked by the selection passed in at creation.
 */
package com.ralvorio.card.screens.autopay.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.autopay.confirmation.states.AutopayConfirmationEntrySource
import com.ralvorio.card.screens.autopay.confirmation.states.AutopaySelection
import com.ralvorio.card.screens.autopay.upsell.states.PaymentOptionConfirmationStatus
import com.ralvorio.card.tracker.cardterms.AutopayConfirmationTracker
import com.ralvorio.core.extensions.stateInScope
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.toCardTermsExperience
import com.ralvorio.data.home.state.UserState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The selection and entry source come from the caller through the factory, while the repository,
 * tracker and clock are injected.
 */
class AutopayConfirmationViewModel @AssistedInject constructor(
    @Assisted private val autopaySelection: AutopaySelection,
    @Assisted private val entrySource: AutopayConfirmationEntrySource,
    private val homeRepository: HomeRepository,
    private val tracker: AutopayConfirmationTracker,
    private val clockProvider: ClockProvider
) : ViewModel() {

    /**
     * Callers must go through this factory so that each screen instance gets its own selection and
     * entry source.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(
            autopaySelection: AutopaySelection,
            entrySource: AutopayConfirmationEntrySource
        ): AutopayConfirmationViewModel
    }

    /**
     * Any repository emission that is not UserState.Data, or that has no card status, falls back
     * to Fees. Before the first emission, collectors see ManualPay.Unchanged with two empty
     * strings.
     */
    val uiState: StateFlow<PaymentOptionConfirmationStatus> =
        homeRepository.debitCardStatus
            .map { it as? UserState.Data }
            .map { it?.data }
            .map { homeState: HomeStateModel? ->
                val cardTermsExperience =
                    homeState?.products?.cardStatus?.toCardTermsExperience() ?: CardTermsExperience.Fees
                // Only NoFees picks the no-fee amounts, so any other experience shows the Fees
                // amounts.
                val cardFeesDetails = when (cardTermsExperience) {
                    CardTermsExperience.NoFees -> CardTermsExperience.NoFees.cardFeesDetails
                    else -> CardTermsExperience.Fees.cardFeesDetails
                }
                // Reading the month from the injected clock lets tests pin it. For example, a
                // clock in December yields January of the next year for nextMonth, because
                // YearMonth rolls the year.
                val nowMonth = YearMonth.now(clockProvider.clock())
                val nextMonth = nowMonth.plusMonths(1)

                when (autopaySelection) {
                    AutopaySelection.Autopay -> {
                        // With this pattern and the US locale, a month prints as a three-letter
                        // English abbreviation and a four-digit year, so the lower fee is shown
                        // starting next month.
                        val formatter = DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)

                        PaymentOptionConfirmationStatus.Autopay(
                            lowerFeeStartMonth = nextMonth.format(formatter),
                            monthlyManualPayFee = cardFeesDetails.monthlyManualPayFeeString,
                            monthlyAutopayFee = cardFeesDetails.monthlyAutopayFeeString,
                            monthlySavingAmountFeeString = cardFeesDetails.monthlySavingAmountFeeString
                        )
                    }

                    AutopaySelection.ManualPay.Updated -> {
                        val monthFormatter = DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)
                        // With this pattern, the first day of next month prints as, for example,
                        // "Mar 1".
                        val dayFormatter = DateTimeFormatter.ofPattern("MMM d", Locale.US)
                        // Current month is billed; next payment falls on the first day of next month.
                        val manualPayDate = nextMonth.atDay(1).format(dayFormatter)
                        PaymentOptionConfirmationStatus.ManualPay.Updated(
                            monthlyManualPayFee = cardFeesDetails.monthlyManualPayFeeString,
                            chargedFeeMonth = nowMonth.format(monthFormatter),
                            chargedFeeDate = manualPayDate
                        )
                    }

                    // This case needs no dates, only the manual fee and the amount autopay would
                    // save.
                    AutopaySelection.ManualPay.Unchanged -> PaymentOptionConfirmationStatus.ManualPay.Unchanged(
                        monthlyManualPayFee = cardFeesDetails.monthlyManualPayFeeString,
                        monthlySavingAmountFeeString = cardFeesDetails.monthlySavingAmountFeeString
                    )
                }
            }
            .stateInScope(
                viewModelScope,
                PaymentOptionConfirmationStatus.ManualPay.Unchanged("", "")
            )

    /**
     * The entry source given at creation goes along with the screen's title and text, so each view
     * event records how the user reached the screen.
     */
    fun handleViewedAutopayConfirmationScreen(title: String, confirmationString: String) {
        tracker.trackConfirmationScreenViewed(title, confirmationString, entrySource)
    }

    companion object
}
