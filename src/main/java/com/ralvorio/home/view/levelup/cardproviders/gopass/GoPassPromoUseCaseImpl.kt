/*
 * Turns the repository's show-promo boolean stream into GoPassPromoModel values. When the card
 * should show, the title and description are filled from GoPassConfigVars. Otherwise an invisible
 * model with empty text is emitted. flowOn runs the repository collection and this mapping on the
 * injected default dispatcher.
 */
package com.ralvorio.home.view.levelup.cardproviders.gopass

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GoPassPromoUseCaseImpl(
    private val config: GoPassConfigVars,
    private val goPassSubscriptionInfoRepository: GoPassSubscriptionInfoRepository,
    @DefaultDispatcher
    private val dispatcher: CoroutineDispatcher,
) : GoPassPromoUseCase {

    /**
     * The getter builds a new mapped flow on every access, so each collector starts its own
     * collection of shouldShowPromoCardFlow.
     */
    override val promoState: Flow<GoPassPromoModel>
        get() = goPassSubscriptionInfoRepository.shouldShowPromoCardFlow
            .map { shouldShowPromoCard ->
                if (shouldShowPromoCard){
                    // A backslash followed by n in the config text becomes a real line break. Then
                    // {SAVINGS_PER_TRANSACTION} and {MONTHLY_FEE} are replaced with those cent
                    // amounts formatted as money. Text without a placeholder is left unchanged.
                    GoPassPromoModel(
                        title = config.goPassPromoTitle.replace("\\n", "\n"),
                        description = config.goPassPromoDescription
                            .replace("\\n", "\n")
                            .replace(
                                "{SAVINGS_PER_TRANSACTION}",
                                Cents(config.savingsPerTransaction).formatMoney()
                            )
                            .replace(
                                "{MONTHLY_FEE}",
                                Cents(config.monthlyFee).formatMoney()
                            ),
                        isVisible = true
                    )
                } else {
                    // These empty strings are not shown, because the card provider hides the card
                    // whenever isVisible is false.
                    GoPassPromoModel(
                        title = "",
                        description = "",
                        isVisible = false
                    )
                }
            }
            .flowOn(dispatcher)
}
