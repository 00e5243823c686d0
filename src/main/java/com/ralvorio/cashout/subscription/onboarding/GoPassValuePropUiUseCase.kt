/*
 * Turns each account state from the repository into a loading, failure or filled value prop screen
 * state for Go Pass onboarding. For loaded data it pairs each lightning speed fee tier from the
 * transfer model with a config price mapping whose range matches exactly. It fills the title,
 * subtitle, body, footer and button text from config vars, putting formatted money into the
 * subtitle and body placeholders. The footer becomes annotated text, with the part before the
 * agreement phrase passed to the agreement link helper.
 */
package com.ralvorio.cashout.subscription.onboarding

import androidx.compose.ui.text.buildAnnotatedString
import com.ralvorio.cashout.subscription.onboarding.data.ComparisonTableItem
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionValuePropUiState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.util.extensions.appendAgreementLink
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.data.GoPassTierMapping
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.ui.util.centsToDollarsText
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The flow is a cold map over the repository's account state flow, so the mapping runs again for
 * each emission on each collection.
 */
class GoPassValuePropUiUseCase @Inject constructor(
    val repository: RalvorioAccountDataSource,
    private val goPassConfigVars: GoPassConfigVars,
) {

    /**
     * Loading maps to Loading, and Error maps to Failure, using a plain RalvorioException when no
     * reason is given.
     */
    val uiStateFlow: Flow<Loadable<SubscriptionValuePropUiState>> = repository.accountStateFlow.map { state ->
        when (state) {
            RalvorioAccountState.Loading -> Loadable.Loading()

            is RalvorioAccountState.Data -> {
                val transferModel = state.transferOutModel
                val expectedAmountTable = goPassConfigVars.priceComparisonTable
                // When the model has no lightning speed info or no tiers, the table is an empty
                // list; the index only chooses the range label format.
                val comparisonTableItems = transferModel.lightningSpeedStatusInfo?.tiers?.mapIndexed { i, tier ->
                    var expectedAmount: GoPassTierMapping? = null
                    // Linear search where the first config entry whose start and end equal the
                    // tier's raw values wins, so later duplicates are ignored; with no match the
                    // pass column and discount text stay empty strings.
                    for (tableEntry in expectedAmountTable) {
                        if (tableEntry.start == tier.start.value && tableEntry.end == tier.end.value) {
                            expectedAmount = tableEntry
                            break
                        }
                    }

                    // The first tier is labelled by its upper bound alone, as "Up to" plus the
                    // formatted end, while every later tier shows both formatted bounds joined by
                    // "to".
                    val range = if (i == 0) {
                        "Up to ${tier.end.formatMoney()}"
                    } else {
                        "${tier.start.formatMoney()} to ${tier.end.formatMoney()}"
                    }

                    ComparisonTableItem(
                        transferAmount = range,
                        standardFees = tier.standardFeeInCents.formatMoney(),
                        withPass = if (expectedAmount != null) {
                            // The second argument is true only when the subscription fee is above
                            // zero cents.
                            centsToDollarsText(expectedAmount.subscriptionFeeCents, expectedAmount.subscriptionFeeCents > 0)
                        } else {
                            "" // No tier mapping matches this tier's range
                        },
                        discountText = expectedAmount?.discountText ?: ""
                    )
                } ?: listOf()

                // This must match the phrase in the config footer exactly, including case, or the
                // split finds nothing and the footer is shown plain.
                val authAgreement = "Go Pass Authorization Agreement"
                Result.Success(
                    SubscriptionValuePropUiState(
                        title = goPassConfigVars.valuePropTitle,
                        subtitle = goPassConfigVars.valuePropSubtitle.replace(
                            oldValue = "{MONTHLY_FEE}",
                            newValue = Cents(goPassConfigVars.monthlyFee).formatMoney()
                        ),
                        body = goPassConfigVars.valuePropBody.replace(
                            oldValue = "{SAVINGS_PER_TRANSACTION}",
                            newValue = Cents(goPassConfigVars.savingsPerTransaction).formatMoney()
                        ),
                        comparisonTableItems = comparisonTableItems,
                        footer = buildAnnotatedString {
                            val footer = goPassConfigVars.valuePropFooter
                            // Text before the agreement phrase goes through appendAgreementLink and
                            // text after it is appended plain. The split drops the phrase itself.
                            try {
                                val split = footer.split(authAgreement, limit = 2)
                                // Reading the second part before appending anything makes a
                                // missing phrase throw first, so the catch appends the whole
                                // footer once with no partial copy; for example "Read the Go Pass
                                // Authorization Agreement today" gives "Read the " to the link
                                // helper and " today" appended plain.
                                val afterAgreement = split[1]
                                appendAgreementLink(split[0])
                                append(afterAgreement)
                            } catch (ex: Exception) {
                                append(footer)
                            }

                        },
                        ctaText = goPassConfigVars.valuePropCta,
                    )
                )
            }

            is RalvorioAccountState.Error -> Result.Failure(state.reason ?: RalvorioException())
        }
    }

    companion object
}
