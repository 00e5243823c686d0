/*
 * Renders a consent screen as one column: a header with a chevron button, a large title, a row for
 * each list item, legal text and a full-width primary button. All text and icons come from the
 * model. The institution name is placed into the title, each row label and the legal text through
 * formattedString. Row descriptions and the button label are plain string resources. The screen
 * keeps no state, and its only outputs are the two callbacks: the chevron calls onCloseClicked and
 * the button calls onCtaClicked.
 */
package com.ralvorio.bankconnection.akoya.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.activity_timeline.ActivityItem
import com.ralvorio.design_system.components.containers.activity_timeline.DSActivityItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.formattedString
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

@Composable
fun AkoyaConsentScreen(
    model: AkoyaConsentScreenDataModel,
    onCtaClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    val designSystem = DS

    // The status bar uses the same surface colour as the column background set just below.
    StatusBar(color = DS.colors.surface.primary.toColor())
    // The column sets no size of its own, so how far the weighted spacer can stretch depends on
    // the constraints its parent passes down.
    Column(
        modifier = Modifier
            .background(DS.colors.surface.primary.toColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header fills only its end slot, and that slot holds the close action drawn as a
        // tertiary left-chevron icon button.
        DS.PageHeader(
            endContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft,
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = onCloseClicked,
                )
            },
        )

        // headerLabel is formatted with a single argument, the institution name; with the default
        // model that argument is "bank".
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                label = formattedString(arrayOf(model.institutionName), model.headerLabel).toStringData(),
            ),
            modifier = Modifier
                .padding(horizontal = DS.spacing.gap.large),
        )
        Spacer(modifier = Modifier.height(DS.spacing.gap.medium))
        // Rows appear in list order with their dividers turned off. An empty list draws no rows,
        // so the two spacers sit next to each other.
        model.listItems.forEach {
            DS.ActivityItem(
                properties = DSActivityItem.Properties(
                    avatar = DSAvatar.Type.IconProperties(
                        DSIcon.Properties(
                            background = DSIcon.Background.LightGrey,
                            icon = it.leftIconAsset,
                        ),
                    ),
                    content = DSContent.Properties(
                        label = formattedString(arrayOf(model.institutionName), it.label).toStringData(),
                        description = stringData(it.description),
                    ),
                ),
                size = DSActivityItem.Size.Medium,
                showBottomDivider = false,
            )
        }

        // The weight takes up all leftover vertical space, which pushes the legal text and the
        // button to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // The label is always null here. When legalInfo is null the description is null as well,
        // so this block gets no text but still gets its padding.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.XS,
                alignment = DSLabel.Alignment.Left,
                label = null,
                description = model.legalInfo?.let {
                    // The legal text gets the same single institution-name argument as the title
                    // and the row labels.
                    formattedString(arrayOf(model.institutionName), it).toStringData()
                },
                overrideContentColor = DS.colors.text.secondary,
            ),
            modifier = Modifier
                .padding(
                    horizontal = DS.spacing.gap.large,
                ),
        )

        // Together with the button's small top padding, this spacer sets the gap between the legal
        // text and the button.
        Spacer(modifier = Modifier.height(DS.spacing.gap.xs))

        // The button gets a fixed State(true) on every composition, so nothing in the model
        // changes its state. Its bottom padding is large plus xs.
        DS.Button(
            properties = DSButton.Properties(
                label = stringData(model.ctaButton),
                size = DSButton.Size.Large,
                hierarchy = DSButton.Hierarchy.Primary,
            ),
            state = DSButton.State(true),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = DS.spacing.gap.large,
                    top = DS.spacing.gap.small,
                    end = DS.spacing.gap.large,
                    bottom = DS.spacing.gap.large + DS.spacing.gap.xs,
                ),
            onClick = onCtaClicked,
        )
    }
}
