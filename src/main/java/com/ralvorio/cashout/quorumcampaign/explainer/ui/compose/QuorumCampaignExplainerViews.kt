/*
 * Builds a full-screen explainer from a QuorumCampaignExplainerUiState. The layout is a close
 * button in a header, then a tile flow whose body shows a remote image, a title and a description,
 * with one primary button in its footer. The public view passes state down to the private content
 * function and hands the two click lambdas straight to the close icon and the footer button.
 * Nothing is remembered here, so the caller decides what happens on close or on the main action,
 * and a new state object is the only way to change what is shown.
 */
package com.ralvorio.cashout.quorumcampaign.explainer.ui.compose

import com.ralvorio.cashout.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.cashout.quorumcampaign.explainer.data.QuorumCampaignExplainerUiState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Reads ctaText, title, description and imageUrl from state. onCloseClick reaches only the header
 * icon and onCtaClick only the footer button.
 */
@Composable
fun QuorumCampaignExplainerView(
    state: QuorumCampaignExplainerUiState,
    onCloseClick: () -> Unit,
    onCtaClick: () -> Unit
) {
    // The header is placed above the tile flow rather than inside its body, so it stays outside
    // the tile flow's scrolling content.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        QuorumCampaignExplainerHeader(
            onCloseClick = onCloseClick
        )
        // The footer holds a button group with a single entry, laid out vertically and stretched
        // to full width. Its label uses ctaText.rawData, the same plain conversion the title uses.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                type = DSTileFlow.Type.FullBleed,
                footer = DSTileFlow.Footer(
                    properties = DSButtonGroup.Properties(
                        vertical = true,
                        stretched = true,
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = state.ctaText.rawData,
                                    size = DSButton.Size.Large,
                                    hierarchy = DSButton.Hierarchy.Primary
                                ),
                                state = DSButton.State(),
                                onClick = onCtaClick
                            )
                        )
                    )
                )
            )
        ) {
            // The trailing lambda is the tile flow's body, and it receives the whole state
            // unchanged.
            QuorumCampaignExplainerContent(
                state = state
            )
        }
    }
}

/**
 * Uses default page header properties and fills only the end slot, with a tertiary icon button
 * showing the close icon.
 */
@Composable
private fun QuorumCampaignExplainerHeader(onCloseClick: () -> Unit) {
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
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
                onClick = onCloseClick
            )
        }
    )
}

@Composable
private fun QuorumCampaignExplainerContent(
    state: QuorumCampaignExplainerUiState
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Coil loads imageUrl through this request and shows the wallet drawable while the load is
        // in progress. The builder needs the Android context from composition, which is why it is
        // built inside the composable.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(state.imageUrl)
            .placeholder(R.drawable.ic_eiicon_m_wallet)
            .build()

        // In previews (inspection mode) the local drawable is shown as the placeholder.
        val placeholder = if (LocalInspectionMode.current) {
            painterResource(id = R.drawable.ic_eiicon_m_wallet)
        } else {
            // Outside previews, passing null leaves the placeholder to the drawable already set on
            // the request.
            null
        }

        // A null contentDescription treats the image as decorative for accessibility. Fit scales
        // the whole image to the full width without cropping it.
        AsyncImage(
            model = request,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxWidth(),
            placeholder = placeholder
        )
        // The title uses Heading1 with an xl gap above, to separate it from the image, and an xxs
        // gap below, to keep it close to the description. Its side padding matches the
        // description's.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = state.title.rawData,
                size = DSContentV2.Size.Heading1
            ),
            modifier = Modifier.padding(
                top = DS.spacing.scale.xl,
                bottom = DS.spacing.scale.xxs,
                start = DS.spacing.container.standalone,
                end = DS.spacing.container.standalone
            )
        )
        // The description goes through annotatedData() instead of the rawData conversion used for
        // the title and button label.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = state.description.annotatedData(),
                size = DSContentV2.Size.Medium
            ),
            modifier = Modifier.padding(
                start = DS.spacing.container.standalone,
                end = DS.spacing.container.standalone
            )
        )
    }
}
