/*
 * Renders the success page on the same LandingPage used by the explainer. The page holds a 2:1
 * illustration, an XL title with a description, and a single continue button that calls
 * onContinueClick. It has no back button and no steps, and it uses the primary surface colour for
 * its top.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose

import com.ralvorio.cashout.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Its content sits at a horizontal distance rather than the vertical one used by the explainer.
 */
@Composable
fun SuccessContent(onContinueClick: () -> Unit) {
    // The footer button's state is built inline with DSButton.State(), whereas the explainer uses
    // a remembered state. The two trailing positional arguments of the footer properties are
    // passed through unchanged.
    LandingPage(
        RalvoRioLandingPage.Properties(
            pageHeader = DSPageHeader.Properties(),
            footer = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = resourceData(R.string.common_onboarding_continue),
                            size = DSButton.Size.Large
                        ),
                        state = DSButton.State(),
                        onClick = onContinueClick
                    )
                ),
                true,
                true
            ),
            topColor = DS.colors.surface.primary,
            illustration = DSIllustrationContainer.Properties(
                illustration = ofResource(R.drawable.cashout_bankewa_desc_1),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                position = DSIllustrationContainer.Position.CenterLeft,
                aspectRatio = DSFixedAspectRatio.Properties(aspectRatio = DSFixedAspectRatio.AspectRatio.TwoOne)
            ),
            bodySlot = {
                Box(Modifier.padding(horizontal = dimensionResource(R.dimen.bankewa_success_content_distance))) {
                    // The only body content is the XL title and its description, inset on both
                    // sides by the bankewa_success_content_distance dimension.
                    DS.renderContent(
                        DSContent.Properties(
                            size = DSContent.Size.XL,
                            label = resourceData(R.string.banked_ewa_success_title),
                            description = resourceData(R.string.banked_ewa_success_description)
                        )
                    )
                }
            }
        )
    )
}
