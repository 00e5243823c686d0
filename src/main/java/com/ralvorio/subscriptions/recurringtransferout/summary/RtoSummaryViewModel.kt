/*
 * Builds the summary screen's state once, at construction, from configuration text plus a list of
 * six rows. The header, legal copy, clickable legal text and call-to-action text are read from
 * SubscriptionV2ConfigVars, as are each row's description and the first-transfer-date note. Each
 * row's displayed value is a string literal in this class. The flow is exposed read-only and
 * nothing here emits a later value, so collectors always see this initial state.
 */
package com.ralvorio.subscriptions.recurringtransferout.summary

import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.subscriptions.recurringtransferout.summary.data.RtoSummaryItemUiState
import com.ralvorio.subscriptions.recurringtransferout.summary.data.RtoSummaryUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class RtoSummaryViewModel(private val configVars: SubscriptionV2ConfigVars) : ViewModel() {

    val uiState: StateFlow<RtoSummaryUiState> = MutableStateFlow(
        RtoSummaryUiState(
            headerText = configVars.rtoSummaryHeaderText,
            legalText = configVars.rtoSummaryLegalText,
            legalClickableText = configVars.rtoSummaryLegalClickableText,
            ctaText = configVars.rtoSummaryCtaText,
            items = listOf(
                RtoSummaryItemUiState(configVars.rtoSummaryItemDescriptionAmount, "$180.00"),
                RtoSummaryItemUiState(configVars.rtoSummaryItemDescriptionFrequency, "6th of every month"),
                RtoSummaryItemUiState(
                    configVars.rtoSummaryItemDescriptionFirstTransferDate,
                    "May 31, 2023",
                    configVars.rtoSummaryItemNoteFirstTransferDate,
                ),
                RtoSummaryItemUiState(configVars.rtoSummaryItemDescriptionTo, "{Chase Checking *1234}"),
                RtoSummaryItemUiState(configVars.rtoSummaryItemDescriptionTransferSpeed, "Lightning Speed (\$3.99 Free)"),
                RtoSummaryItemUiState(configVars.rtoSummaryItemDescriptionRepayment, "Wed, May 17 from Chase *1234"),
            ),
        )
    )
}
