/*
 * Shows a full-bleed sheet that asks the user to allow notifications and offers a way to the
 * settings. Showing is fixed to true, so visibility is left to the caller, which removes the sheet
 * by no longer composing it after onDismiss. The sheet's own dismiss and the header close icon
 * both call onDismiss, while the single button calls onGoToSettings. The body stacks an
 * illustration, a centered marketing heading, a body label and the button. The text and button
 * share a large horizontal inset, and their top gaps are medium, large and small in turn.
 */
package com.ralvorio.maxes.employerboost.ui.compose

import com.ralvorio.maxes.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * A sheet that primes the user for the notification permission, with a close button in the
 * header and a call to action that goes to the settings.
 */
@Composable
fun NotificationPermissionPrimerSheet(
    onDismiss: () -> Unit,
    onGoToSettings: () -> Unit,
) {
    // The body width is FullBleed, so the horizontal inset for the text and button is added per
    // element below rather than by the sheet. The close icon sits in the trailing slot with medium
    // end padding.
    DS.Sheet(properties = DSSheet.Properties(bodyWidth = DSSheet.BodyWidth.FullBleed),
        state = DSSheet.State(showing = true),
        onDismiss = onDismiss,
        trailingSlot = {
            DS.IconButton(properties = DSIconButton.Properties(
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                ),
                state = DSIconButton.State(),
                modifier = Modifier.padding(end = DS.spacing.horizontal.medium),
                onClick = onDismiss,
            )
        },
    ) {
        Column {
            // The centered illustration uses the same TwentyOneNine ratio as the error modal.
            DS.IllustrationContainer(properties = DSIllustrationContainer.Properties(
                    illustration = ofResource(R.drawable.illo_employer_boost_notification_primer),
                    position = DSIllustrationContainer.Position.Center,
                    aspectRatio = DSFixedAspectRatio.Properties(
                        aspectRatio = DSFixedAspectRatio.AspectRatio.TwentyOneNine,
                    ),
                ),
            )
            // The heading is centered through its label alignment. Padding is applied horizontal
            // first, then top, giving a medium gap below the illustration.
            DS.Label(properties = DSLabel.Properties(
                    stringData = resourceData(R.string.employer_boost_notification_primer_title),
                    typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading3),
                    alignment = DSLabel.Alignment.Center,
                ),
                modifier = Modifier
                    .padding(horizontal = DS.spacing.horizontal.large)
                    .padding(top = DS.spacing.vertical.medium),
            )
            // This label sets no alignment property, so the whole label is centered in the column
            // by align(CenterHorizontally) instead. How its lines align inside the label is left
            // to the design-system default.
            DS.Label(properties = DSLabel.Properties(
                    stringData = resourceData(R.string.employer_boost_notification_primer_body),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                ),
                modifier = Modifier
                    .padding(horizontal = DS.spacing.horizontal.large)
                    .padding(top = DS.spacing.vertical.large)
                    .align(Alignment.CenterHorizontally),
            )
            // fillMaxWidth comes before the padding, so the button spans the full width minus the
            // large inset on each side. It sits a small gap below the body text.
            DS.Button(properties = DSButton.Properties(
                    label = resourceData(R.string.employer_boost_notification_primer_go_to_settings_cta),
                ),
                state = DSButton.State(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DS.spacing.horizontal.large)
                    .padding(top = DS.spacing.vertical.small),
                onClick = onGoToSettings,
            )
        }
    }
}
