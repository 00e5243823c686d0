/*
 * Produces the financial impact promo card from the home repository's user profile stream and the
 * use case's config. Each profile emission is mapped to a FinancialImpactPromoCardState. It is
 * Success only for a Data state with the feature enabled and a positive count of overdraft fees
 * saved, and Hide otherwise. That state is combined with a local dismissed flag, so the card is
 * Content only while it is both undismissed and Success. dismiss sets the flag for this provider
 * instance, and refreshContent does nothing.
 */
package com.ralvorio.home.view.levelup.cardproviders.financialimpact

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.FinancialImpactPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class FinancialImpactPromoCardProvider (
    financialImpactPromoUseCase: FinancialImpactPromoUseCase
) : LevelUpCardProvider<PromoCardModel> {

    /**
     * Starts false, and dismiss is the only code here that sets it. Because a StateFlow has a
     * value at once, the first card waits only on uiState.
     */
    private val dismissedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * run lets the body read the use case's repository and configVars directly.
     */
    private val uiState = financialImpactPromoUseCase.run {
        repository.userProfile.map { cashOutState ->
            when (cashOutState) {
                is UserCashOutState.Data -> {
                    // enabled is read again on each profile emission, not captured once.
                    if (configVars.enabled) {
                        // A null count is treated as zero, which leads to Hide.
                        val feesAvoided = cashOutState.data.numberOfOverdraftFeeSaved ?: 0

                        // A count of zero or below hides the card, so an amount of zero is never
                        // shown.
                        if (feesAvoided > 0) {
                            // The period label is the previous month from the device clock, as
                            // full month name and four-digit year. The amount is
                            // averageOverdraftFees times feesAvoided in cents, e.g. 3500 × 2
                            // gives Cents(7000), formatted by core formatMoney.
                            FinancialImpactPromoCardState.Success(
                                date = LocalDateTime.now()
                                    .minusMonths(1)
                                    .format(DateTimeFormatter.ofPattern("MMMM yyyy")) ?: "",
                                overdraftFeesAvoided = formatMoney(
                                    Cents((configVars.averageOverdraftFees * feesAvoided).toInt())
                                ),
                                estimatedText = configVars.financialImpactDescription
                            )
                        } else {
                            FinancialImpactPromoCardState.Hide
                        }

                    } else {
                        FinancialImpactPromoCardState.Hide
                    }

                }
                else -> {
                    // Any profile state other than Data hides the card.
                    FinancialImpactPromoCardState.Hide
                }
            }

        }
    }

    /**
     * Recomputes whenever either the dismissed flag or the mapped profile state changes.
     */
    override val cardFlow: Flow<PromoCardModel> = combine(
        dismissedState,
        uiState
    ) { dismissed, state ->
        when {
            // Dismissal overrides Success, and Hide always maps to Hidden.
            !dismissed && state is FinancialImpactPromoCardState.Success -> {
                // The light and dark styles get identical values. The formatted amount string is
                // also sent as the totalAmountSaved analytics parameter.
                PromoCardModel.Content(
                    type = CardType.FINANCIAL_IMPACT_PROMO_CARD,
                    model = HomeCardModel(
                        template = "financial-impact-template",
                        lightStyle = FinancialImpactPromoCardStyle(
                            date = state.date,
                            overdraftFeesAvoided = state.overdraftFeesAvoided,
                            estimatedText = state.estimatedText
                        ),
                        darkStyle = FinancialImpactPromoCardStyle(
                            date = state.date,
                            overdraftFeesAvoided = state.overdraftFeesAvoided,
                            estimatedText = state.estimatedText
                        )
                    ),
                    additionalAnalyticsParams = mapOf("totalAmountSaved" to state.overdraftFeesAvoided)
                )
            }
            else -> PromoCardModel.Hidden(CardType.FINANCIAL_IMPACT_PROMO_CARD)
        }
    }

    override suspend fun refreshContent(forceRefresh: Boolean) {
        // NOP
    }

    override fun dismiss() {
        // combine picks up the new value and emits Hidden. The flag lives only in this instance,
        // so a new provider starts undismissed.
        dismissedState.value = true
    }
}
