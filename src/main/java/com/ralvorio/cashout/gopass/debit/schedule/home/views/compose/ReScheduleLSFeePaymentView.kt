package com.ralvorio.cashout.gopass.debit.schedule.home.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.gopass.debit.schedule.home.ReSchedulePaymentViewState
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitEvent
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.util.extensions.annotateSubstring
import com.ralvorio.ui.util.livedata.setSingleEventValue

private const val SCREEN_NAME = "Go Pass Subscription payment confirmation"

/**
 * The schedule-payment sheet: a spinner while the debit request runs, the prompt while the first
 * failed payment is shown, nothing once the view model hides it.
 */
@Composable
fun ReScheduleLSFeePaymentScreen(viewModel: RescheduleDebitViewModel) {
    val state by viewModel.viewStateFlow.collectAsState()
    when (val viewState = state) {
        ReSchedulePaymentViewState.Loading -> ReScheduleLSFeePaymentLoading()
        ReSchedulePaymentViewState.Hide -> Unit
        is ReSchedulePaymentViewState.Data -> ReScheduleLSFeePaymentContent(
            title = viewState.title,
            description = viewState.description,
            primaryCtaText = viewState.primaryCtaText,
            secondaryCtaText = viewState.secondaryCtaText,
            disclaimer = viewState.disclaimer,
            linkText = viewState.linkText,
            onCloseClicked = {
                viewModel.mutableViewState.setSingleEventValue(RescheduleDebitEvent.Close)
                viewModel.goPassAnalytics.track("Close", SCREEN_NAME)
            },
            onPrimaryCtaClicked = { viewModel.onPrimaryCtaClicked() },
            onLinkClicked = {
                viewModel.mutableViewState.setSingleEventValue(
                    RescheduleDebitEvent.ShowTermsAndConditions(viewModel.config.goPassAuthorizationAgreement)
                )
            },
            onSecondaryCtaClicked = {
                viewModel.mutableViewState.setSingleEventValue(RescheduleDebitEvent.Close)
                viewModel.goPassAnalytics.track("Cancel", SCREEN_NAME)
            },
        )
    }
}

@Composable
fun ReScheduleLSFeePaymentLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = RalvorioTheme.colors.contentPrimary)
    }
}

/**
 * The link text inside the disclaimer is underlined; a tap anywhere on the disclaimer opens the
 * agreement.
 */
@Composable
fun ReScheduleLSFeePaymentContent(
    title: String,
    description: String,
    primaryCtaText: String,
    secondaryCtaText: String,
    disclaimer: String,
    linkText: String,
    onCloseClicked: () -> Unit,
    onPrimaryCtaClicked: () -> Unit,
    onLinkClicked: () -> Unit,
    onSecondaryCtaClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(RalvorioTheme.colors.surface)
            .padding(RalvorioTheme.dimensions.large),
        verticalArrangement = Arrangement.spacedBy(RalvorioTheme.dimensions.medium)
    ) {
        RalvorioText(
            text = "\u2715",
            typography = RalvorioTypography.H3Accent,
            color = RalvorioTheme.colors.textPrimary,
            modifier = Modifier
                .align(Alignment.End)
                .clickable(onClick = onCloseClicked)
        )
        RalvorioText(
            text = title,
            typography = RalvorioTypography.H2,
            color = RalvorioTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth()
        )
        RalvorioText(
            text = description,
            typography = RalvorioTypography.BodyM,
            color = RalvorioTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth()
        )
        RalvorioClickableText(
            text = disclaimer.annotateSubstring(
                SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline),
                linkText
            ),
            modifier = Modifier.fillMaxWidth(),
            maxLines = Int.MAX_VALUE,
            minLines = 1,
            onClick = { onLinkClicked() },
            typography = RalvorioTypography.BodyS,
            color = RalvorioTheme.colors.textPrimary
        )
        RalvorioButton(
            text = primaryCtaText,
            modifier = Modifier.fillMaxWidth(),
            isEnabled = true,
            onClick = onPrimaryCtaClicked
        )
        RalvorioText(
            text = secondaryCtaText,
            typography = RalvorioTypography.H3Accent,
            color = RalvorioTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onSecondaryCtaClicked)
        )
    }
}
