/*
 * Shows an exit survey inside a design-system bottom sheet: a header with a close icon, a
 * fixed-size illustration, a title, one selectable button per survey option, and a footer submit
 * button. The composable keeps no state of its own. It reads the option list and current selection
 * from AddressBookViewState and reports every tap through onInteractionEvent. The caller must
 * therefore update exitSurveySelectedOptionIndex for a tapped option to look active and for submit
 * to become enabled.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookViewText

/**
 * Recomposes with whatever state it is given. Selecting an option only changes the UI once the
 * parent handles OnReferralExitSurveyOptionClicked and passes back a state with the new index.
 */
@Composable
fun ReferralExitSurveyBottomSheet(
    state: AddressBookViewState,
    text: AddressBookViewText,
    sheetState: DSSheet.State,
    onInteractionEvent: (ReferralInteractionEvent) -> Unit,
) {
    // The footer holds a single stretched submit button. It is enabled on a null check rather than
    // a truthiness check, so a selected index of 0 still enables it. The sheet's own dismissal and
    // the header close icon send the same OnReferralExitSurveyDismissed event, so the handler
    // cannot tell the two apart.
    DS.Sheet(
        state = sheetState,
        properties =
            DSSheet.Properties(
                bodyWidth = DSSheet.BodyWidth.FullBleed,
                footer =
                    DSButtonGroup.Properties(
                        buttons =
                            listOf(
                                DSButtonGroup.Button(
                                    properties =
                                        DSButton.Properties(
                                            label = resourceData(2131955945),
                                            size = DSButton.Size.Medium,
                                        ),
                                    state =
                                        DSButton.State(
                                            enabled = state.exitSurveySelectedOptionIndex != null,
                                        ),
                                    onClick = {
                                        onInteractionEvent(ReferralInteractionEvent.OnReferralExitSurveySubmitClicked)
                                    },
                                ),
                            ),
                        vertical = true,
                        stretched = true,
                    ),
            ),
        onDismiss = { onInteractionEvent(ReferralInteractionEvent.OnReferralExitSurveyDismissed) },
        content = {
            Column(
                modifier = Modifier.padding(horizontal = DS.spacing.scale.large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only endContent is supplied, so the header shows the close icon and nothing
                // else. remember keyed on onInteractionEvent keeps the same click lambda across
                // recompositions for as long as the callback instance stays the same.
                DS.PageHeader(
                    endContent = {
                        DS.IconButton(
                            properties =
                                DSIconButton.Properties(
                                    hierarchy = DSButton.Hierarchy.Tertiary,
                                    icon =
                                        DSIcon.Properties(
                                            size = DSIcon.Size.XL,
                                            context = Context.Standalone,
                                            icon = DSIcons.General.xClose,
                                        ),
                                ),
                            state = DSIconButton.State(),
                            onClick =
                                remember(onInteractionEvent) {
                                    {
                                        // Sends the same dismissal event as the sheet's onDismiss.
                                        // Closing by icon and closing by sheet gesture therefore
                                        // follow one path in the handler.
                                        onInteractionEvent(
                                            ReferralInteractionEvent.OnReferralExitSurveyDismissed,
                                        )
                                    }
                                },
                        )
                    },
                )
                // Uses a fixed 60 by 60 dp container, so the illustration keeps its size whatever
                // the drawable's intrinsic dimensions are.
                DS.IllustrationContainer(
                    properties =
                        DSIllustrationContainer.Properties(
                            illustration = ofResource(R.drawable.emv3_ic_question_mark),
                            containerType =
                                DSIllustrationContainer.ContainerType.FixedSize(
                                    size = DpSize(60.dp, 60.dp),
                                ),
                        ),
                )
                // Large spacing separates the illustration from the title, matching the horizontal
                // padding scale used for the column.
                Spacer(modifier = Modifier.height(DS.spacing.scale.large))
                // The title comes from AddressBookViewText as a raw string through rawData, not a
                // resource id. It is centered in the marketing font at XL size.
                DS.ContentV2(
                    properties =
                        DSContentV2.Properties(
                            label = rawData(text.referralExitSurveyTitle),
                            alignment = DSLabel.Alignment.Center,
                            fontType = FontType.Marketing,
                            size = DSContentV2.Size.XL,
                        ),
                )
                // Large spacing separates the title from the first option button.
                Spacer(modifier = Modifier.height(DS.spacing.scale.large))
                // Each option is treated as a resource id for resourceData and gets its own
                // single-button vertical group, so the options stack one per row. A button is
                // active only when its position equals the selected index. For example, with three
                // options and a selected index of 1, only the second button is active. An empty
                // option list renders no option buttons.
                state.exitSurveyOptions.forEachIndexed { index, option ->
                    DS.ButtonGroup(
                        properties =
                            DSButtonGroup.Properties(
                                buttons =
                                    listOf(
                                        DSButtonGroup.Button(
                                            properties =
                                                DSButton.Properties(
                                                    label = resourceData(option),
                                                    size = DSButton.Size.Medium,
                                                    hierarchy = DSButton.Hierarchy.Secondary,
                                                ),
                                            state =
                                                DSButton.State(
                                                    active = state.exitSurveySelectedOptionIndex == index,
                                                ),
                                            onClick =
                                                remember(onInteractionEvent, index) {
                                                    {
                                                        // The event carries the option's position, not its
                                                        // resource value, so the handler has to map the
                                                        // index back into exitSurveyOptions. The remember
                                                        // key includes the index, so each row keeps its own
                                                        // stable lambda and a row never fires another row's
                                                        // index.
                                                        onInteractionEvent(
                                                            ReferralInteractionEvent.OnReferralExitSurveyOptionClicked(
                                                                index,
                                                            ),
                                                        )
                                                    }
                                                },
                                        ),
                                    ),
                                vertical = true,
                                stretched = true,
                            ),
                    )
                    // A medium spacer follows every option, including the last one, which leaves a
                    // gap between the final option and the bottom of the sheet content.
                    Spacer(modifier = Modifier.height(DS.spacing.scale.medium))
                }
            }
        },
    )
}
