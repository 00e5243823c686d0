/*
 * Draws the KYC-unblocked success screen as a LandingPage with a transparent page header, a 2:1
 * cropped illustration, a body slot holding the title and body text, and a footer with one button.
 * The screen keeps no state of its own: callers pass in the three strings and the click handler,
 * and the preview supplies sample values.
 */
package com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.bankewa.onboarding.compose.RalvoRioLandingPage
import com.ralvorio.cashout.bankewa.onboarding.compose.LandingPage
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.asIllustrationData
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.theme.DS

/**
 * Each plain string is turned into design-system string data with asStringData where it is used,
 * so callers need no design-system types, and onCtaClick is passed unchanged as the onClick of the
 * only footer button.
 */
@Composable
fun BankedEWAKycUnblockScreen(
    title: String,
    body: String,
    cta: String,
    onCtaClick: () -> Unit,
) {
    // The footer's button list has exactly one entry, and both stretched and vertical are set for
    // it; the illustration uses the OverSizedCropped type anchored center-left at a fixed 2:1
    // ratio, and topColor takes the surface background colour.
    LandingPage(
        RalvoRioLandingPage.Properties(
            pageHeader = DSPageHeader.Properties(
                transparent = true
            ),
            footer = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            size = DSButton.Size.Large,
                            label = cta.asStringData(),
                        ),
                        state = DSButton.State(),
                        onClick = onCtaClick
                    ),
                ),
                stretched = true,
                vertical = true
            ),
            bodySlot = {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DS.spacing.horizontal.large)) {
                    // Title maps to the label and body to the description, both at the Large size;
                    // the top padding adds vertical space above the text, while the enclosing
                    // Column's padding supplies the horizontal margins.
                    DS.ContentV2(
                        DSContentV2.Properties(
                            label = title.asStringData(),
                            description = body.asStringData(),
                            size = DSContentV2.Size.Large,
                        ),
                        modifier = Modifier.padding(
                            top = DS.spacing.vertical.large
                        ),
                    )
                }
            },
            illustration = DSIllustrationContainer.Properties(
                illustration = com.ralvorio.design_system.resources.R.drawable.kyc_unblock_bg.asIllustrationData(),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                position = DSIllustrationContainer.Position.CenterLeft,
                aspectRatio = DSFixedAspectRatio.Properties(
                    aspectRatio = DSFixedAspectRatio.AspectRatio.TwoOne
                )
            ),
            topColor = DS.colors.surface.backgroundColor,
        ),
    )
}

/**
 * Preview only: renders the screen inside themedSurface with sample copy, which includes an em
 * dash written as a unicode escape, and a click handler that does nothing.
 */
@Preview
@Composable
private fun BankedEWAKycUnblockScreenPreview() {
    themedSurface {
        BankedEWAKycUnblockScreen(
            title = "Thanks for the info",
            body = "Your account is good to go\u2014you can restart your earnings transfer from your homescreen",
            cta = "Done",
            onCtaClick = {},
        )
    }
}
