/*
 * Renders the earnings detail screen. EarningsDDADetailsScreen puts the shared TitleUE heading in
 * a TDWrapper and stacks optional cards in extraContent. Each card is preceded by a large spacer
 * and appears only when its data exists. The content shows the status with its tag, then the
 * earned wage and worked period rows when they are present. TitleUE is public and is reused as the
 * heading of the other earnings-style screens.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import com.ralvorio.accountactivity.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag.Status
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.design_system.theme.DS

@Composable
fun EarningsDDADetailsScreen(
    screenState: ActivityDetailsV2.EarningsDDADetails,
    onEarnedWageTip: () -> Unit,
    onEwaMoreInformation: () -> Unit,
    modifier: Modifier = Modifier
) {
    TDWrapper(
        modifier = modifier,
        title = { TitleUE() },
        titleColor = DS.Colors.Background.Branded.primaryOnBrand,
        extraContent = {
            screenState.reviewYelpCTACopy?.let {
                // The Yelp review prompt and its spacer appear only when reviewYelpCTACopy is
                // non-null.
                Spacer(modifier = Modifier.height(DS.Spacing.lg))
                TDReviewYelpCTA(copy = it)
            }
            if (screenState.wageInfo.earnedWageAmount != null && screenState.wageInfo.showEarnedWageCard == true) {
                // The earned wage card needs both a non-null amount and showEarnedWageCard ==
                // true, so a null flag counts as false. The available balance card below depends
                // only on availableBalance and can appear without this card.
                Spacer(modifier = Modifier.height(DS.Spacing.lg))
                EarnedWageCard(
                    entity = screenState.wageInfo,
                    onClickTip = onEarnedWageTip
                )
            }
            if (screenState.wageInfo.availableBalance != null) {
                Spacer(modifier = Modifier.height(DS.Spacing.lg))
                AvailableBalanceCard(
                    entity = screenState.wageInfo,
                    onClickManual = onEwaMoreInformation
                )
            }
        },
        description = {}
    ) {
        TDPendingStatusTitle(status = screenState.status, showStatusTag = true)
        // The null check lets earnedWageAmount be smart-cast for asMoneyString. A null amount
        // drops this row and its spacer but leaves the worked period row in place.
        if (screenState.wageInfo.earnedWageAmount != null) {
            Spacer(modifier = Modifier.height(DS.Spacing.lg))
            TDInfoRow(key = stringResource(id = R.string.td_earned_wage), value = screenState.wageInfo.earnedWageAmount.asMoneyString())
        }
        screenState.wageInfo.workedPeriod?.let {
            Spacer(modifier = Modifier.height(DS.Spacing.sm))
            TDInfoRow(key = stringResource(id = R.string.worked_period), value = it)
        }
    }
}

/**
 * Heading built from the earnings string, centered, bold at 36sp in the branded on-brand colour,
 * with an empty description slot.
 */
@Composable
fun TitleUE() = TDTitle(
    title = {
        Text(
            text = stringResource(id = R.string.earnings),
            textAlign = TextAlign.Center,
            style = DS.Typography.Paragraph.default.copy(
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
                color = DS.Colors.Background.Branded.primaryOnBrand
            )
        )
    },
    description = {}
)

/**
 * Every optional field is filled, so the preview shows the Yelp prompt, both cards and both info
 * rows.
 */
@DeviceBroadcast
@Composable
private fun EarningsDDADetailsScreenPreview() {
    ComponentPreview {
        EarningsDDADetailsScreen(
            screenState = ActivityDetailsV2.EarningsDDADetails(
                status = Status.Pending,
                wageInfo = EarnedWageViewEntity(
                    earnedWageAmount = 65125,
                    availableBalance = 256650,
                    earnedWageTipBody = "Wage tip body",
                    showEarnedWageCard = true,
                    workedPeriod = "09/01/23 - 10/23/23"
                ),
                reviewYelpCTACopy = ReviewYelpCtaCopy(
                    reviewYelpHeader = "Header",
                    reviewYelpBody = "Body"
                )
            ),
            onEarnedWageTip = { },
            onEwaMoreInformation = { }
        )
    }
}
