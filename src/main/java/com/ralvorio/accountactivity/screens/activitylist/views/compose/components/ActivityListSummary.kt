/*
 * Draws the activity list's summary card: an optional repayment alert above a rounded surface that
 * holds the available-balance header and then one section picked by the hero card's experience
 * type. ActivityListSummary takes all data and callbacks from its caller and hands pieces down.
 * The alert gets onSchedulePaymentClick, the basic and banked sections get the banner and
 * payNowClick, and the full section gets only the details. AvailableBalanceSummary layers a
 * title-and-label column and CalendarDivider in one Box, and the test tags in
 * ActivityListSummaryViewTags mark the label and the divider.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentAlert
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.AlertBannerColor
import com.ralvorio.core.design.compose.ui.theme.ContainerPaddingHorizontal
import com.ralvorio.core.design.compose.ui.theme.ContentPaddingTop
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.Radius2XL
import com.ralvorio.core.design.compose.ui.theme.Radius2XS
import com.ralvorio.core.design.compose.ui.theme.Radius3XL
import com.ralvorio.core.models.Cents
import com.ralvorio.ui.widgets.HomeCardAlertView
import com.ralvorio.ui.widgets.styleFirstSentence

/**
 * The caller's modifier is applied only to the outer Column, and every child builds from a fresh
 * Modifier, so caller padding or size never reaches the alert or the card. banner and payNowClick
 * are ignored when the experience is FullExperience.
 */
@Composable
fun ActivityListSummary(
    activityHeroCardDetails: ActivityHeroCardDetails,
    alert: BalanceBreakdownRepaymentAlert?,
    banner: BalanceBreakdownRepaymentBanner?,
    onSchedulePaymentClick: () -> Unit,
    modifier: Modifier = Modifier,
    payNowClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When alert is null, neither the alert nor its spacer is emitted, so the card starts at
        // the top of the column.
        alert?.let {
            // The alert's button calls onSchedulePaymentClick, not payNowClick, and its content is
            // passed through styleFirstSentence before display.
            HomeCardAlertView(
                icon = R.drawable.banner_error,
                message = it.content.styleFirstSentence(),
                actionText = it.action,
                onMainButtonClick = onSchedulePaymentClick,
                modifier = Modifier.padding(
                    horizontal = Radius3XL,
                    vertical = Radius2XS
                ),
                accentColor = AlertBannerColor,
            )
            Spacer(modifier = Modifier.height(Radius2XS))
        }

        val experience = activityHeroCardDetails.experience
        // isTraversalGroup makes accessibility services read the card's children together before
        // moving on. The background is a fixed colour literal, not a theme value.
        Surface(
            modifier = Modifier.semantics { isTraversalGroup = true },
            shape = RoundedCornerShape(Radius2XL),
            color = Color(0xFFB3C6FD),
        ) {
            // Top padding is zero here, so the top gap comes only from the ContentPaddingTop
            // inside AvailableBalanceSummary.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ContainerPaddingHorizontal,
                        top = 0.dp,
                        end = ContainerPaddingHorizontal,
                        bottom = Radius3XL
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The first two arguments are positional: availableStreamingEarnings becomes dto
                // and available becomes activeLoanBalance. A null balanceTextOverrides or a null
                // availableLabel gives a null label, which falls back to the default string
                // further down.
                AvailableBalanceSummary(
                    activityHeroCardDetails.availableStreamingEarnings,
                    activityHeroCardDetails.available,
                    availableBalanceText = activityHeroCardDetails.balanceTextOverrides?.availableLabel,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Exactly one section is drawn, chosen by the runtime type of experience.
                when (experience) {
                    is ActivityHeroCardExperience.FullExperience -> {
                        ActivityListFullExperience(activityHeroCardDetails = activityHeroCardDetails)
                    }

                    is ActivityHeroCardExperience.BasicExperience -> {
                        ActivityListBasicExperience(
                            activityHeroCardDetails = activityHeroCardDetails,
                            banner = banner,
                            payNowClick = payNowClick
                        )
                    }

                    is ActivityHeroCardExperience.BankedEwaExperience -> {
                        BankedEwaExperienceSection(
                            activityHeroCardDetails = activityHeroCardDetails,
                            banner = banner,
                            payNowClick = payNowClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks the balance title and its label, then overlays the calendar divider in the same Box. A null
 * dto is passed straight to the title.
 */
@Composable
fun AvailableBalanceSummary(
    dto: StreamingEarningsDto?,
    activeLoanBalance: Cents,
    availableBalanceText: String?,
) {
    // The Box has no size of its own, so it takes the size of its largest child. The column and
    // the divider row overlap inside it rather than stacking.
    Box(contentAlignment = Alignment.TopCenter) {
        // A negative spacedBy pulls the label up by Radius2XS, so it overlaps the balance title
        // slightly instead of leaving a gap.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = ContentPaddingTop),
            verticalArrangement = Arrangement.spacedBy(-Radius2XS),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            displayAvailableBalance(dto, activeLoanBalance)
            RalvorioText(
                text = availableBalanceText ?: stringResource(R.string.available_balance),
                style = RalvorioTypography.BodyMAccent,
                modifier = Modifier.testTag(ActivityListSummaryViewTags.SUMMARY_AVAILABLE_TEXT_TAG)
            )
        }

        // The row is centred in the Box and then pushed down by paddingLarge. Its vertical
        // position therefore depends on how tall the text column makes the Box.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    top = RalvorioTheme.dimensions.paddingLarge,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CalendarDivider()
        }
    }
}

@Composable
fun CalendarDivider() {
    // The line is pinned to the bottom of this full-width Box and the image to its centre-start,
    // so the image height plus its padding sets where the line falls.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(ActivityListSummaryViewTags.CALENDAR_DIVIDER_TAG),
        contentAlignment = Alignment.TopCenter,
    ) {
        // A 1dp translucent black hairline.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .align(Alignment.BottomCenter),
            color = Color(0x14000000)
        )
        // A null contentDescription makes screen readers skip the image. Its vertical padding of
        // Radius2XL on each side sets the Box height, which places the hairline Radius2XL below
        // the image.
        Image(
            painter = painterResource(id = R.drawable.calendar_divider_hl_2),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(
                    vertical = Radius2XL,
                ),
        )
    }
}
