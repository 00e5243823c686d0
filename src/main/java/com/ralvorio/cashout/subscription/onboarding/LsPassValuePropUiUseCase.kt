/*
 * Turns the account state stream into the state for the subscription value-prop screen. The public
 * flow wraps the account source in SubscriptionValueFlow, which calls the companion getUiState
 * with this use case for every emitted state. A Data state becomes a Success built from the config
 * vars and the transfer-out fee tiers, an Error state becomes a Failure, and Loading stays
 * Loading. Placeholders in the config text are filled with formatted money amounts, and the footer
 * gets a bold blue link phrase.
 */
package com.ralvorio.cashout.subscription.onboarding

import androidx.compose.ui.text.buildAnnotatedString
import com.ralvorio.cashout.subscription.onboarding.data.ComparisonTableItem
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionValuePropUiState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.theme.BaseBlue
import com.ralvorio.core.design.util.extensions.appendStyledText
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.RalvorioAccountDataSource
import com.ralvorio.data.home.model.LightningSpeedFeeTier
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.datacashout.lspass.data.GoPassTierMapping
import com.ralvorio.ui.util.centsToDollarsText
import kotlinx.coroutines.flow.Flow

class LsPassValuePropUiUseCase(
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val lsPassConfigVars: LSPassConfigVars,
) {
    /**
     * Each collection of this flow collects the account state source again and rebuilds the UI
     * state on every emission.
     */
    val subscriptionValueFlow: Flow<Loadable<SubscriptionValuePropUiState>> =
        SubscriptionValueFlow(
            source = ralvorioAccountDataSource.ralvorioAccountState,
            useCase = this,
        )

    /**
     * A config row matches a tier only when both its start and its end equal the tier's bounds
     * exactly. The result is null when no row matches, and find returns the first row if several
     * match.
     */
    private fun getMappingGivenLightningSpeedTier(
        mappings: List<GoPassTierMapping>,
        tier: LightningSpeedFeeTier
    ) = mappings.find { it.start == tier.start.value && it.end == tier.end.value }

    companion object {
        /**
         * Maps one account state to a Loadable and reads only the config vars of the use case it
         * is given.
         */
        fun getUiState(
            useCase: LsPassValuePropUiUseCase,
            state: RalvorioAccountState,
        ): Loadable<SubscriptionValuePropUiState> =
            when (state) {
                is RalvorioAccountState.Data -> {
                    val transferOutModel = state.transferOutModel

                    val priceComparisonTable = useCase.lsPassConfigVars.priceComparisonTable
                    // A null status info or a null tier list gives an empty comparison table
                    // instead of an error.
                    val comparisonItems = transferOutModel.lightningSpeedStatusInfo?.let {
                        it.tiers?.mapIndexed { tierIndex, tier ->
                            val config = useCase.getMappingGivenLightningSpeedTier(priceComparisonTable, tier)

                            // The first tier ignores its start, so a tier ending at E reads "Up to
                            // E". Every later tier reads "S to E".
                            val tierLabel = if (tierIndex == 0) {
                                "Up to ${tier.end.formatMoney()}"
                            } else {
                                "${tier.start.formatMoney()} to ${tier.end.formatMoney()}"
                            }

                            val standardFee = tier.standardFeeInCents.formatMoney()
                            // A tier with no matching config row still gets a row, with an empty
                            // discount text and an empty pass fee.
                            val discountText = config?.discountText ?: ""
                            val goPassFee = config?.let {
                                centsToDollarsText(it.subscriptionFeeCents, it.subscriptionFeeCents > 0)
                            } ?: ""
                            ComparisonTableItem(
                                transferAmount = tierLabel,
                                standardFees = standardFee,
                                withPass = goPassFee,
                                discountText = discountText
                            )
                        } ?: emptyList()
                    } ?: emptyList()


                    // String.replace fills every occurrence of the placeholder, and text without
                    // the placeholder is left unchanged.
                    val title = useCase.lsPassConfigVars.valuePropTitle
                    val subtitle = useCase.lsPassConfigVars.valuePropSubtitle
                        .replace(
                            "{MONTHLY_FEE}",
                            Cents(useCase.lsPassConfigVars.monthlyFee).formatMoney()
                        )
                    val body = useCase.lsPassConfigVars.valuePropBody
                        .replace(
                            "{SAVINGS_PER_TRANSACTION}",
                            Cents(useCase.lsPassConfigVars.savingsPerTransaction).formatMoney()
                        )
                    val footer = useCase.lsPassConfigVars.valuePropFooter
                    val footerAnnotatedString = buildAnnotatedString {
                        try {
                            // With limit 2, "A Go Pass Authorization Agreement B" splits into "A "
                            // and " B". Any later occurrence of the phrase stays inside the tail
                            // and is not styled.
                            footer.split("Go Pass Authorization Agreement", limit = 2).let {
                                // Read the tail first so a footer without the link text falls back to plain text
                                val rest = it[1]
                                // The phrase removed by the split is added back here as the bold
                                // BaseBlue segment.
                                appendStyledText(
                                    beforeText = it[0],
                                    boldText = "Go Pass Authorization Agreement",
                                    boldColor = BaseBlue,
                                )
                                append(rest)
                            }
                        } catch (e: Exception) {
                            // Any exception, including a footer without the phrase, falls back to
                            // the whole footer as unstyled text.
                            append(footer)
                        }
                    }
                    // A Data state always yields Success, even when the comparison table is empty.
                    Result.Success(
                        SubscriptionValuePropUiState(
                            title = title,
                            subtitle = subtitle,
                            body = body,
                            comparisonTableItems = comparisonItems,
                            footer = footerAnnotatedString,
                            ctaText = useCase.lsPassConfigVars.valuePropCta,
                        )
                    )
                }

                is RalvorioAccountState.Error ->
                    Result.Failure(
                        state.reason ?: RalvorioException(),
                    )

                // Loading passes through as Loadable.Loading. The Error case above uses a new
                // RalvorioException when the state carries no reason.
                RalvorioAccountState.Loading ->
                    Loadable.Loading()
            }

    }
}
