/*
 * Shows the personal-information disclaimer sheet already open, using fixed strings for the
 * disclaimer, terms, privacy policy and button, with every handler left empty.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet

internal val KycPersonalInformationDisclaimerBottomSheetPreview = @Composable {
    // The sheet state is created with showing = true so the sheet is visible on first composition
    // instead of waiting for a show call.
    KycPersonalInformationDisclaimerBottomSheet(
        sheetState = DSSheet.State(showing = true),
        disclaimerText = "This is the title",
        termsTextPartOne = "This is the body",
        termsTextPartTwo = "body",
        privacyPolicyText = "the",
        buttonText = "Got it",
        onDismiss = { },
        onExitPress = { },
        onTermsPress = { },
        onPrivacyPolicyPress = { }
    )
}
