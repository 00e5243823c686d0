/*
 * Renders the BankedEwa part of the hero card in three steps. It draws a net earnings label with
 * streaming details, then the deposit account amount if it is non-empty, then the repayment banner
 * if one is given. It emits nothing when the experience is another variant.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardExperience.BankedEwaExperience
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner
import com.ralvorio.core.design.compose.ui.theme.ContentSpacing
import androidx.compose.ui.res.stringResource

/**
 * Internal helper to render experience details for the BankedEwa experience.
 */
@Composable
internal fun BankedEwaExperienceSection(
        activityHeroCardDetails: ActivityHeroCardDetails,
        banner: BalanceBreakdownRepaymentBanner?,
        payNowClick: () -> Unit,) {
    // Checked cast with early return: for any other experience the function exits before drawing
    // anything, so callers may call it unconditionally.
    val experience: BankedEwaExperience =
        activityHeroCardDetails.experience as? BankedEwaExperience ?: return
    val netEarningsLabel: String = stringResource(2131953893)
    // Streaming details come from earningsStreamingEarnings, not availableStreamingEarnings; the
    // test tag lets UI tests find this label.
    DisplayStreamingEarningsLabel(
        streamingEarningsDto = activityHeroCardDetails.earningsStreamingEarnings,
        contentLabel = netEarningsLabel,
        earnings = experience.netEarnings,
        modifier = Modifier
            .padding(bottom = ContentSpacing)
            .testTag("SUMMARY_EARNINGS_AVAILABLE_TAG"),
    )
    val depositAccountAmount: String = experience.depositAccountAmount
    // An empty amount skips the deposit row instead of showing a label with no value.
    if (depositAccountAmount.length > 0) {
        DisplayDepositAmountLabel(depositAccountAmount = depositAccountAmount)
    }
    // With a null banner, payNowClick is never used.
    if (banner != null) {
        displayRepaymentBanner(
            repaymentBanner = banner,
            payNowClick = payNowClick,
            modifier = Modifier.padding(top = 20.dp),
        )
    }
}

/**
 * Renders the deposit account amount label and its value.
 */
@Composable
internal fun DisplayDepositAmountLabel(depositAccountAmount: String, modifier: Modifier = Modifier) {
    // The tag, resource label and caller's modifier go to the shared row helper, and the trailing
    // lambda fills its value slot with displayAmount.
    displayLabelRow(
        rowTag = "SUMMARY_DEPOSIT_ACCOUNT_TAG",
        contentLabel = stringResource(2131953557),
        modifier = modifier,
    ) { displayAmount(depositAccountAmount) }
}
