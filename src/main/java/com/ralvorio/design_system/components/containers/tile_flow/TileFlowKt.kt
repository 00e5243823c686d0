/*
 * Renders a tile-flow container. DS.TileFlow picks one of two layouts from contentScrollMode. Both
 * layouts stack the same things in a Column, inside containerModifier: an optional header, a
 * padded content box, an optional inline alert, an optional legal checkbox and an optional footer
 * button group. Normal can scroll the whole column. Sticky scrolls only the content box, so the
 * alert, checkbox and footer stay fixed below it. Changes to the legal checkbox reach onChange as
 * a Boolean. The preview helpers build sample properties and body content.
 */
@file:JvmName("TileFlowKt")

package com.ralvorio.design_system.components.containers.tile_flow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun TileFlowNormal(
    design: DS,
    properties: DSTileFlow.Properties,
    modifier: Modifier,
    tags: DSTileFlow.TestTags?,
    onChange: ((Boolean) -> Unit)?,
    state: DSTileFlow.State,
    content: (@Composable () -> Unit)?
) {
    // This is true only for the Normal mode with enableVerticalScroll set; any other case falls
    // back to false. It goes to containerModifier's third slot, which switches on scrolling of the
    // whole column, using state.scroll or a remembered state.
    val fillHeight = (properties.contentScrollMode as? DSTileFlow.ContentScrollMode.Normal)
        ?.enableVerticalScroll
        ?: false
    // The caller's modifier is applied first, and the container's background, height, scroll and
    // padding are chained after it.
    Column(
        modifier = modifier
            .then(containerModifier(properties.transparent, state.scroll, fillHeight))
    ) {
        properties.header?.let {
            DS.Header(
                it,
                testTags = tags?.headerTag
            )
        }

        val cardComfort = DS.spacing.card.comfort
        // In this pair, first is the horizontal padding and second is the vertical padding of the
        // content area.
        val padding = properties.type.contentPaddingValues
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = padding.first,
                    vertical = padding.second
                )
        ) {
            // If content is null, the Box stays empty, but it still takes up its padding.
            content?.invoke()
        }

        properties.alertProperties?.let {
            DS.FeedbackInlineAlert(
                it,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = cardComfort.standalone.first)
            )
        }
        // onChange gets true only when the new selectedStatus is Selected; any other status gives
        // false. If onChange is null, the change is dropped.
        properties.legal?.let {
            DS.LegalCheckbox(
                it.properties,
                it.state,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = cardComfort.standalone.first),
                testTags = tags?.legalCheckboxTestTags
            ) { checked -> onChange?.invoke(checked.selectedStatus == DSBaseInputControl.SelectedStatus.Selected) }
        }
        // The footer row is inset by the standalone card spacing on every side: first for
        // horizontal, second for vertical.
        properties.footer?.let {
            Row(
                modifier = Modifier.padding(
                    horizontal = cardComfort.standalone.first,
                    vertical = cardComfort.standalone.second
                )
            ) {
                // A horizontal button group is pushed to the end of the row.
                if (!it.properties.vertical) {
                    Spacer(modifier = Modifier.weight(1F))
                }
                DS.ButtonGroup(
                    it.properties,
                )
            }
        }
    }
}

/**
 * Draws ten labels, "Body Content 0" through "Body Content 9". This gives the preview body enough
 * height to show scrolling.
 */
@Composable
internal fun BodyContentPreview() {
    Column(modifier = Modifier.fillMaxWidth()) {
        repeat(10) {
            DS.Label(
                DSLabel.Properties(
                    stringData = rawData("Body Content $it")
                )
            )
        }
    }
}

@Composable
internal fun TileFlowSticky(
    design: DS,
    properties: DSTileFlow.Properties,
    modifier: Modifier,
    tags: DSTileFlow.TestTags?,
    onChange: ((Boolean) -> Unit)?,
    content: (@Composable () -> Unit)?,
    state: DSTileFlow.State
) {
    // Passing null and false keeps the outer column from scrolling. Scrolling here belongs only to
    // the content box below.
    Column(
        modifier = modifier
            .then(containerModifier(properties.transparent, null, false))
    ) {
        properties.header?.let {
            DS.Header(
                it,
                testTags = tags?.headerTag
            )
        }

        val cardComfort = DS.spacing.card.comfort
        val padding = properties.type.contentPaddingValues
        // This state is remembered on every composition. It is used only when state.scroll is
        // null.
        val scrollState = rememberScrollState()
        // weight(1F) gives this box only the height left over after the header, alert, checkbox
        // and footer are measured. Those parts therefore stay pinned, and just this box scrolls.
        // The padding sits inside the scroll, so it moves with the content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .verticalScroll(state.scroll ?: scrollState)
                .padding(
                    horizontal = padding.first,
                    vertical = padding.second
                )
        ) {
            content?.invoke()
        }

        properties.alertProperties?.let {
            DS.FeedbackInlineAlert(
                it,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = cardComfort.standalone.first)
            )
        }
        properties.legal?.let {
            DS.LegalCheckbox(
                it.properties,
                it.state,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = cardComfort.standalone.first),
                testTags = tags?.legalCheckboxTestTags
            ) { checked -> onChange?.invoke(checked.selectedStatus == DSBaseInputControl.SelectedStatus.Selected) }
        }
        properties.footer?.let {
            // The top padding drops to 0 when a legal checkbox sits above the footer. For example,
            // with legal null the top padding is standalone.second; with legal set, the buttons
            // sit directly under the checkbox.
            Row(
                modifier = Modifier.padding(
                    start = cardComfort.standalone.first,
                    top = if (properties.legal == null) cardComfort.standalone.second else 0.dp,
                    end = cardComfort.standalone.first,
                    bottom = cardComfort.standalone.second
                )
            ) {
                // A horizontal button group is pushed to the end of the row.
                if (!it.properties.vertical) {
                    Spacer(modifier = Modifier.weight(1F))
                }
                DS.ButtonGroup(
                    it.properties,
                )
            }
        }
    }
}

/**
 * This is the public entry point; it only dispatches on contentScrollMode. The two layouts take
 * state and content in opposite argument orders, so the call sites must match each one.
 */
@Composable
fun DS.TileFlow(
    properties: DSTileFlow.Properties,
    modifier: Modifier = Modifier,
    testTags: DSTileFlow.TestTags? = null,
    onChange: ((Boolean) -> Unit)? = null,
    state: DSTileFlow.State = DSTileFlow.State(),
    content: (@Composable () -> Unit)?,
) {
    // Normal is matched by type because it carries enableVerticalScroll, while Sticky is matched
    // as a single value.
    when (properties.contentScrollMode) {
        is DSTileFlow.ContentScrollMode.Normal ->
            TileFlowNormal(DS, properties, modifier, testTags, onChange, state, content)

        DSTileFlow.ContentScrollMode.Sticky ->
            TileFlowSticky(DS, properties, modifier, testTags, onChange, content, state)
    }
}

/**
 * Builds sample properties: a Margin tile, a large standalone header, a medium legal checkbox with
 * default state, and a vertical, stretched footer of a primary and a secondary button. Because the
 * footer is vertical, no end-aligning Spacer is added.
 */
@Composable
internal fun createPreviewProperties(): DSTileFlow.Properties {
    return DSTileFlow.Properties(
        type = DSTileFlow.Type.Margin,
        header = DSHeader.Properties(
            context = DSHeader.Context.Standalone,
            content = DSContent.Properties(
                size = DSContent.Size.Large,
                label = rawData("Label"),
                description = rawData("Description"),
            )
        ),
        legal = DSTileFlow.Legal(
            properties = DSLegalCheckbox.Properties(
                contentProperties = DSContent.Properties(
                    label = rawData("Label"),
                    description = rawData("Description"),
                ),
                size = DSLegalCheckbox.Size.Medium,
                type = DSLegalCheckbox.Type.Checkbox
            ),
            state = DSBaseInputControl.State()
        ),
        footer = DSTileFlow.Footer(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = rawData("Button 1"),
                            size = DSButton.Size.Medium,
                            hierarchy = DSButton.Hierarchy.Primary,
                        ),
                        state = DSButton.State(),
                        onClick = {}
                    ),
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = rawData("Button 2"),
                            size = DSButton.Size.Medium,
                            hierarchy = DSButton.Hierarchy.Secondary,
                        ),
                        state = DSButton.State(),
                        onClick = {}
                    )
                ),
                vertical = true,
                stretched = true
            )
        )
    )
}
