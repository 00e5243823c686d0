/*
 * Shows the mobile carrier disclosure sheet already open, with fixed title, body, link and button
 * text and empty dismiss, exit and privacy-policy handlers.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet

internal val MobileCarrierDisclosureBottomSheetPreview = @Composable {
    MobileCarrierDisclosureBottomSheet(
        state = DSSheet.State(showing = true),
        titleText = "This is the title",
        bodyText = "This is the body",
        linkText = "body",
        buttonText = "Got it",
        onDismiss = {},
        onExitPress = {},
        onPrivacyPolicyPress = {},
    )
}
