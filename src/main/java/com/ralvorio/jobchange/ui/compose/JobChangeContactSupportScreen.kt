/*
 * Renders a support page with a back-action header, a title and description from a
 * JobChangeContactSupportScreenModel, and a single Continue button. JobChangeContactSupportScreen
 * forwards its four arguments unchanged to JobChangeContactSupportContent. That function holds no
 * state and reports every user action through the callbacks. When the model carries links, one
 * span of the description becomes tappable, and a tap on it is reported to the caller through
 * onLinkableTextClicked.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ClickableText
import com.ralvorio.design_system.resources.StringDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.ui.compose.shared.ScreenHeader
import com.ralvorio.jobchange.ui.model.JobChangeContactSupportScreenModel

@Composable
fun JobChangeContactSupportScreen(
    onContinueBtnClicked: () -> Unit,
    onBackIconClicked: () -> Unit,
    model: JobChangeContactSupportScreenModel,
    onLinkableTextClicked: (String) -> Unit
) {
    JobChangeContactSupportContent(
        onContinueBtnClicked = onContinueBtnClicked,
        onBackIconClicked = onBackIconClicked,
        model = model,
        onLinkableTextClicked = onLinkableTextClicked
    )
}

@Composable
fun JobChangeContactSupportContent(
    onContinueBtnClicked: () -> Unit,
    onBackIconClicked: () -> Unit,
    model: JobChangeContactSupportScreenModel,
    onLinkableTextClicked: (String) -> Unit
) {
    Column(Modifier.fillMaxWidth().background(Color.White)) {
        ScreenHeader(
            onBackIconClicked = onBackIconClicked
        )
        DS.ContentV2(
            properties =
                DSContentV2.Properties(
                    size = DSContentV2.Size.Large,
                    alignment = DSLabel.Alignment.Left,
                    label = rawData(model.title),
                    description =
                        model.links
                            ?.let {
                                // Only the second value of the links pair is read. It serves both
                                // as the span of the description that becomes clickable and as the
                                // string handed to onLinkableTextClicked, so the caller receives
                                // exactly the text that was tapped.
                                val path = it.second
                                // The clickableText list has one element, so at most one span per
                                // description is clickable. When links is null, the elvis branch
                                // falls back to a plain rawData description with nothing
                                // clickable.
                                StringDataRaw(
                                        model.description,
                                        clickableText = listOf(ClickableText(text = path, onClick = { onLinkableTextClicked(path) }))
                                    )
                            } ?: run { rawData(model.description) },
                ),
            modifier = Modifier.padding(horizontal = DS.spacing.gap.large),
        )
        // The weighted spacer absorbs the column's leftover height, so the Continue button group
        // is placed after it.
        Spacer(Modifier.weight(1f))
        // The button label is a fixed string resource rather than a model field, so the label is
        // the same whatever model is passed in. Tapping the button calls onContinueBtnClicked.
        DS.ButtonGroup(
            properties =
                DSButtonGroup.Properties(
                    buttons =
                        listOf(
                            DSButtonGroup.Button(
                                properties =
                                    DSButton.Properties(
                                        label = resourceData(R.string.common_continue),
                                        size = DSButton.Size.Large,
                                        hierarchy = DSButton.Hierarchy.Primary,
                                    ),
                                state = DSButton.State(),
                                onClick = onContinueBtnClicked,
                            ),
                        ),
                    stretched = true,
                    vertical = false,
                ),
            modifier =
                Modifier
                    .padding(
                        start = DS.spacing.gap.m,
                        end = DS.spacing.gap.m,
                        bottom = DS.spacing.gap.m
                    ),
        )
    }
}
