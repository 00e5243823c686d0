/*
 * Shows a modal with a close button, an illustration, a title, an optional body and one footer
 * button. The caller supplies all text and both callbacks. The close icon and the modal's own
 * dismiss path both call onDismiss, and the footer button calls onPrimaryButtonClick. The modal
 * starts in the showing state and nothing here changes that state, so whether it leaves the screen
 * depends on what the caller does in those callbacks.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R

/**
 * The modal is open on the first composition. The body may be blank, in which case the title is
 * the last item in the column.
 */
@Composable
fun HomeScreenTysInfoModal(
    title: String,
    body: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The state is remembered, so the same object survives recomposition. It is created with
    // showing = true and is never updated in this function, so modalState.value always carries
    // that initial state into the modal below.
    val modalState = DS.rememberModalState(state = DSModal.State(showing = true))

    // The footer's button list holds exactly one entry, styled Primary. The main action therefore
    // lives in the tile footer, outside the content column.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = primaryButtonText.rawData,
                                    hierarchy = DSButton.Hierarchy.Primary
                                ),
                                state = DSButton.State(),
                                onClick = onPrimaryButtonClick
                            )
                        ),
                        true,
                        true
                    )
                )
            )
        ),
        state = modalState.value,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Column aligns its children to the start, so this button uses align(End) to
                // sit at the trailing edge instead. It shares onDismiss with the modal, so both
                // ways of closing run the same callback.
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            icon = R.drawable.ic_close_extra_large.ofResource()
                        )
                    ),
                    state = DSIconButton.State(),
                    modifier = Modifier.align(Alignment.End),
                    onClick = onDismiss
                )

                // The confetti illustration is placed CenterLeft inside a container with the fixed
                // TwentyOneNine aspect ratio.
                DS.IllustrationContainer(
                    properties = DSIllustrationContainer.Properties(
                        illustration = R.drawable.illustration_tys_confetti_up.ofResource(),
                        position = DSIllustrationContainer.Position.CenterLeft,
                        aspectRatio = DSFixedAspectRatio.Properties(
                            DSFixedAspectRatio.AspectRatio.TwentyOneNine
                        )
                    )
                )

                // A small spacer separates the illustration from the title. The title uses the
                // Large size and the Marketing font, which sets it apart from the Medium2 body
                // below.
                Spacer(modifier = Modifier.height(DS.spacing.component.small))
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        label = title.rawData,
                        fontType = FontType.Marketing
                    )
                )

                // isNotBlank treats empty and whitespace-only text the same way. For example, ""
                // or "   " skips the body, its spacer and its padding entirely.
                if (body.isNotBlank()) {
                    // The gap above the body is the large spacer plus the content.large top
                    // padding on the next element, so the two sizes add together.
                    Spacer(modifier = Modifier.height(DS.spacing.component.large))
                    // The label is null and the body text goes in description, so this block shows
                    // the body as descriptive text without a heading of its own.
                    DS.ContentV2(
                        modifier = Modifier.padding(top = DS.spacing.content.large),
                        properties = DSContentV2.Properties(
                            size = DSContentV2.Size.Medium2,
                            label = null,
                            description = body.rawData
                        )
                    )
                }
            }
        },
        onDismiss = onDismiss
    )
}
