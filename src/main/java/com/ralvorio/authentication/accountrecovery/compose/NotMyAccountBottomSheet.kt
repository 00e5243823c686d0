/*
 * Draws the "not my account" bottom sheet, with two radio options (link a different bank account,
 * contact support), a close button in the leading slot and one full-width primary button in the
 * footer. The composable keeps no selection of its own. Radio checks and the button's enabled flag
 * are read from bottomSheetState.selectedOption on each composition. Every tap, dismiss or close
 * goes out only as an AccountRecoveryUserIntent through onUserInteraction. A choice therefore
 * appears on screen only after the caller handles OnNotMyAccountOptionSelected and supplies a new
 * bottomSheetState whose selectedOption is set.
 */
package com.ralvorio.authentication.accountrecovery.compose

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.ralvorio.authentication.accountrecovery.compose.content.NotMyAccountBottomSheetState
import com.ralvorio.authentication.accountrecovery.compose.content.NotMyAccountOption
import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryUserIntent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroupContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Builds the close icon button shown in the sheet's leading slot: a medium xClose icon with
 * Context.Standalone, on a medium tertiary button. The caller supplies the click handler, so this
 * composable sends no intent by itself.
 */
@Composable
private fun NotMyAccountIconButton(
    onClick: () -> Unit
) {
    // State is created with no arguments, so every setting it holds stays at the design system's
    // default. No enabled or disabled flag is driven from the sheet's state.
    DS.IconButton(
        properties = DSIconButton.Properties(
            icon = DSIcon.Properties(
                icon = DSIcons.General.xClose,
                size = DSIcon.Size.Medium,
                context = Context.Standalone
            ),
            size = DSButton.Size.Medium,
            hierarchy = DSButton.Hierarchy.Tertiary
        ),
        state = DSIconButton.State(),
        onClick = onClick
    )
}

/**
 * Both state objects come from the caller. DSSheet.State controls the sheet itself and
 * bottomSheetState supplies the texts and the current selection. The caller must map
 * OnNotMyAccountOptionSelected back into selectedOption. If it does not, neither radio ever shows
 * as selected and the primary button stays disabled.
 */
@Composable
internal fun NotMyAccountBottomSheet(
    state: DSSheet.State,
    bottomSheetState: NotMyAccountBottomSheetState,
    onUserInteraction: (AccountRecoveryUserIntent) -> Unit
) {
    // The footer has exactly one button, and it is enabled only once an option is chosen. For
    // example, with selectedOption null the button is disabled. After the caller sets
    // CONTACT_SUPPORT it becomes enabled, and a click sends that option inside
    // OnNotMyAccountPrimaryButtonClicked.
    val buttons: List<DSButtonGroup.Button> = listOf(
        DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = bottomSheetState.primaryButton.rawData,
                size = DSButton.Size.Large,
                hierarchy = DSButton.Hierarchy.Primary
            ),
            state = DSButton.State(
                enabled = bottomSheetState.selectedOption != null
            ),
            onClick = remember(
                onUserInteraction,
                bottomSheetState
            ) {
                {
                    // The remember keys include bottomSheetState, so the lambda is rebuilt when the
                    // state changes and never sends a stale option.
                    onUserInteraction(AccountRecoveryUserIntent.OnNotMyAccountPrimaryButtonClicked(bottomSheetState.selectedOption))
                }
            }
        )
    )

    // The sheet uses the margin body width and the default height. Its footer lays out the button
    // list stretched and stacked vertically. The caller-owned state is passed through unchanged,
    // so opening and hiding the sheet are decided outside this function.
    DS.Sheet(
        properties = DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.Margin,
            height = DSSheet.Height.Default,
            footer = DSButtonGroup.Properties(
                buttons = buttons,
                stretched = true,
                vertical = true
            )
        ),
        state = state,
        onDismiss = remember(onUserInteraction) {
            {
                // Dismissing the sheet sends the same intent as the close button, so both exits
                // are handled alike.
                onUserInteraction(AccountRecoveryUserIntent.OnNotMyAccountCloseButtonClicked)
            }
        },
        content = {
            Column {
                // The index reported on a tap is the position in inputs: bank account first,
                // support second. Reordering this list changes which index each option sends with
                // OnNotMyAccountOptionSelected.
                SuperRadioGroupContent(
                    properties = DSSuperRadioGroup.Properties(
                        inputs = listOf(
                            DSSuperRadioGroup.RadioInput(
                                properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                                    leadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Radio(
                                        properties = DSBaseInputControl.Properties(),
                                        state = DSBaseInputControl.State()
                                    ),
                                    contentProperties = DSContent.Properties(
                                        label = bottomSheetState.differentBankAccountTitle.rawData,
                                        description = bottomSheetState.differentBankAccountDescription.rawData
                                    )
                                ),
                                state = DSSuperRadioGroup.SuperRadioInput.State(
                                    selected = bottomSheetState.selectedOption == NotMyAccountOption.LINK_DIFFERENT_BANK_ACCOUNT
                                )
                            ),
                            DSSuperRadioGroup.RadioInput(
                                properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                                    leadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Radio(
                                        properties = DSBaseInputControl.Properties(),
                                        state = DSBaseInputControl.State()
                                    ),
                                    contentProperties = DSContent.Properties(
                                        label = bottomSheetState.contactSupportTitle.rawData,
                                        description = bottomSheetState.contactSupportDescription.rawData
                                    )
                                ),
                                state = DSSuperRadioGroup.SuperRadioInput.State(
                                    selected = bottomSheetState.selectedOption == NotMyAccountOption.CONTACT_SUPPORT
                                )
                            ),
                        ),
                        orientation = Orientation.Vertical
                    ),
                    state = DSSuperRadioGroup.State(),
                    onSelected = remember(onUserInteraction) {
                        { index, _ ->
                            onUserInteraction(AccountRecoveryUserIntent.OnNotMyAccountOptionSelected(index))
                        }
                    }
                )
            }
        },
        titleSlot = {
            Label(
                properties = DSLabel.Properties(
                    stringData = buildAnnotatedString {
                        // The SemiBold span wraps the single append call, so the whole title is
                        // bold. The built AnnotatedString is then converted with annotatedData
                        // into the label's string type.
                        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                            // The title comes straight from bottomSheetState, so a new state with
                            // a different title redraws this label on the next composition.
                            append(bottomSheetState.title)
                        }
                    }.annotatedData(),
                    typography = DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Medium
                    )
                )
            )
        },
        leadingSlot = {
            val onClick = remember(onUserInteraction) {
                {
                    // This lambda is remembered with only onUserInteraction as its key because it
                    // reads nothing from bottomSheetState. It stays the same object across
                    // selection changes and still sends the current handler the same close intent
                    // as the sheet's dismiss.
                    onUserInteraction(AccountRecoveryUserIntent.OnNotMyAccountCloseButtonClicked)
                }
            }
            NotMyAccountIconButton(
                onClick = onClick
            )
        }
    )
}
