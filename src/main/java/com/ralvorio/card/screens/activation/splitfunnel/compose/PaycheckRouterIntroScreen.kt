/*
 * Builds the paycheck router intro page as a composable. The public entry point reports page
 * readiness, then hands the intro content and a Got it footer to CardUpgradeStickyComponent. User
 * actions are passed upward through callbacks rather than handled here: the close icon calls
 * onDismiss, the link inside the description calls onAutoTransferIntroTextClick, and the footer
 * button calls onAutoTransferIntroCTAClick. Visible text comes from string resources. Test tags
 * come from PaycheckRouterIntroScreenTestTags so UI tests can find the link, the description text
 * and the button. The screen keeps no state of its own.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import com.ralvorio.card.R
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.card.ui.CardUpgradeStickyComponent
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

/**
 * Intro screen for the paycheck router feature.
 *
 * @param onAutoTransferIntroCTAClick Callback when the CTA button is clicked
 * @param onAutoTransferIntroTextClick Callback when the paycheck router link is clicked
 * @param onDismiss Callback when the close icon is clicked
 * @param onPageReady Callback when the page is ready
 */
@Composable
fun PaycheckRouterIntroScreen(
    onAutoTransferIntroCTAClick: () -> Unit,
    onAutoTransferIntroTextClick: () -> Unit,
    onDismiss: () -> Unit,
    onPageReady: () -> Unit
) {
    // onPageReady is handed straight to CardComposeUtils.PageReadyEffect, which decides when it is
    // called; this composable never calls it directly.
    CardComposeUtils.PageReadyEffect(onPageReady)

    // The Got it button goes in the footer rather than in the content column, so
    // CardUpgradeStickyComponent places it apart from the intro content.
    CardUpgradeStickyComponent(
        content = { PaycheckRouterIntroContent(onAutoTransferIntroTextClick, onDismiss) },
        footer = { GotItButton(onAutoTransferIntroCTAClick) }
    )
}

/**
 * Renders the header with a close button, the illustration, and the tile flow that holds the title
 * and description. It takes only the two callbacks it wires, because the CTA callback belongs to
 * the footer button.
 */
@Composable
private fun PaycheckRouterIntroContent(
    onAutoTransferIntroTextClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // testTagsAsResourceId exposes the testTag values in this subtree as resource ids, so tests
    // that look elements up by resource id can find the tagged link and description.
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true }
    ) {
        // The header has only end content: a tertiary close icon button whose click forwards to
        // onDismiss. No title is set here; the visible title comes from the tile flow header
        // below.
        DS.PageHeader(
            endContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.xClose
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = { onDismiss() }
                )
            },
        )

        // Illustration above the tile flow
        DS.IllustrationContainer(
            properties = DSIllustrationContainer.Properties(
                illustration = R.drawable.img_product_illo.ofResource(),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                position = DSIllustrationContainer.Position.CenterLeft,
                aspectRatio = DSFixedAspectRatio.Properties(
                    aspectRatio = DSFixedAspectRatio.AspectRatio.SixteenNine
                )
            )
        )

        // Vertical scrolling inside the tile flow is turned off. The header label is the
        // trigger_message string, shown large and left-aligned above the description column.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(enableVerticalScroll = false),
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        alignment = DSLabel.Alignment.Left,
                        label = stringResource(R.string.trigger_message).rawData()
                    )
                ),
            )
        ) {
            // The description is the bullet-list string. The link string is passed to
            // rawWithDefaultStyle together with an onClick that forwards to
            // onAutoTransferIntroTextClick, and build() produces the final description. The link
            // tag is set on the whole content through its modifier, while the description text
            // gets its own tag through DSContent.TestTags.
            Column {
                // Description text with a clickable link
                DS.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.Large,
                        alignment = DSLabel.Alignment.Left,
                        description = stringResource(R.string.paycheck_for_router_intro_screen_bullet_list)
                            .rawWithDefaultStyle(
                                stringResource(R.string.paycheck_for_router_intro_screen_link),
                                onClick = { onAutoTransferIntroTextClick() }
                            )
                            .build()
                    ),
                    modifier = Modifier.testTag(
                        PaycheckRouterIntroScreenTestTags.paycheckRouterLinkTag
                    ),
                    testTags = DSContent.TestTags(
                        description = PaycheckRouterIntroScreenTestTags.contentTextTag
                    )
                )
            }
        }
    }
}

/**
 * Footer button that is always enabled and forwards its click unchanged to
 * onAutoTransferIntroCTAClick.
 */
@Composable
private fun GotItButton(
    onAutoTransferIntroCTAClick: () -> Unit
) {
    // The label argument receives the Got it test tag, not the visible text; the button text comes
    // from R.string.got_it through data.
    CardActivationSharedComponents.showPrimaryButton(
        onPrimaryClick = onAutoTransferIntroCTAClick,
        data = R.string.got_it.resourceData(),
        enabled = true,
        label = PaycheckRouterIntroScreenTestTags.gotItButtonTag
    )
}
