/*
 * Shows the debit card onboarding exit survey as a bottom sheet built from design-system
 * components, driven only by an immutable state object and a single event callback. The selected
 * option index is read from the state and never changed here. Each tap only reports an
 * E29ExitSurveyInteraction event, so the highlighted option and the submit button's enabled flag
 * change only when a new state is passed in and the sheet recomposes. The title, description,
 * option labels and submit text all come from the state, converted with toStringData.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.debit.card.ui.model.E29DebitCardOnboardingExitSurveyData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/**
 * Events go out as Any through onInteractionEvent: OnSubmit from the footer, OnDismiss from both
 * the sheet dismissal and the close icon, and OnOptionSelected carrying the tapped option's
 * zero-based index. When sheetState is null, a default DSSheet.State is constructed in place
 * whenever this function runs; passing a non-null value lets the caller supply the sheet state.
 */
@Composable
internal fun E29DebitCardOnboardingExitSurvey(
    state: E29DebitCardOnboardingExitSurveyData,
    sheetState: DSSheet.State?,
    onInteractionEvent: (Any) -> Unit
) {
    // Submit stays disabled while the selected index is null, so it cannot be sent before an
    // option is chosen. Dismissing the sheet sends OnDismiss, and the header icon button
    // closes the sheet as a dismiss.
    DS.Sheet(
        properties = DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.FullBleed,
            footer = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = state.submitButtonText.toStringData(),
                            size = DSButton.Size.Medium
                        ),
                        state = DSButton.State(enabled = state.exitSurveySelectedOptionIndex != null),
                        onClick = { onInteractionEvent(E29ExitSurveyInteraction.OnSubmit) }
                    ),
                ),
                true,
                true
            )
        ),
        state = sheetState ?: DSSheet.State(),
        onDismiss = { onInteractionEvent(E29ExitSurveyInteraction.OnDismiss) },
        titleSlot = {
            ContentV2(
                properties = DSContentV2.Properties(
                    label = state.title.toStringData(),
                    description = state.description.toStringData(),
                    alignment = DSLabel.Alignment.Center
                )
            )
        },
        trailingSlot = {
            IconButton(
                properties = DSIconButton.Properties(
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        context = Context.Standalone,
                        icon = ofVector(Icons.Filled.Close)
                    ),
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                state = DSIconButton.State(),
                onClick = { onInteractionEvent(E29ExitSurveyInteraction.OnDismiss) }
            )
        },
        content = {
            Column(
                modifier = Modifier.padding(horizontal = DS.spacing.padding.large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The large top spacer separates the first option from the centred title and
                // description in the sheet header.
                Spacer(modifier = Modifier.height(DS.spacing.padding.large))
                // Options are drawn in list order, each wrapped in its own one-button group, so
                // every option is laid out as a full button row. The button is marked active when
                // its position equals the selected index. For example, with three options and a
                // selected index of 1, only the second button is active, and tapping the third
                // emits OnOptionSelected(2). An empty list draws only the top spacer, and a
                // selected index outside the list leaves every option inactive.
                state.exitSurveyOptions.forEachIndexed { index, option ->
                    ButtonGroup(
                        properties = DSButtonGroup.Properties(
                            buttons = listOf(
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = option.toStringData(),
                                        size = DSButton.Size.Medium,
                                        hierarchy = DSButton.Hierarchy.Secondary
                                    ),
                                    state = DSButton.State(
                                        active = state.exitSurveySelectedOptionIndex == index
                                    ),
                                    onClick = { onInteractionEvent(E29ExitSurveyInteraction.OnOptionSelected(index)) }
                                ),
                            ),
                            true,
                            true
                        )
                    )
                    // The small spacer follows every option, including the last, so a gap always
                    // remains between the final option and the sheet footer.
                    Spacer(modifier = Modifier.height(DS.spacing.padding.small))
                }
            }
        }
    )
}
