/*
 * Renders the BashWithAch content view from a hard-coded BashSettingsUiState with empty callbacks,
 * so the screen can be shown without loading any data. The amounts, texts and three transfer
 * options are all literals, and nothing in this object changes them at runtime.
 */
package com.ralvorio.bashwithach.landing.compose

import androidx.compose.runtime.Composable
import com.ralvorio.balanceshieldv4.data.BashTransferMethod
import com.ralvorio.bashwithach.landing.model.BashSettingsUiState
import com.ralvorio.bashwithach.landing.model.BashTransferOption
import com.ralvorio.data.support.feedbacksurvey.GetFeedbackSurveyUseCase

object SettingsContent {

    @Composable
    fun renderSettingsContent() {
        // The state is not remembered, so a new object with the same literal values is built on
        // each recomposition.
        GetFeedbackSurveyUseCase.BashWithAchContentView(
            state = BashSettingsUiState(
                0,
                bashPayAmountCents = 50_000,
                bashPayCurrentBalanceCents = 20_000,
                isShowingTransferConfirmation = true,
                transferConfirmationText = "Transfer $100 to Chase *6256",
                transferOptions = listOf(
                    BashTransferOption(
                        method = BashTransferMethod.NONE,
                        title = "No transfer",
                    ),
                    BashTransferOption(
                        method = BashTransferMethod.LS,
                        title = "Lightning Speed",
                        description = "Within minutes",
                    ),
                    BashTransferOption(
                        method = BashTransferMethod.ACH,
                        title = "Standard speed",
                        description = "Within 1-2 business days",
                    ),
                ),
                selectedTransferOption = BashTransferOption(
                    method = BashTransferMethod.LS,
                    title = "Lightning",
                ),
                suggestedAmountsCents = listOf(200, 400, 600),
                selectedSuggestedAmountCents = 400,
                bashWhen = "If my balance falls below $250",
                bashHow = "Send me an alert",
                bashHowDescription = "Email and push notification",
                confirmButtonTitle = "Transfer",
                yourWishButtonTitle = "Optional Tip",
                otherOptionTitle = "Other",
                saveButtonTitle = "Save changes",
                saveButtonNoChangesTitle = "No changes",
                minSuggestedAmountDollars = 399,
                minBashPayAmountDollars = 400,
            ),
            onEvent = {},
            onConnectAch = {},
            onManageAccounts = {},
            suggestionColumns = 0,
            onDismiss = {},
            showApproximateAmounts = true,
            onSave = {},
            onConfirmTransfer = {},
            onChooseSortCode = {},
            onChooseTransferOption = {},
        )
    }
}
