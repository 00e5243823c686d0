/*
 * Renders the full-screen "how it works" explainer for direct deposit: a fixed page header above a
 * scrolling column holding a title, three illustrated steps and a button. The screen keeps no
 * state of its own. It reads only `state.bankName`, which is inserted into the first two step
 * texts; the third step text is static. Each user action goes to the single `onInteractionEvent`
 * callback as a `NeobankDDHowItWorksInteractionEvent` value, so the caller decides what back and
 * setup presses do.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.NeobankDDHowItWorksState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.formattedResourceString
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

@Composable
fun NeobankDDHowItWorksFullScreen(
    state: NeobankDDHowItWorksState,
    onInteractionEvent: (NeobankDDHowItWorksInteractionEvent) -> Unit,
) {
    Column {
        // The header sits outside the scrolling column, so it stays pinned while the steps and
        // button scroll beneath it.
        NeobankPageHeader(onInteractionEvent)
        // `rememberScrollState` keeps the scroll offset across recompositions, so new state does
        // not jump the list back to the top.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
        ) {
            // The title uses the page margin horizontally, while the steps column below uses the
            // section spacing, so the two blocks can be inset differently.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = R.string.how_it_works_title.toStringData(),
                    typography = DSLabel.Typography.Marketing.Heading(
                        size = DSLabel.Typography.Marketing.Heading.Size.Heading2,
                    ),
                ),
                modifier = Modifier
                    .padding(horizontal = DS.dimensions.spacing.pageMargin)
                    .padding(vertical = DS.dimensions.spacing.section),
            )
            // `spacedBy` puts the section gap only between the three step rows, not before the
            // first or after the last.
            Column(
                modifier = Modifier.padding(horizontal = DS.dimensions.spacing.section),
                verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.section),
            ) {
                // `bankName` is the only format argument, so the string resource for this step is
                // expected to have one placeholder.
                HowItWorksStep(
                    text = formattedResourceString(
                        arrayOf(state.bankName),
                        R.string.neobank_d_d_how_it_works_step_1_title,
                    ).toStringData(),
                    painter = painterResource(R.drawable.img_neobank_dd_how_it_works_step_1),
                    imageSize = 72f,
                )
                HowItWorksStep(
                    text = formattedResourceString(
                        arrayOf(state.bankName),
                        R.string.neobank_d_d_how_it_works_step_2_title,
                    ).toStringData(),
                    painter = painterResource(R.drawable.img_neobank_dd_how_it_works_step_2),
                    imageSize = 72f,
                )
                // This step has no format arguments, and its image is 74 rather than 72. Every
                // image is centred in the same 88dp box, so the text column still lines up: a 72
                // image leaves 8dp on each side and a 74 image leaves 7dp.
                HowItWorksStep(
                    text = R.string.neobank_d_d_how_it_works_step_3_title.toStringData(),
                    painter = painterResource(R.drawable.img_neobank_dd_how_it_works_step_3),
                    imageSize = 74f,
                )
            }
            // Padding here applies on all four sides, which sets this button apart from the
            // horizontally inset steps above it.
            DS.Button(
                properties = DSButton.Properties(
                    label = R.string.neobank_d_d_how_it_works_button.toStringData(),
                    size = DSButton.Size.Small,
                    hierarchy = DSButton.Hierarchy.Secondary,
                    rightSlotIcon = DSIcon.Properties(
                        icon = DSIcons.Arrows.arrowRight,
                    ),
                ),
                state = DSButton.State(),
                modifier = Modifier.padding(DS.dimensions.spacing.section),
                onClick = {
                    onInteractionEvent(NeobankDDHowItWorksInteractionEvent.OnCheckSetupPressed)
                },
            )
        }
    }
}

/**
 * Despite its parameter name, this takes the screen's full event callback, and it only ever emits
 * `OnBackPressed`.
 */
@Composable
fun NeobankPageHeader(onBackPressed: (NeobankDDHowItWorksInteractionEvent) -> Unit) {
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.Arrows.arrowLeft,
                        context = Context.Standalone
                    ),
                ),
                state = DSIconButton.State(),
                onClick = { onBackPressed(NeobankDDHowItWorksInteractionEvent.OnBackPressed) },
            )
        },
    )
}

/**
 * Draws one step row. The image sits in a fixed 88dp box, so every row keeps the same text start
 * position whatever `imageSize` is. `imageSize` is read as dp. Because `Modifier.size` respects
 * the parent's constraints, values above 88 are clamped to the box.
 */
@Composable
fun HowItWorksStep(text: StringData, painter: Painter, imageSize: Float) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(88.dp),
            contentAlignment = Alignment.Center,
        ) {
            // A null `contentDescription` leaves the illustration out of accessibility output, so
            // the label beside it carries the step's meaning.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(imageSize.dp),
            )
        }
        // `weight(1f)` gives the label all the width the image box leaves, so long text wraps
        // instead of pushing the image out of the row.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = text,
                typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Medium),
            ),
            modifier = Modifier.weight(1f),
        )
    }
}
