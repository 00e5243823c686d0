/*
 * Renders an explainer screen with a back header, a title, a description and three steps, each led
 * by an icon, above a footer with one primary button. PaycheckRouterExplainerView puts the content
 * and footer composables into CardUpgradeStickyComponent's two slots and passes the back and CTA
 * callbacks through unchanged. Only the second step reads state, using maskedBankLabel as a format
 * argument. ExplainerItem draws all three steps the same way: a fixed-size illustration followed
 * by a description.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.card.R
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.card.ui.CardUpgradeStickyComponent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageDataResource
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/** Main composable for the Paycheck Router explainer screen */
@Composable
fun PaycheckRouterExplainerView(
    onAutoTransferExplainerCTAClick: () -> Unit,
    onBackTap: () -> Unit,
    state: PaycheckRouterSetupState,
) {
    // The content lambda gets only state and the back callback, and the footer gets only the CTA
    // callback, so each slot recomposes from just what it reads.
    CardUpgradeStickyComponent(
        content = { PaycheckRouterExplainerContent(state, onBackTap) },
        footer = { PaycheckRouterExplainerFooter(onAutoTransferExplainerCTAClick) },
    )
}

/**
 * Content for the Paycheck Router explainer screen.
 *
 * @param state The state of the Paycheck Router setup process.
 * @param onBackTap Callback for when the back button is tapped.
 */
@Composable
fun PaycheckRouterExplainerContent(state: PaycheckRouterSetupState, onBackTap: () -> Unit) {
    // The empty semantics block with mergeDescendants = false keeps the header, texts and steps as
    // separate accessibility nodes instead of merging them into one.
    Column(
        modifier = Modifier.semantics(mergeDescendants = false) {},
    ) {
        // Only the leading slot holds a back chevron that calls onBackTap; endContent = null
        // leaves the trailing slot empty.
        DS.PageHeader(
            startContent = {
                IconButton(
                    properties =
                        DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon =
                                DSIcon.Properties(
                                    context = Context.Standalone,
                                    icon = DSIcons.Arrows.chevronLeft,
                                ),
                        ),
                    state = DSIconButton.State(),
                    onClick = onBackTap,
                )
            },
            endContent = null,
        )

        // With enableVerticalScroll = false, this tile flow adds no vertical scrolling of its own
        // around the steps.
        DS.TileFlow(
            properties =
                DSTileFlow.Properties(
                    contentScrollMode =
                        DSTileFlow.ContentScrollMode.Normal(enableVerticalScroll = false),
                    type = DSTileFlow.Type.Margin,
                )
        ) {
            Column {
                // Title
                DS.renderContent(
                    properties =
                        DSContent.Properties(alignment = DSLabel.Alignment.Left, size = DSContent.Size.Large,label = resourceData(R.string.introPageTitle))

                )

                // The same sectionGap spacing separates the title from the description and the
                // description from the first step.
                Spacer(
                    modifier = Modifier.Companion.height(DS.spacing.scale.sectionGap),
                )

                // Description
                DS.renderContent(
                    properties = DSContent.Properties(alignment = DSLabel.Alignment.Left, size = DSContent.Size.Large,description = resourceData(R.string.introPageDescription))
                )

                Spacer(
                    modifier = Modifier.Companion.height(DS.spacing.scale.sectionGap),
                )

                // Steps one and three pass resource ids as they are, while step two needs a
                // formatted string.
                ExplainerItem(
                    description = resourceData(R.string.introStep1),
                    icon = ofResource(R.drawable.ic_add_money_to_pocket),
                )

                // Dividers sit only between steps, so none follows the third.
                DS.divider()

                // The string is resolved and formatted here with maskedBankLabel filling its
                // placeholder, so it is wrapped with rawData and not resourceData; a new label in
                // state changes this text on recomposition.
                ExplainerItem(
                    description = rawData(stringResource(R.string.introStep2, state.maskedBankLabel)),
                    icon = ofResource(R.drawable.ic_askonstack_icon),
                )

                DS.divider()

                ExplainerItem(
                    description = resourceData(R.string.introStep3),
                    icon = ofResource(R.drawable.ic_verified),
                )
            }
        }
    }
}

@Composable
fun PaycheckRouterExplainerFooter(onClick: () -> Unit) {
    // The button is always enabled, so the CTA needs nothing on this screen to be complete; the
    // test tag goes in as its label.
    CardActivationSharedComponents.showPrimaryButton(
        onPrimaryClick = onClick,
        data = resourceData(R.string.introAddTransferButtonText),
        enabled = true,
        label = PaycheckRouterExplainerViewTestTags.continueButtonTag,
    )
}

/**
 * A reusable row with a fixed-size illustration on the left and description text on the right,
 * vertically centred against each other.
 */
@Composable
fun ExplainerItem(description: StringData, icon: ImageDataResource) {
    Row(
        modifier = Modifier.padding(vertical = DS.spacing.scale.itemPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // FixedSize pins the container to 84 by 84 dp whatever the drawable's own size, so all
        // three step icons line up.
        DS.IllustrationContainer(
            properties =
                DSIllustrationContainer.Properties(
                    illustration = icon,
                    type = DSIllustrationContainer.Type.Contained,
                    containerType =
                        DSIllustrationContainer.ContainerType.FixedSize(DpSize(84.dp, 84.dp)),
                )
        )
        // itemGap is horizontal space here, between the illustration and the text.
        Spacer(modifier = Modifier.width(DS.spacing.scale.itemGap))

        // Only the description is set, so alignment and size fall back to DSContent's defaults,
        // unlike the title and intro text above.
        DS.renderContent(properties = DSContent.Properties(description = description))
    }
}
