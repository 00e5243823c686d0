/*
 * Renders the basic-experience hero card. ActivityListBasicExperience checks that the details hold
 * a BasicExperience and passes it to BasicExperienceContent. That function stacks, in a Column, an
 * optional cash label, the earnings-since label, the spent section and an optional repayment
 * banner. SpentSection repeats the type check itself, so it draws nothing when given details of
 * another experience.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner
import com.ralvorio.core.design.compose.ui.theme.ItemSpacing

@Composable
fun ActivityListBasicExperience(
    activityHeroCardDetails: ActivityHeroCardDetails,
    banner: BalanceBreakdownRepaymentBanner?,
    payNowClick: () -> Unit
) {
    // Any other experience type renders nothing, so callers can invoke this without checking the
    // type first.
    val experience = activityHeroCardDetails.experience as? ActivityHeroCardExperience.BasicExperience
        ?: return

    BasicExperienceContent(
        activityHeroCardDetails = activityHeroCardDetails,
        experience = experience,
        banner = banner,
        payNowClick = payNowClick
    )
}

@Composable
fun BasicExperienceContent(
    activityHeroCardDetails: ActivityHeroCardDetails,
    experience: ActivityHeroCardExperience.BasicExperience,
    banner: BalanceBreakdownRepaymentBanner?,
    payNowClick: () -> Unit
) {
    Column {
        // The cash row appears only when cash is non-null; otherwise the earnings label becomes
        // the first row.
        activityHeroCardDetails.cash?.let {
            DisplayCashLabel(it, Modifier.padding(bottom = ItemSpacing))
        }

        // A text override takes precedence over the formatted default label
        val datePattern = activityHeroCardDetails.balanceTextOverrides?.earningsSinceLabel
            ?: stringResource(
                R.string.accountactivity_screens_activitylist_views_earnings_since,
                experience.earningsDate
            )
        DisplayStreamingEarningsLabel(
            streamingEarningsDto = activityHeroCardDetails.earningsStreamingEarnings,
            contentLabel = datePattern,
            earnings = experience.earnings,
            modifier = Modifier.padding(bottom = ItemSpacing)
        )

        SpentSection(activityHeroCardDetails)

        // The banner is drawn only when one is supplied, with a 20dp top gap that separates it
        // from the spent section.
        banner?.let {
            displayRepaymentBanner(
                repaymentBanner = it,
                payNowClick = payNowClick,
                modifier = Modifier.padding(top = 20.dp)
            )
        }
    }
}

@Composable
fun SpentSection(activityHeroCardDetails: ActivityHeroCardDetails) {
    // This checks the details again instead of taking the experience as a parameter, so a direct
    // call with non-basic details returns empty.
    val experience = activityHeroCardDetails.experience as? ActivityHeroCardExperience.BasicExperience
        ?: return

    DisplayEarningsSpentLabel(
        earningsSpent = experience.earningsSpent,
        labelOverride = activityHeroCardDetails.balanceTextOverrides?.earningsSpentLabel
    )
}
