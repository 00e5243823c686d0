package com.ralvorio.subscriptions.recurringtransferout.summary

import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import com.ralvorio.subscriptions.recurringtransferout.summary.data.RtoSummaryItemUiState
import com.ralvorio.subscriptions.recurringtransferout.summary.data.RtoSummaryUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class RtoSummaryViewModel(private val configVars: SubscriptionV2ConfigVars) : ViewModel() {

    /**
     * Config vars are read once, when the view model is constructed. No reference to the mutable
     * flow is kept, so this state never changes afterwards.
     */
    val uiState: StateFlow<RtoSummaryUiState> = MutableStateFlow(
        RtoSummaryUiState(
            headerText = configVars.rtoSummaryHeaderText,
            legalText = configVars.rtoSummaryLegalText,
            legalClickableText = configVars.rtoSummaryLegalClickableText,
            title = configVars.rtoSummaryTitle,
            items = listOf(
                RtoSummaryItemUiState(configVars.rtoSummaryAmountLabel, "$180.00"),
                RtoSummaryItemUiState(configVars.rtoSummaryFrequencyLabel, "6th of every month"),
                RtoSummaryItemUiState(
                    configVars.rtoSummaryStartDateLabel,
                    "May 31, 2023",
                    configVars.rtoSummaryStartDateDescription,
                ),
                RtoSummaryItemUiState(configVars.rtoSummaryDestinationAccountLabel, "{Chase Checking *1234}"),
                RtoSummaryItemUiState(configVars.rtoSummaryTransferSpeedLabel, "Lightning Speed (\$3.99 Free)"),
                RtoSummaryItemUiState(configVars.rtoSummaryFirstTransferLabel, "Wed, May 17 from Chase *1234"),
            ),
        )
    )
}
