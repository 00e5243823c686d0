/*
 * Renders the savings activity filter as a bottom sheet that lists every SavingsActivityFilterType
 * as a vertical radio group. It keeps no state of its own. Visibility comes from the showing flag
 * and the checked option comes from selectedFilter, so both are driven by the caller. User actions
 * go out only through onEvent, either as a dismissal or as a chosen filter. The caller must feed
 * the new values back for the sheet to close or for the checked option to move.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityFilterType
import com.ralvorio.savingsv2.savingsactivity.views.SavingsActivityInteractionEvent

/**
 * Closing the sheet and pressing the close icon in the title slot both send
 * FilterBottomSheetDismissed, so the caller handles a single event for either path.
 */
@Composable
fun SavingsActivityFilterBottomSheet(
    showing: Boolean,
    selectedFilter: SavingsActivityFilterType,
    onEvent: (SavingsActivityInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet's state is rebuilt from the showing parameter on every recomposition, so it stays
    // visible until the caller passes false.
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = DSSheet.State(showing = showing),
        modifier = modifier,
        onDismiss = { onEvent(SavingsActivityInteractionEvent.FilterBottomSheetDismissed) },
        leadingSlot = { },
        titleSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.XXL,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xClose
                    )
                ),
                state = DSIconButton.State()
            ) { onEvent(SavingsActivityInteractionEvent.FilterBottomSheetDismissed) }
        },
        content = {
            Box(modifier = Modifier.padding(bottom = DS.spacing.vertical.large)) {
                // The current filter and the same onEvent are passed down, so a selection reaches
                // the caller as one more interaction event.
                SavingsActivityFilterRadioGroup(
                    filterType = selectedFilter,
                    onEvent = onEvent
                )
            }
        }
    )
}

/**
 * Builds one radio input per filter type, in enum declaration order, and reports a tap as
 * FilterSelected for that type.
 */
@Composable
private fun SavingsActivityFilterRadioGroup(
    filterType: SavingsActivityFilterType,
    onEvent: (SavingsActivityInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same array is used to build the inputs and to resolve the tapped index, so input
    // positions and types[selected] always line up.
    val types = SavingsActivityFilterType.values()
    // As an example, if the enum declares three types and selectedFilter is the second,
    // selectedIndex is 1 and only input 1 is checked; tapping input 2 sends
    // FilterSelected(types[2]).
    val selectedIndex = types.indexOf(filterType)
    // Selection is not stored locally, so the checked input changes only after the caller
    // recomposes with a new selectedFilter.
    DS.SuperRadioGroup(
        modifier = modifier.fillMaxWidth(),
        properties = DSSuperRadioGroup.Properties(
            inputs = types.mapIndexed { index, type ->
                DSSuperRadioGroup.RadioInput(
                    properties = DSSuperRadioGroup.SuperRadioInput.Properties(
                        contentProperties = DSContent.Properties(
                            label = rawData(stringResource(type.displayName))
                        )
                    ),
                    state = DSSuperRadioGroup.SuperRadioInput.State(
                        selected = index == selectedIndex
                    )
                )
            },
            orientation = Orientation.Vertical
        ),
        onSelected = { selected, _ ->
            onEvent(SavingsActivityInteractionEvent.FilterSelected(types[selected]))
        }
    )
}
