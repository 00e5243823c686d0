package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet

/**
 * The sheet is built with isOpen = true so it shows at once. "body" and "the" are words that occur
 * in the sample title and body.
 */
internal val KycPersonalInformationDisclaimerBottomSheetPreview = @Composable {
    KycPersonalInformationDisclaimerBottomSheet(
        state = DSSheet.State(showing = true),
        title = "This is the title",
        body = "This is the body",
        boldTextSubstitutions = "body",
        boldLegalTextSubstitutions = "the",
        confirmationText = "Got it",
        onDismiss = { },
        onConfirmation = { },
        onTermsOfServiceClicked = { },
        onPrivacyPolicyClicked = { }
    )
}
