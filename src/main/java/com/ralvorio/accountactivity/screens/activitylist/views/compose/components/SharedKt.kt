/*
 * Provides Compose building blocks for an account activity summary: plain amounts, labelled rows,
 * the available balance, a repayment banner and streaming earnings. The cash, earnings spent and
 * streaming earnings rows all pass through displayLabelRow, which puts a weighted label on the
 * left, the given content on the right and a fixed test tag on the row. The available balance and
 * streaming earnings each switch on whether a StreamingEarningsDto is present, showing live
 * content from it when non-null and fixed formatted text otherwise. No state is held here; each
 * call draws from its arguments.
 */
@file:JvmName("SharedKt")

package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import com.ralvorio.accountactivity.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.accountactivitylistitem.models.ImmutableLocalDateTime
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner
import com.ralvorio.accountactivitylistitem.utils.compose.StreamedEarnings
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.spacing
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatCents
import com.ralvorio.core.utils.formatWholeDollars
import com.ralvorio.accountactivity.screens.activitylist.views.ScrollingDollarCentsTicker
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Every plain amount in the summary rows uses this one style, so all amounts on the right side of
 * the rows look the same.
 */
@Composable
fun displayAmount(amount: String) {
    Text(
        text = amount,
        fontFamily = FontFamily(Font(R.font.brandon_med)),
        fontSize = 16.sp,
        fontWeight = FontWeight.W500
    )
}

@Composable
fun displayAvailableBalance(
    streamingEarningsDto: StreamingEarningsDto?,
    available: Cents
) {
    // Both branches get this same tagged modifier, so a test can find the available balance
    // whether it is a ticker or static text.
    val modifier = Modifier.testTag("SUMMARY_AVAILABLE_TAG")
    // A non-null DTO means earnings are streaming, so its start value, amount to add and time
    // window go to the ticker instead of the fixed available value.
    if (streamingEarningsDto != null) {
        displayScrollingTicker(
            streamingEarningsDto.startValue,
            streamingEarningsDto.valueToBeAdded,
            streamingEarningsDto.tickStartTime,
            streamingEarningsDto.tickStopTime,
            modifier
        )
    } else {
        // Without streaming, dollars and cents are drawn as two texts in one row, so the cents
        // part can use its own smaller style.
        Row(modifier) {
            RalvorioText(
                text = available.formatWholeDollars(true),
                style = RalvorioTypography.Mori0
            )
            // The cents text is pushed 14dp down and set at 24sp, which places it lower than the
            // larger dollar figure next to it.
            RalvorioAnnotatedText(
                modifier = Modifier.padding(top = 14.dp),
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.Normal)) {
                        append(available.formatCents(false, true))
                    }
                },
                typography = RalvorioTypography.Mori2
            )
        }
    }
}

@Composable
fun displayLabelRow(rowTag: String, contentLabel: String, modifier: Modifier, content: @Composable () -> Unit) {
    Row(
        modifier
            .fillMaxWidth()
            .testTag(rowTag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the label take all width left over in the row, which pushes the spacer
        // and content to the end; a long label wraps rather than crowding out the amount.
        Text(
            text = contentLabel,
            modifier = Modifier.weight(1f),
            fontFamily = FontFamily(Font(R.font.brandon_reg)),
            fontSize = 16.sp,
            fontWeight = FontWeight.W300
        )
        Spacer(modifier = Modifier.width(spacing))
        content()
    }
}

@Composable
fun DisplayCashLabel(cash: String, modifier: Modifier) {
    displayLabelRow("SUMMARY_CASH_TAG", stringResource(R.string.cash_on_hand), modifier) {
        displayAmount(cash)
    }
}

@Composable
fun DisplayEarningsSpentLabel(earningsSpent: String, modifier: Modifier = Modifier, labelOverride: String? = null) {
    // A non-null labelOverride replaces the default earnings spent string; the row's test tag
    // stays the same either way.
    displayLabelRow("SUMMARY_EARNINGS_SPENT_TAG", labelOverride ?: stringResource(R.string.df_earnings_spent), modifier) {
        displayAmount(earningsSpent)
    }
}

@Composable
fun displayRepaymentBanner(
    repaymentBanner: BalanceBreakdownRepaymentBanner,
    payNowClick: () -> Unit,
    modifier: Modifier
) {
    // The banner content is turned into a string with the current composition's context before it
    // reaches RepaymentWarning, and the tag is added on top of the caller's modifier.
    RepaymentWarning(
        repaymentBanner.content.getString(LocalContext.current),
        repaymentBanner.showRestoreAndRecoveriesButton,
        repaymentBanner.buttonText,
        false,
        payNowClick,
        modifier.testTag("SUMMARY_REPAYMENT_TAG")
    )
}

@Composable
fun DisplayStreamingEarningsLabel(
    streamingEarningsDto: StreamingEarningsDto?,
    contentLabel: String,
    earnings: String,
    modifier: Modifier = Modifier
) {
    displayLabelRow("SUMMARY_EARNINGS_SINCE_TAG", contentLabel, modifier) {
        displayStreamingEarnings(streamingEarningsDto, earnings)
    }
}

@Composable
fun displayStreamingEarnings(streamingEarningsDto: StreamingEarningsDto?, earnings: String) {
    // A non-null DTO shows in-progress streamed earnings with a badge; otherwise the earnings
    // string is drawn like any other amount.
    if (streamingEarningsDto != null) {
        StreamedEarnings(
            streamingEarningsDto,
            R.drawable.badge_in_progress,
            R.string.account_activity_in_progress,
            R.color.colorBlack
        )
    } else {
        displayAmount(earnings)
    }
}

@Composable
fun displayScrollingTicker(startValue: Long, valueToBeAdded: Long, tickStartTime: ImmutableLocalDateTime, tickStopTime: ImmutableLocalDateTime, modifier: Modifier) {
    // factory builds the ticker view once, and update runs after that and again on recomposition,
    // so new start, amount and time values reach the same view.
    AndroidView(
        factory = { context -> ScrollingDollarCentsTicker(context) },
        modifier = modifier,
        update = { ticker -> ticker.update(startValue, valueToBeAdded, tickStartTime, tickStopTime) }
    )
}
