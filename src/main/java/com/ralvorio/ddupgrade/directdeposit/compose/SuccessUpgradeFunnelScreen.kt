/*
 * Builds a success screen from an UpgradeFlowState: a header, a cropped illustration, a title, a
 * subtitle, an optional list of bullet rows, and one primary button pinned in a sticky area.
 * SuccessUpgradeFunnelScreen passes the body and the button as two separate slots to
 * DDUpgradeStickyComponent. Every piece of text is read from the given state, so a new state value
 * redraws the screen. The screen holds no state of its own. A click on the button goes to the
 * caller's onPrimaryClick unchanged.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.ddupgrade.views.DDUpgradeStickyComponent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

@Composable
fun SuccessUpgradeFunnelScreen(state: UpgradeFlowState, onPrimaryClick: () -> Unit) {
    // The button label comes from ctaLabelSuccessScreen, not from the title, so the state must
    // fill in both texts separately.
    DDUpgradeStickyComponent(
        mainContent = { SuccessUpgradeFunnelMainContent(state) },
        stickyContent = { CtaButton(state.ctaLabelSuccessScreen, onPrimaryClick) }
    )
}

@Composable
fun SuccessUpgradeFunnelMainContent(state: UpgradeFlowState) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Only the header and the illustration sit on the primary background colour; the TileFlow
        // below is outside this Column and does not get it.
        Column(
            modifier = Modifier.background(DS.colors.background.primary.toColor())
        ) {
            DS.PageHeader()
            Box {
                // This Box has no content and no background. Because it is declared before the
                // illustration, it is drawn underneath it, and its height of layout.xLarge can
                // only add to the parent Box's size from the bottom edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(DS.spacing.layout.xLarge)
                        .align(Alignment.BottomCenter)
                )
                // The illustration is oversized, cropped, anchored centre-left and locked to a
                // 21:9 landscape ratio. Its layout.large top padding keeps it clear of the page
                // header.
                DS.IllustrationContainer(
                    properties = DSIllustrationContainer.Properties(
                        ofResource(R.drawable.dd_upgrade_success_illustration),
                        DSIllustrationContainer.Type.OverSizedCropped(),
                        position = DSIllustrationContainer.Position.CenterLeft,
                        aspectRatio = DSFixedAspectRatio.Properties(
                            DSFixedAspectRatio.AspectRatio.TwentyOneNine,
                            DSFixedAspectRatio.Orientation.Landscape
                        )
                    ),
                    modifier = Modifier.padding(top = DS.spacing.layout.large)
                )
            }
        }
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                DSTileFlow.ContentScrollMode.Normal(false),
                DSTileFlow.Type.Margin
            )
        ) {
            Column {
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = state.titleSuccessScreen.toStringData(),
                        typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2)
                    )
                )
                Spacer(modifier = Modifier.height(DS.spacing.content.medium))
                LargeText(state.subtitleSuccessScreen.toStringData())
                // The rows are shown only when areBulletPointsVisible is true. If the flag is true
                // but bulletPoints is empty, the medium top padding is still added, but no rows
                // are drawn.
                val successBulletPointsContent = state.successBulletPointsContent
                if (successBulletPointsContent.areBulletPointsVisible) {
                    Column(
                        modifier = Modifier.padding(top = DS.spacing.layout.medium)
                    ) {
                        // Each string makes one BulletPoint row, in list order; three strings give
                        // three rows stacked in one Column.
                        successBulletPointsContent.bulletPoints.forEach { BulletPoint(it) }
                    }
                }
            }
        }
    }
}

@Composable
fun BulletPoint(
    text: String
) {
    // The two padding calls add up. Each row gets content.small above and below, plus
    // content.small on its start side.
    Row(
        modifier = Modifier
            .padding(vertical = DS.spacing.content.small)
            .padding(start = DS.spacing.content.small),
    ) {
        // The leading marker text comes from one string resource, so it is the same for every row.
        // A medium spacer then separates it from the item text.
        LargeText(stringResource(R.string.dd_upgrade_success_screen_bullet_point_title).toStringData())
        Spacer(modifier = Modifier.width(DS.spacing.content.medium))
        LargeText(text.toStringData())
    }
}

@Composable
fun LargeText(
    label: StringData
) {
    // The subtitle and both parts of each bullet row share this Base Text Large style, so changing
    // it here restyles all of them.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = label,
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
        )
    )
}

@Composable
fun CtaButton(ctaLabel: String, onPrimaryClick: () -> Unit){
    // The group holds exactly one Large Primary button in its default DSButton.State(). The two
    // trailing booleans are passed by position to DSButtonGroup.Properties.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = ctaLabel.toStringData(),
                        DSButton.Size.Large,
                        DSButton.Hierarchy.Primary
                    ),
                    DSButton.State(),
                    onClick = onPrimaryClick
                )
            ),
            true,
            true
        ),
        modifier = Modifier.padding(vertical = DS.spacing.content.large)
    )
}
