/*
 * Renders the bank-connection-blocked early pay upsell from a view model's state flow and sends
 * every user action back as an interaction event. BankConnectionBlockedEarlyPayUpsellScreen
 * collects uiState and hands the state and handleInteractionEvent to EarlyPayUpsell.
 * EarlyPayUpsell lays out a header, a scrollable title and radio list, and a pinned Continue
 * button. Two state flags decide whether the exit modal and the new-checking bottom sheet are
 * drawn on top. Each callback is a small action class that closes over the same handler and sends
 * one fixed event, except the option action, which sends the tapped index.
 */
package com.ralvorio.onboarding.earlypayupsell.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellViewModel
import com.ralvorio.onboarding.earlypayupsell.state.BankConnectionBlockedEarlyPayUpsellState

@JvmField
var img_promotion_indicator_active: Int = 2131233067

/**
 * Same form as the field above: a mutable top-level Int exposed directly as a static field.
 */
@JvmField
var img_promotion_indicator_inactive: Int = 2131233068

/**
 * The upsell as the view model holds it: every interaction goes back to handleInteractionEvent.
 */
@Composable
fun BankConnectionBlockedEarlyPayUpsellScreen(viewModel: BankConnectionBlockedEarlyPayUpsellViewModel) {
    // The by delegate reads the latest emitted state, and collectAsState makes this function
    // recompose each time uiState emits a new value.
    val state by viewModel.uiState.collectAsState()
    // The bound reference keeps the view model as receiver, so every action class below ends up
    // calling handleInteractionEvent on this instance.
    EarlyPayUpsell(state, viewModel::handleInteractionEvent)
}

/**
 * The header, the title, the options (a tap reports the option's index) and Continue; the exit
 * modal and the new-checking sheet show over it while the state says so.
 */
@Composable
internal fun EarlyPayUpsell(
    state: BankConnectionBlockedEarlyPayUpsellState,
    onEvent: (BankConnectionBlockedEarlyPayUpsellInteractionEvent) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // Back and exit both go through PageHeader, which wraps each in another forwarding action
        // before giving it to an icon button.
        PageHeader(BackButtonAction(onEvent), ExitButtonAction(onEvent))
        // weight(1f) gives this column all the height left after the header and the Continue
        // button, so only the title and options scroll and the button stays at the bottom; padding
        // comes after verticalScroll, so the 16 dp inset sits inside the scrolling content.
        Column(
            Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            DS.ContentV2(DSContentV2.Properties(size = DSContentV2.Size.Large, label = state.title.rawData))
            // Inputs keep state.options order, which is why the index the group reports identifies
            // the option. A radio shows selected when its buttonType equals state.selectedOption:
            // with types A and B and selectedOption B, only the second is marked; if nothing
            // matches, none is marked, and options sharing a type are marked together.
            DS.SuperRadioGroup(
                properties = DSSuperRadioGroup.Properties(
                    inputs = state.options.map { option ->
                        DSSuperRadioGroup.RadioInput(
                            properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                                contentProperties = DSContent.Properties(
                                    label = option.buttonLabel.rawData,
                                    description = option.buttonDescription.rawData,
                                ),
                            ),
                            state = DSSuperRadioGroup.SuperRadioInput.State(
                                selected = option.buttonType == state.selectedOption,
                            ),
                        )
                    },
                    orientation = Orientation.Vertical,
                ),
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                onSelected = OptionSelectedAction(onEvent),
            )
        }
        // Continue gets a default State whatever is selected, so any check that an option was
        // chosen is left to the event handler.
        DS.Button(
            properties = DSButton.Properties(R.string.continue_label.resourceData()),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            onClick = PrimaryButtonAction(onEvent),
        )
    }
    // Both overlays are emitted after the Column, so they draw over it, and the two flags are
    // checked separately, so both can show at once.
    if (state.isModalShowing) {
        EarlyPayUpsellModal(state, onEvent)
    }
    if (state.isBottomSheetShowing) {
        BankConnectionUpsellSheet(state, onEvent)
    }
}

/**
 * Back on the start, exit on the end.
 */
@Composable
internal fun PageHeader(onFirstClick: () -> Unit, onSecondClick: () -> Unit) {
    // Both icons use the tertiary hierarchy and standalone icon context; only the icon and the
    // callback differ.
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.Arrows.arrowLeft, context = Context.Standalone),
                ),
                state = DSIconButton.State(),
                onClick = PageHeaderFirstOnClickAction(onFirstClick),
            )
        },
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.General.xClose, context = Context.Standalone),
                ),
                state = DSIconButton.State(),
                onClick = PageHeaderSecondOnClickAction(onSecondClick),
            )
        },
    )
}

/**
 * Asks before leaving: Continue keeps the user here, Exit leaves. Only the buttons close it.
 */
@Composable
internal fun EarlyPayUpsellModal(
    state: BankConnectionBlockedEarlyPayUpsellState,
    onEvent: (BankConnectionBlockedEarlyPayUpsellInteractionEvent) -> Unit,
) {
    // The caller composes this only while isModalShowing is true, so the State passed below is
    // true whenever it is drawn, and the modal leaves the screen once the handler clears that
    // flag. The footer stacks Continue above Exit because vertical is true.
    DS.Modal(
        DSModal.Properties(
            DSTile.Properties(
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(R.string.continue_label.resourceData()),
                                DSButton.State(),
                                onClick = ModalPrimaryCtaAction(onEvent),
                            ),
                            DSButtonGroup.Button(
                                DSButton.Properties(R.string.exit.resourceData(), hierarchy = DSButton.Hierarchy.Secondary),
                                DSButton.State(),
                                onClick = ModalSecondaryCtaAction(onEvent),
                            ),
                        ),
                        vertical = true,
                    )
                )
            ),
        ),
        DSModal.State(state.isModalShowing),
        bankConnectionBlockedModalDescription,
        EmptyAction(),
    )
}

/**
 * Where a new checking account is opened: the label and description the view model chose, and a
 * button to the bank offers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BankConnectionUpsellSheet(
    state: BankConnectionBlockedEarlyPayUpsellState,
    onEvent: (BankConnectionBlockedEarlyPayUpsellInteractionEvent) -> Unit,
) {
    // A dismiss only sends UserDismissedBottomSheet; the sheet stays composed until the handler
    // clears isBottomSheetShowing, because the caller draws it only while that flag is set.
    ModalBottomSheet(onDismissRequest = DismissBottomSheetAction(onEvent)) {
        Column(Modifier.padding(16.dp)) {
            DS.ContentV2(
                DSContentV2.Properties(
                    label = state.bottomSheetLabel.rawData,
                    description = state.bottomSheetDescription.rawData,
                )
            )
            // This Continue sends UserPressedOpenNewCheckingSheetCta rather than the
            // primary-button event of the screen's own Continue, so the handler can tell the two
            // apart.
            DS.Button(
                properties = DSButton.Properties(R.string.continue_label.resourceData()),
                state = DSButton.State(),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                onClick = OpenNewCheckingSheetAction(onEvent),
            )
        }
    }
}
