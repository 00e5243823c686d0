/*
 * Builds the cash-out failure page as a design-system landing page. The page has an illustration,
 * a full-bleed tile with an apology title and an error description, a footer with one large
 * primary button, and a tappable help-center row as its content. The screen keeps no state of its
 * own and hands both user actions straight to its two callbacks, so the caller owns navigation. It
 * also sets the status bar color after composition. A preview renders it with no-op callbacks.
 */
package com.ralvorio.cashout.cashoutfailure.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Stateless entry point. onReturnHomeClick is wired to the footer button and onHelpCenterLinkClick
 * to the help row. Neither callback is called during composition, only when the user taps.
 */
@Composable
fun CashOutFailureScreen(
    onReturnHomeClick: () -> Unit,
    onHelpCenterLinkClick: () -> Unit,
) {
    // Built anew on every composition and passed into tileProperties below. Its list holds exactly
    // one button, so returning home is the only footer action.
    val footer = DSTile.Footer(
        DSButtonGroup.Properties(
            listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.valerie_action_return_home_text),
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    state = DSButton.State(),
                    onClick = onReturnHomeClick
                )
            ),
            true,
            true,
        )
    )
    // Match the status bar to the page background.
    val barColor = DS.colors.background.primary.toColor()
    // The remembered controller survives recompositions, so the SideEffect below reuses the same
    // instance rather than getting a new one each time.
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after each successful composition rather than during it. The status bar
    // therefore changes only once the UI is committed, and any new barColor from a later
    // recomposition is applied again.
    SideEffect { systemUiController.setStatusBarColor(barColor) }
    // headerColor uses the same DS.colors.background.primary token as barColor, which keeps the
    // page header and status bar in one color. In the content row, padding comes before clickable,
    // so the horizontal page margin sits outside the tap target and only the inner header area
    // responds.
    DS.LandingPage(
        properties = DSLandingPage.Properties(
            headerColor = DS.colors.background.primary,
            pageHeaderProperties = DSPageHeader.Properties(true),
            illustrationContainerProperties = DSIllustrationContainer.Properties(
                illustration = ofResource(
                    R.drawable.dialog_credit_limit_warning
                ),
                type = DSIllustrationContainer.Type.OverSizedCropped(),
                containerType = DSIllustrationContainer.ContainerType.WrapContent,
                position = DSIllustrationContainer.Position.BottomLeft,
                aspectRatio = DSFixedAspectRatio.Properties()
            ),
            tileProperties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        alignment = DSLabel.Alignment.Left,
                        label = resourceData(R.string.valerie_text_sorry_its_not_you_its_us),
                        description = resourceData(R.string.valerie_text_cashout_failure_error_message),
                    )
                ),
                footer = footer
            ),
        ),
        content = {
            DS.Header(
                properties = DSHeader.Properties(
                    content = DSContent.Properties(
                        size = DSContent.Size.Small,
                        label = resourceData(R.string.valerie_text_get_help_from_help_center_compose)
                    ),
                    leftSlot = DSAvatar.Properties(
                        context = Context.Contained,
                        type = DSAvatar.Type.IconProperties(
                            icon = DSIcon.Properties(icon = DSIcons.AlertsFeedback.infoCircle)
                        ),
                        size = DSAvatar.Size.Small
                    )
                ),
                modifier = Modifier
                    .padding(horizontal = DS.dimensions.spacing.pageMargin)
                    .clickable { onHelpCenterLinkClick() }
            )

        }
    )
}

/**
 * Preview-only composable, private so app code cannot call it.
 */
@Preview
@Composable
private fun CashOutFailureScreenPreview() {
    themedSurface {
        // Empty lambdas stand in for navigation, so taps in the preview do nothing.
        CashOutFailureScreen(
            onReturnHomeClick = {},
            onHelpCenterLinkClick = {},
        )
    }
}
