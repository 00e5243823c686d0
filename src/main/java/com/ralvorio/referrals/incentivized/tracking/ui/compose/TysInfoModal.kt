/*
 * Shows an information modal with a close icon, an illustration, a title, an optional body and a
 * vertical button group in the tile footer. Every user action becomes a ReferralInteractionEvent
 * sent to the single onClick callback: the primary button, the optional secondary button, the
 * close icon and dismissing the modal. The modal state comes from DS.rememberModalState seeded
 * with showing, and the same state object is handed to DS.Modal.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import com.ralvorio.referrals.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent

/**
 * A null secondaryButtonText leaves only the primary button. A blank body drops the description
 * section.
 */
@Composable
internal fun TysInfoModal(
    showing: Boolean,
    title: String,
    body: String,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    onClick: (ReferralInteractionEvent) -> Unit,
) {
    val modalState = DS.rememberModalState(DSModal.State(showing))

    // Inside this block, this is the current DSModal.State, and it is passed to DS.Modal as its
    // state.
    with(modalState.value) {
        // Each click lambda is remembered with onClick as its key, so it is rebuilt only when the
        // callback changes. This keeps the button properties stable across recompositions.
        val primaryButtonOnClick = remember(onClick) { { onClick(ReferralInteractionEvent.OnTysInfoPrimaryButtonTapped) } }
        // The primary button always comes first, so the list holds one or two buttons.
        val buttons = mutableListOf<DSButtonGroup.Button>()
        buttons.add(
            DSButtonGroup.Button(
                DSButton.Properties(
                    label = rawData(primaryButtonText),
                    hierarchy = DSButton.Hierarchy.Primary,
                ),
                DSButton.State(),
                onClick = primaryButtonOnClick,
            )
        )

        // This remember call sits inside the branch, so it is part of the composition only while
        // secondaryButtonText is non-null.
        if (secondaryButtonText != null) {
            // The secondary button uses Tertiary hierarchy and sends
            // OnTysInfoSecondaryButtonTapped.
            val secondaryButtonOnClick = remember(onClick) { { onClick(ReferralInteractionEvent.OnTysInfoSecondaryButtonTapped) } }
            buttons.add(
                DSButtonGroup.Button(
                    DSButton.Properties(
                        label = rawData(secondaryButtonText),
                        hierarchy = DSButton.Hierarchy.Tertiary,
                    ),
                    DSButton.State(),
                    onClick = secondaryButtonOnClick,
                )
            )
        }

        // The buttons go into the tile footer as a group with vertical and stretched set, apart
        // from the column content below.
        val tileProperties = DSTile.Properties(
            footer = DSTile.Footer(
                DSButtonGroup.Properties(buttons, vertical = true, stretched = true),
            )
        )
        // The body content is a column aligned to the top and start, and the footer buttons come
        // separately through the tile properties.
        DS.Modal(
            properties = DSModal.Properties(tileProperties = tileProperties),
            state = this,
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The close icon sends the same OnTysDismissTapped event as dismissing the
                    // modal, so the handler cannot tell the two apart.
                    val iconButtonOnClick = remember(onClick) { { onClick(ReferralInteractionEvent.OnTysDismissTapped) } }
                    // Its end alignment puts the close icon on the side opposite the start-aligned
                    // content.
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(icon = ofResource(R.drawable.ds_ic_close)),
                        ),
                        state = DSIconButton.State(),
                        modifier = Modifier.align(Alignment.End),
                        onClick = iconButtonOnClick,
                    )
                    // The illustration has a fixed TwentyOneNine aspect ratio and sits at
                    // CenterLeft.
                    DS.IllustrationContainer(
                        properties = DSIllustrationContainer.Properties(
                            illustration = ofResource(R.drawable.ds_img_construction),
                            position = DSIllustrationContainer.Position.CenterLeft,
                            aspectRatio = DSFixedAspectRatio.Properties(DSFixedAspectRatio.AspectRatio.TwentyOneNine)
                        )
                    )
                    // The title always shows, in Large size and the marketing font.
                    DS.ContentV2(
                        properties = DSContentV2.Properties(
                            size = DSContentV2.Size.Large,
                            label = rawData(title),
                            fontType = FontType.Marketing,
                        )
                    )
                    // A body of only whitespace counts as blank, and it is skipped along with its
                    // top padding.
                    if (body.isNotBlank()) {
                        // The body has no label, only a description, and is spaced from the title
                        // by the medium vertical spacing.
                        DS.ContentV2(
                            properties = DSContentV2.Properties(
                                size = DSContentV2.Size.Medium2,
                                label = null,
                                description = rawData(body),
                            ),
                            modifier = Modifier.padding(top = DS.spacing.vertical.medium),
                        )
                    }
                }
            },
            onDismiss = remember(onClick) { { onClick(ReferralInteractionEvent.OnTysDismissTapped) } },
        )
    }
}
