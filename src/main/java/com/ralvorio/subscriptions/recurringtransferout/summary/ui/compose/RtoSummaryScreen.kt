/*
 * Draws a summary screen from an RtoSummaryUiState. RtoSummaryScreen paints a column with the
 * primary background color. It places RtoSummaryPageHeader above a design-system tile flow. The
 * tile flow's header, legal text and single footer button take their text from the state, and its
 * body renders one RtoSummaryItem per entry in state.items. Data flows one way: the state's
 * strings and list are only read, never changed, so each recomposition redraws exactly what the
 * caller passes in.
 */
package com.ralvorio.subscriptions.recurringtransferout.summary.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.subscriptions.recurringtransferout.summary.data.RtoSummaryUiState

/**
 * Stacks up to three labels in a column. The description is shown in medium text, the label in the
 * label's default typography, and the note in extra-small text. A row with note = null produces
 * two labels, and any non-null note, even an empty one, produces three.
 */
@Composable
internal fun RtoSummaryItem(description: String, label: String, note: String?) {
    Column {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = rawData(description),
                typography = DSLabel.Typography.Base.Text(
                    size = DSLabel.Typography.Base.Text.Size.Medium
                )
            )
        )
        // No typography is passed, so this label keeps the default typography of
        // DSLabel.Properties and differs visually from the medium description above it.
        DS.Label(
            DSLabel.Properties(
                stringData = rawData(label)
            )
        )
        // let runs only for a non-null note, so the third label is skipped entirely rather than
        // drawn blank.
        note?.let {
            DS.Label(
                DSLabel.Properties(
                    stringData = rawData(it),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.XS
                    )
                )
            )
        }
    }
}

/**
 * Builds the top bar from two tertiary icon buttons: a left chevron at the start that calls
 * onNavigationClick, and a close icon at the end that calls onCloseClick. Each button gets a newly
 * constructed default DSIconButton.State every time this function runs.
 */
@Suppress("FunctionName")
@Composable
internal fun RtoSummaryPageHeader(
    onNavigationClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    )
                ),
                state = DSIconButton.State(),
                onClick = { onNavigationClick() }
            )
        },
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
                onClick = { onCloseClick() }
            )
        }
    )
}

@Composable
internal fun RtoSummaryScreen(state: RtoSummaryUiState) {
    // The background modifier uses RectangleShape, so the primary color fills the column's whole
    // bounds with no rounded corners.
    Column(
        modifier = Modifier
            .background(
                color = DS.colors.background.primary.resolve(),
                shape = RectangleShape
            )
    ) {
        RtoSummaryPageHeader({}, {})
        // The tile flow receives its header, legal block and footer as properties, and the
        // trailing lambda below supplies its body content.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = rawData(state.headerText),
                        size = DSContent.Size.Large
                    )
                ),
                legal = DSTileFlow.Legal(
                    properties = DSLegalCheckbox.Properties(
                        size = DSLegalCheckbox.Size.XS,
                        contentProperties = DSContent.Properties(
                            description = state.legalText.rawWithDefaultStyle(
                                text = state.legalClickableText,
                                onClick = {}
                            ).build()
                        ),
                        type = DSLegalCheckbox.Type.None
                    ),
                    state = DSBaseInputControl.State()
                ),
                footer = DSTileFlow.Footer(
                    properties = DSButtonGroup.Properties(
                        vertical = true,
                        stretched = true,
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = rawData(state.ctaText),
                                    size = DSButton.Size.Large
                                ),
                                state = DSButton.State(),
                                onClick = {}
                            )
                        )
                    )
                )
            )
        ) {
            // spacedBy puts 24 dp only between children. Three items get two 24 dp gaps, a single
            // item gets none, and an empty list leaves an empty column.
            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // forEach keeps the list order. Each RtoSummaryItemUiState is split into the three
                // parameters RtoSummaryItem takes.
                state.items.forEach {
                    RtoSummaryItem(it.description, it.label, it.note)
                }
            }
        }
    }
}
