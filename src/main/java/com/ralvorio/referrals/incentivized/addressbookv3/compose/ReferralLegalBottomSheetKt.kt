/*
 * Renders a bottom sheet with a transparent header, a close button and a centred title, followed
 * by disclaimer text that ends in tappable links. It reads the view model's viewState flow through
 * collectAsState, so each new state redraws the sheet. User actions go back into the view model:
 * the close button calls onDismiss, and each link calls onLinkTapped with its own text.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.incentivized.addressbookv3.ReferralLegalBottomSheetViewModel

@Composable
fun ReferralLegalBottomSheet(viewModel: ReferralLegalBottomSheetViewModel) {
    // collectAsState turns the flow into Compose State, so every emission from the view model
    // recomposes this function, and the by delegate reads the latest value each time.
    val viewState by viewModel.viewState.collectAsState()
    Column {
        // The header's end slot holds the close icon button and its middle slot holds the title,
        // which is pushed down by the design system's large top padding.
        DS.PageHeader(
            properties = DSPageHeader.Properties(
                transparent = true,
            ),
            endContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.xClose,
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = viewModel::onDismiss,
                )
            },
            middleContent = {
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        alignment = DSLabel.Alignment.Center,
                        label = rawData(viewState.title),
                    ),
                    modifier = Modifier.padding(top = DS.spacing.padding.large)
                )
            }
        )
        // The description is rebuilt on every recomposition from the current viewState. Links
        // follow the order of disclaimerLinkText. Each tap reports the text at its own index, which
        // is the same string that is shown.
        val disclaimerText = viewState.let { state ->
            val onLinkTapped: (String) -> Unit = viewModel::onLinkTapped
            // Only the link texts found in the body react to taps. If disclaimerLinkText is empty,
            // the description is just this body text.
            var builder = state.disclaimerText.rawBuilder()

            // Each linked text is appended as its own tappable part after the body text
            state.disclaimerLinkText.forEachIndexed { index, link ->
                builder = builder.appendWithDefaultStyle(
                    link,
                    onClick = { onLinkTapped(state.disclaimerLinkText[index]) },
                )
            }
            // build turns the accumulated builder into the description value. For example, a body
            // with two link strings becomes the body, then link 0, then link 1, and each link
            // passes its own string to onLinkTapped.
            builder.build()
        }
        // The description sits below the header, inset by the same medium gap on all four sides
        // because horizontal and vertical use one value.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = disclaimerText,
            ),
            modifier = Modifier.padding(
                horizontal = DS.spacing.gap.medium,
                vertical = DS.spacing.gap.medium,
            ),
        )
    }
}
