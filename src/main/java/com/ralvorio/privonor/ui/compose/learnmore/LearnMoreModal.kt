/*
 * Shows a sheet that explains how a feature works, with a "How it works" title, numbered steps
 * with images and a list of FAQs that each expand, all read from a PrivonorLearnMoreModel.
 * PrivonorLearnMoreModal owns the sheet and passes every close request back to the caller through
 * onEvent, so the caller decides when it hides. LearnMoreSteps and LearnMoreFaqs only read the
 * model's lists and share no state. Each FAQ row keeps its own expanded flag locally, so whether
 * it is open lives in the composition rather than in the model.
 */
package com.ralvorio.privonor.ui.compose.learnmore

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.privonor.ui.PrivonorInteractionEvent

/**
 * The sheet hands its scroll state to the content lambda, and the column applies it through
 * verticalScroll. Because the column height is fixed rather than wrapping its content, long step
 * and FAQ lists scroll inside the column instead of making the sheet taller.
 */
@Composable
fun PrivonorLearnMoreModal(
    onEvent: (PrivonorInteractionEvent) -> Unit,
    model: PrivonorLearnMoreModel,
) {
    // Both the swipe or outside dismiss and the close button send the same LearnMoreModalDismissed
    // event. Whether the sheet is shown follows model.isModalShowing. The scrolling column is
    // fixed at 80% of the screen height, e.g. 640dp on an 800dp-tall screen.
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = DSSheet.State(model.isModalShowing),
        onDismiss = {
            onEvent(PrivonorInteractionEvent.LearnMoreModalDismissed)
        },
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.Medium,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                state = DSIconButton.State(),
                onClick = {
                    onEvent(PrivonorInteractionEvent.LearnMoreModalDismissed)
                },
            )
        },
        content = { scrollState ->
            Column(
                modifier = Modifier.fillMaxWidth()
                    .height((LocalConfiguration.current.screenHeightDp * 0.8f).dp)
                    .verticalScroll(scrollState),
            ) {
                // Content
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        alignment = DSLabel.Alignment.Left,
                        label = "How it works".rawData()
                    ),
                    modifier = Modifier.padding(bottom = 16.dp),
                )

                // Steps
                LearnMoreSteps(model = model)

                // FAQs
                LearnMoreFaqs(model = model)
            }
        },
    )
}

@Composable
fun LearnMoreSteps(
    model: PrivonorLearnMoreModel,
) {
    // Step numbers come from list position plus one, so the first entry reads "Step 1" and
    // reordering model.steps renumbers them. An empty list draws nothing. There is no wrapping
    // layout here, so the steps stack inside the caller's Column.
    model.steps.forEachIndexed { index, step ->
        StepItem(
            stepNumber = index + 1,
            image = step.image,
            description = step.description,
            modifier = Modifier.padding(start = 16.dp).padding(bottom = 12.dp),
        )
    }
}

@Composable
fun LearnMoreFaqs(
    model: PrivonorLearnMoreModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this outer column, not to the header or to the single
    // FAQ rows.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // FAQs Header
        DS.Header(
            properties = DSHeader.Properties(
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = "FAQs".rawData(),
                ),
            ),
        )

        // One FaqItem is drawn for each entry, in list order. No key is given, so each remembered
        // expanded flag belongs to a position in the list rather than to a particular question.
        model.faqs.forEach { faq ->
            FaqItem(question = faq.question, answer = faq.answer)
        }
    }
}


@Composable
fun FaqItem(
    question: StringData,
    answer: StringData,
) {
    // Each FAQ starts collapsed. The flag comes from remember rather than rememberSaveable, so it
    // survives recomposition but not recreation of the activity.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.clickable {
            // Tapping anywhere in the column flips the flag, and that includes the open answer
            // area. The chevron button below flips the same flag, so both tap paths open and close
            // the answer the same way.
            expanded = !expanded
        }
    ) {
        // Question
        DS.Header(
            properties = DSHeader.Properties(
                content = DSContent.Properties(
                    label = question,
                ),
                // Icon
                rightSlot = DSHeader.RightSlot.IconButton(
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.XL,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            icon = if (expanded) DSIcons.Arrows.chevronUp
                            else DSIcons.Arrows.chevronDown
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = {
                        expanded = !expanded
                    },
                ),
            ),
        )

        // Answer
        AnimatedVisibility(
            visible = expanded,
        ) {
            // The spacer and divider sit inside the animated block, so a collapsed FAQ shows no
            // separator line under its question. The separator slides in together with the answer.
            Column {
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        description = answer
                    ),
                )

                // The gap comes from the theme's spacing rather than a fixed dp value, so it
                // follows the design system's dimensions.
                Spacer(modifier = Modifier.height(DS.dimensions.spacing.gap))

                // Divider
                DS.divider()
            }
        }
    }
}

/**
 * Lays out one step as a row with the image on the left and the step heading on the right, both
 * centred vertically.
 */
@Composable
fun StepItem(
    stepNumber: Int,
    image: ImageData,
    description: StringData,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is drawn at a fixed 88 by 104 dp whatever the source size. A null
        // contentDescription makes accessibility services treat it as decorative.
        Image(
            painter = image.painter(),
            contentDescription = null,
            modifier = Modifier
                .height(104.dp)
                .width(88.dp),
        )

        // The 48 dp start padding separates the heading from the image. The "Step N" label is
        // built as raw text from stepNumber, so only the description comes from the model.
        DS.Header(
            modifier = Modifier.padding(start = 48.dp),
            properties = DSHeader.Properties(
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    alignment = DSLabel.Alignment.Left,
                    label = "Step $stepNumber".rawData(),
                    description = description
                ),
            ),
        )
    }
}
