/*
 * Renders a debug panel with an Override switch and two radio groups: one for each constant of
 * BankedEwaStatus and one for each constant of BankedEwaIneligibleReason. The Override value lives
 * in a MutableState owned by the caller. Each group's pick is kept both in remembered local state
 * and in the BankedEWADebugData object. The local state drives the selected mark when the panel
 * redraws, and the object write keeps the pick for anything that reads BankedEWADebugData and for
 * the next time this panel enters composition.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.data.home.BankedEWADebugData
import com.ralvorio.data.home.model.BankedEwaIneligibleReason
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.radio.DSRadio
import com.ralvorio.design_system.components.input.radio.Radio
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

internal class BankedEwaStatusContent(
    private val fragment: BankedEWAOnboardingDebugFragment,
    private val overrideState: MutableState<DSToggleSwitch.State>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            // Seeded from BankedEWADebugData once, when this composable enters composition.
            // Remember keeps later picks across recompositions, and leaving and re-entering
            // composition reads the object again, so the last pick comes back.
            val statusState = remember { mutableStateOf<BankedEwaStatus?>(BankedEWADebugData.status) }
            val reasonState = remember { mutableStateOf<BankedEwaIneligibleReason?>(BankedEWADebugData.ineligibleReason) }

            val ds = DS

            // Writing a fresh DSToggleSwitch.State into the shared overrideState recomposes every
            // reader of it, including each radio below, whose toggleState is taken from it.
            fragment.toggleItem(
                ds = ds,
                data = rawData("Override"),
                state = overrideState.value,
                onValueChanged = { overrideState.value = DSToggleSwitch.State(it) },
                enabled = true,
            )

            com.ralvorio.design_system.components.shared.label.Label(
                properties = DSLabel.Properties(
                    stringData = rawData("BankedEwaStatus"),
                ),
                modifier = Modifier.padding(ds.dimensions.spacing.x1)
            )

            // Adds one radio for each enum constant, in declaration order, labelled with the
            // constant's name. A click sets the local state first, which redraws the group with
            // the new mark, and then stores the choice in BankedEWADebugData.
            BankedEwaStatus.values().forEach { status ->
                ds.Radio(
                    properties = DSRadio.Properties(
                        base = DSContent.Properties(
                            label = rawData(status.name)
                        )
                    ),
                    state = DSBaseInputControl.State(
                        selectedStatus = if (statusState.value == status) {
                            // Exactly one radio is marked when the stored value matches a
                            // constant; a null value marks none.
                            DSBaseInputControl.SelectedStatus.Selected
                        } else {
                            DSBaseInputControl.SelectedStatus.None
                        },
                        toggleState = overrideState.value.toggleState
                    ),
                    onClicked = {
                        statusState.value = status
                        BankedEWADebugData.status = status
                    },
                )
            }

            com.ralvorio.design_system.components.shared.label.Label(
                properties = DSLabel.Properties(
                    stringData = rawData("BankedEwaIneligibleReason"),
                ),
                modifier = Modifier.padding(ds.dimensions.spacing.x1)
            )

            // Works like the status group, but reads and writes reasonState and
            // BankedEWADebugData.ineligibleReason instead.
            BankedEwaIneligibleReason.values().forEach { reason ->
                ds.Radio(
                    properties = DSRadio.Properties(
                        base = DSContent.Properties(
                            label = rawData(reason.name)
                        )
                    ),
                    state = DSBaseInputControl.State(
                        selectedStatus = if (reasonState.value == reason) {
                            DSBaseInputControl.SelectedStatus.Selected
                        } else {
                            DSBaseInputControl.SelectedStatus.None
                        },
                        toggleState = overrideState.value.toggleState
                    ),
                    onClicked = {
                        reasonState.value = reason
                        BankedEWADebugData.ineligibleReason = reason
                    },
                )
            }
        }
    }
}
