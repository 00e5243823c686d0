/*
 * Builds the autopay upsell screen as two composables: a scrolling body and a sticky footer, both
 * fed by caller-supplied callbacks. The body paints a purple header band with page-header actions
 * and an illustration, then a tile flow whose content receives the toast flag. The footer shows
 * legal text with a tappable link and a primary/secondary button pair. The consent and skip
 * callbacks are wired twice, once into the header's right and left content and once into the
 * footer buttons, so both entry points trigger the same handlers. The toast flag itself is not
 * stored here; the caller owns it.
 */
package com.ralvorio.card.screens.autopayupsell.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.bashwithach.landing.IllustrationContainer
import com.ralvorio.cashout.bankewa.onboarding.controller.steps.StatusBarColorEffect
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.kyc.compose.states.calendar_dollar
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow

/**
 * Scrolling part of the screen; showConfirmationToast is only forwarded to the tile content, never
 * read here.
 */
@Composable
private fun AutoPayUpsellScreenContent(
    showConfirmationToast: Boolean,
    onConsentGiven: () -> Unit,
    onSkipButtonClick: () -> Unit
) {
    val ds = DS
    val backgroundColor = ds.colors.background.accent.purple.value
    // The status bar and the header column share backgroundColor, so the purple runs up under the
    // system bar; changing one without the other would leave a visible seam.
    StatusBarColorEffect(color = backgroundColor)
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        // Only this inner column gets the purple background, so the tile flow below sits on the
        // default background.
        Column(Modifier.background(backgroundColor), Arrangement.Top, Alignment.Start) {
            ds.PageHeader(
                DSPageHeader.Properties(true),
                leftContent = {
                    AutoPayUpsellPageHeaderStart(onSkipButtonClick = onSkipButtonClick)
                },
                rightContent = {
                    AutoPayUpsellPageHeaderEnd(onConsentGiven = onConsentGiven)
                }
            )
            Box(contentAlignment = Alignment.TopStart) {
                // The strip is drawn before the illustration, so it sits behind it, and it is
                // pinned to the bottom of the Box. This makes the lowest 80dp behind the
                // illustration show the primary background, so the purple appears to end partway
                // through the image.
                Box(Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .align(Alignment.BottomCenter)
                    .background(ds.colors.background.primary.value)
                )
                // The width fills the screen and the ratio is 21:9; if that ratio sets the height
                // from the width, a 360dp width gives about 154dp, of which the bottom 80dp
                // overlaps the strip.
                ds.IllustrationContainer(
                    DSIllustrationContainer.Properties(
                        calendar_dollar.imageData(),
                        DSIllustrationContainer.Type.OverSizedCropped(),
                        DSIllustrationContainer.ContainerType.FillWidth,
                        DSIllustrationContainer.Position.CenterLeft,
                        DSFixedAspectRatio.Properties(
                            DSFixedAspectRatio.AspectRatio.TwentyOneNine,
                            height = DSFixedAspectRatio.Height.Filled
                        )
                    )
                )
            }
        }
        ds.TileFlow(
            DSTileFlow.Properties(
                DSTileFlow.ContentScrollMode.Normal(false),
                DSTileFlow.Type.Margin
            ),
            contentSection = {
                AutoPayUpsellTileContent(showConfirmationToast = showConfirmationToast)
            }
        )
    }
}

/**
 * Footer content: here the link in the legal text only calls onShowConfirmationToast rather than
 * opening anything itself.
 */
@Composable
private fun AutoPayUpsellScreenStickyContent(
    onShowConfirmationToast: () -> Unit,
    onConsentGiven: () -> Unit,
    onSkipButtonClick: () -> Unit
) {
    val ds = DS
    // Only the autopay_settings_legal_link substring becomes clickable inside the legal body, and
    // the Small size override shrinks the text below the default.
    AutoPayUpsellSharedComponents.AutoPayContent(
        modifier = Modifier.padding(top = ds.spacing.gap.medium, bottom = ds.spacing.gap.small),
        textSizeOverride = DSContent.Size.Small,
        body = stringData(
            value = R.string.autopay_settings_legal.clickable(
                clickableText = stringResource(R.string.autopay_settings_legal_link),
                onClick = onShowConfirmationToast
            )
        )
    )
    // The primary button gives consent and the secondary one skips, matching the header's right
    // and left actions.
    ds.ButtonGroup(
        AutoPayUpsellSharedComponents.getButtonGroupProperties(
            onPrimaryPressed = onConsentGiven,
            onSecondaryPressed = onSkipButtonClick,
            size = DSButton.Size.Medium
        ),
        Modifier.padding(vertical = ds.spacing.gap.large)
    )
}
