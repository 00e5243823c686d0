/*
 * Renders a modal that reports an employer-boost error with a close icon, an illustration, a
 * marketing-font title and an optional description. Showing is fixed to true, so the modal stays
 * visible for as long as the caller keeps composing it, and hiding it is left to the caller
 * reacting to onDismiss. The close icon, the footer button and the modal's own dismiss request all
 * call that same onDismiss. When a description builder is given, the link text is appended to it
 * in bold, with onLinkTapped as its click handler, before the description is built. No state is
 * held here, and all text and callbacks come from the caller.
 */
package com.ralvorio.maxes.employerboost.ui.compose

import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.maxes.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.StringDataBuilder
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Modal for employer-boost errors: a close button, an illustration, a title, an optional
 * description ending in a tappable link, and a primary button that dismisses the modal.
 */
@Composable
fun EmployerBoostErrorModal(
    title: StringData?,
    description: StringDataBuilder?,
    descriptionLinkText: String?,
    onDismiss: () -> Unit,
    onLinkTapped: () -> Unit,
) {
    // Local alias for DS. The content lambda uses it both for the components and for the
    // description's top padding.
    val designSystem = DS
    // The footer is a vertical, stretched button group holding a single primary button. It shows
    // the try-again label and calls onDismiss when clicked, which is the same as closing the
    // modal.
    designSystem.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        stretched = true,
                        vertical = true,
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(R.string.try_again),
                                    hierarchy = DSButton.Hierarchy.Primary,
                                ),
                                state = DSButton.State(),
                                onClick = onDismiss,
                            ),
                        ),
                    ),
                ),
            ),
        ),
        state = DSModal.State(showing = true),
        onDismiss = onDismiss,
        content = {
        Column {
            // This tertiary close icon is aligned to the end of the column and invokes the same
            // onDismiss callback as the footer button.
            designSystem.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = ofResource(R.drawable.civic_x_close_line)),
                ),
                state = DSIconButton.State(),
                modifier = Modifier.align(Alignment.End),
                onClick = onDismiss,
            )
            // The illustration has the TwentyOneNine fixed aspect ratio and is positioned
            // center-left inside its container.
            designSystem.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = ofResource(R.drawable.grant_paid_employer_boost_illo),
                    position = DSIllustrationContainer.Position.CenterLeft,
                    aspectRatio = DSFixedAspectRatio.Properties(
                        aspectRatio = DSFixedAspectRatio.AspectRatio.TwentyOneNine,
                    ),
                ),
            )
            // The title may be null and is forwarded as the label without any fallback text.
            designSystem.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Large,
                    label = title,
                    fontType = FontType.Marketing,
                ),
            )
            // The description block appears only when a builder is supplied. If
            // descriptionLinkText is null while a builder exists, orEmpty appends an empty string
            // as the clickable part, so the block still renders but has no link text to tap. For
            // example, a builder holding "Something went wrong." with link text "Contact support"
            // yields that sentence, then a bold, tappable "Contact support" that calls
            // onLinkTapped. The block is placed a large vertical gap below the title.
            description?.let { builder ->
                designSystem.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Medium2,
                        description = builder
                            .appendWithDefaultStyle(
                                text = descriptionLinkText.orEmpty(),
                                spanStyle = SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                ),
                                onClick = onLinkTapped,
                            )
                            .build(),
                    ),
                    modifier = Modifier.padding(top = designSystem.spacing.vertical.large),
                )
            }
        }
        },
    )
}
