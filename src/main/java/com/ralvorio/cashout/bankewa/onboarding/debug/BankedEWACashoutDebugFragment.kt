/*
 * Builds a Compose screen that overrides the banked EWA state by writing straight into the
 * BankedEWADebugData holder. A master switch stores isOverrideEnabled and, through toggleState,
 * enables or disables every radio on the screen. A separate button resets a cash-out shared
 * preference flag and shows a toast. Three sections, each drawn by renderSection, list the
 * BankedEwaStatus, BankedEwaBlockedReason and BankedEwaIneligibleReason constants as radios, and
 * the two reason sections add a None radio for null. Each selector keeps a remembered local copy
 * that drives recomposition, and each tap writes to both that copy and the holder, so the two must
 * always be updated together.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.home.BankedEWADebugData
import com.ralvorio.data.home.model.BankedEwaBlockedReason
import com.ralvorio.data.home.model.BankedEwaIneligibleReason
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.radio.DSRadio
import com.ralvorio.design_system.components.input.radio.Radio
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.input.toggle_switch.rememberToggleState
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.extensions.showFragmentToast

/**
 * Debug screen for overriding the banked EWA status, blocked reason and ineligible reason.
 */
class BankedEWACashoutDebugFragment : Fragment() {
    /**
     * Wraps one selector section in a full-bleed tile whose standalone header shows label at the
     * large content size, and the caller's content lambda becomes the tile body. All three
     * selector sections below call it, so changing the tile or header properties here changes
     * every section at once.
     */
    @Composable
    fun renderSection(
        ds: DS,
        label: StringData,
        content: @Composable () -> Unit,
    ) {
        // Only type and header are passed, so every other tile property keeps the default of
        // DSTile.Properties.
        ds.Tile(
            properties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = label,
                    ),
                ),
            ),
            content = content,
        )
    }

    /**
     * Returns the view built by FragmentComposeUtils.composeView for this fragment, and the lambda
     * is the whole screen. Each initial value is read from BankedEWADebugData only when its state
     * is first remembered, so a value changed elsewhere afterwards does not show until that state
     * is created again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.composeView(this) {
        DS.DesignSystemTheme {
            themedSurface {
                // Local alias for DS, the same object the radios below call directly;
                // renderSection and the colour and spacing tokens use it.
                val ds = DS

                // Seeded from BankedEWADebugData.isOverrideEnabled, which the switch writes back. Its
                // toggleState is passed as enabled to every radio below, so switching it off
                // disables all three selectors. Their current selections stay as they are.
                val toggleState = ds.rememberToggleState(
                    state = DSToggleSwitch.State(BankedEWADebugData.isOverrideEnabled),
                )

                // Scrolls vertically because the sections list every constant of three enums plus
                // two None radios, which can run past the screen height. The medium vertical
                // spacing token separates the items.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ds.colors.background.primary.toColor())
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(ds.spacing.vertical.medium),
                ) {
                    // Row that carries the master switch. The switch draws from toggleState.value,
                    // so the onClicked handler must assign a new value for the switch to redraw.
                    ds.ListItem(
                        properties = DSListItem.Properties(
                            density = DSListItem.Density.Condensed,
                            context = DSListItem.ListItemContext.Standalone,
                            rightSlot = DSListItem.RightSlot.ToggleSlot(
                                props = DSToggleSwitch.Properties(),
                                state = toggleState.value,
                                onClicked = {
                                    // The switch hands the state it shows: a tap turns it over.
                                    toggleState.value = it.value.copy(toggleState = !it.value.toggleState)
                                    BankedEWADebugData.isOverrideEnabled = toggleState.value.toggleState
                                },
                            ),
                            rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.Small,
                            content = DSContent.Properties(
                                label = rawData("Override Banked EWA status"),
                            ),
                        ),
                        state = DSListItem.State(),
                    )

                    // Works whatever the override switch shows, because its state does not read
                    // toggleState and it writes cashOutSharedPrefs rather than BankedEWADebugData.
                    // The toast confirms the reset because nothing else on this screen changes.
                    ds.Button(
                        properties = DSButton.Properties(
                            label = rawData("Force LS Fee bottom sheet to show"),
                        ),
                        state = DSButton.State(),
                        onClick = {
                            // Marks the explainer sheet as not yet seen, so the next LBA transfer shows it.
                            SharedPrefsRepositories.cashOutSharedPrefs.hasSeenLsFeeExplainerBottomSheet = false
                            showFragmentToast("LS Fee explainer bottom sheet viewed status reset")
                        },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = ds.spacing.horizontal.large),
                    )

                    /**
                     * Add the status selector
                     */
                    renderSection(
                        ds,
                        rawData("Banked EWA Status"),
                    ) {
                        Column {
                            // remember seeds from BankedEWADebugData.status on the first
                            // composition only, and later recompositions keep the local value. The
                            // onClick below writes both the local state, which triggers
                            // recomposition, and the holder, which keeps the choice for other
                            // code.
                            val status =
                                remember { mutableStateOf(BankedEWADebugData.status) }
                            // Draws one radio per constant in declaration order, labelled with the
                            // constant's name. This section has no None radio, so a status can be
                            // changed here but never cleared.
                            BankedEwaStatus.values().forEach { option ->
                                DS.Radio(
                                    properties = DSRadio.Properties(
                                        contentProperties = DSContent.Properties(
                                            label = rawData(option.name),
                                        ),
                                    ),
                                    state = DSBaseInputControl.State(
                                        selectedStatus =
                                            if (status.value == option) {
                                                // Equality against the remembered value picks the
                                                // radio, and enum constants are distinct, so at most
                                                // one radio is Selected. Example: after a tap on the
                                                // second constant, status.value holds it, that radio
                                                // gets Selected and every other radio gets None.
                                                DSBaseInputControl.SelectedStatus.Selected
                                            } else {
                                                DSBaseInputControl.SelectedStatus.None
                                            },
                                        enabled = toggleState.value.toggleState,
                                    ),
                                    onClick = {
                                        status.value = option
                                        BankedEWADebugData.status = option
                                    },
                                )
                            }
                        }
                    }

                    /**
                     * Add the blocked reason selector
                     */
                    renderSection(ds, rawData("Blocked Reason")) {
                        Column {
                            // The explicit nullable type argument lets this state hold null, which
                            // the None radio below stores and selects on.
                            val blockedReason =
                                remember { mutableStateOf<BankedEwaBlockedReason?>(BankedEWADebugData.blockedReason) }
                            // One radio per blocked reason. Null has no constant, so the extra
                            // None radio after this loop covers it.
                            BankedEwaBlockedReason.values().forEach { option ->
                                DS.Radio(
                                    properties = DSRadio.Properties(
                                        contentProperties = DSContent.Properties(
                                            label = rawData(option.name),
                                        ),
                                    ),
                                    state = DSBaseInputControl.State(
                                        selectedStatus =
                                            if (blockedReason.value == option) {
                                                DSBaseInputControl.SelectedStatus.Selected
                                            } else {
                                                DSBaseInputControl.SelectedStatus.None
                                            },
                                        enabled = toggleState.value.toggleState,
                                    ),
                                    onClick = {
                                        blockedReason.value = option
                                        BankedEWADebugData.blockedReason = option
                                    },
                                )
                            }

                            // Add none option
                            DS.Radio(
                                properties = DSRadio.Properties(
                                    contentProperties = DSContent.Properties(
                                        label = rawData("None"),
                                    ),
                                ),
                                state = DSBaseInputControl.State(
                                    selectedStatus =
                                        if (blockedReason.value == null) {
                                            // None is Selected exactly when the remembered value
                                            // is null, which rules out every constant above, so
                                            // exactly one radio in this section is marked. A tap
                                            // clears both the local state and the holder.
                                            DSBaseInputControl.SelectedStatus.Selected
                                        } else {
                                            DSBaseInputControl.SelectedStatus.None
                                        },
                                    enabled = toggleState.value.toggleState,
                                ),
                                onClick = {
                                    blockedReason.value = null
                                    BankedEWADebugData.blockedReason = null
                                },
                            )
                        }
                    }

                    /**
                     * Add the selector for ineligible reason
                     */
                    renderSection(ds, rawData("Ineligible Reason")) {
                        // Same layout and state handling as the blocked reason section, applied to
                        // BankedEwaIneligibleReason.
                        Column {
                            // Nullable for the same reason as blockedReason: null means no
                            // ineligible reason and maps to the None radio.
                            val ineligibleReason =
                                remember { mutableStateOf<BankedEwaIneligibleReason?>(BankedEWADebugData.ineligibleReason) }
                            BankedEwaIneligibleReason.values().forEach { option ->
                                DS.Radio(
                                    properties = DSRadio.Properties(
                                        contentProperties = DSContent.Properties(
                                            label = rawData(option.name),
                                        ),
                                    ),
                                    state = DSBaseInputControl.State(
                                        selectedStatus = if (ineligibleReason.value == option) {
                                            // Selected only for the constant equal to the
                                            // remembered value, so a null value leaves every radio
                                            // in this loop at None.
                                            DSBaseInputControl.SelectedStatus.Selected
                                        } else {
                                            DSBaseInputControl.SelectedStatus.None
                                        },
                                        enabled = toggleState.value.toggleState,
                                    ),
                                    onClick = {
                                        ineligibleReason.value = option
                                        BankedEWADebugData.ineligibleReason = option
                                    },
                                )
                            }
                            // Add none
                            DS.Radio(
                                properties = DSRadio.Properties(
                                    contentProperties = DSContent.Properties(
                                        label = rawData("None"),
                                    ),
                                ),
                                state = DSBaseInputControl.State(
                                    selectedStatus = if (ineligibleReason.value == null) {
                                        // Null selects this radio. Its onClick writes null to the
                                        // holder, the only way on this screen to clear an
                                        // ineligible reason once one is set.
                                        DSBaseInputControl.SelectedStatus.Selected
                                    } else {
                                        DSBaseInputControl.SelectedStatus.None
                                    },
                                    enabled = toggleState.value.toggleState,
                                ),
                                onClick = {
                                    ineligibleReason.value = null
                                    BankedEWADebugData.ineligibleReason = null
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Declares no members.
     */
    companion object
}
