/*
 * Renders the tracking-options section: a divider, a heading block, then one row per tracking
 * source (email, location, and, when available, motion and Bluetooth). Each row gets an icon,
 * texts, a status tag derived from that source's EarningState, and a click handler. The handler
 * sends an EarningsTrackingEvent carrying the current state of that source. buildStatusTag maps
 * each state to a tag or to no tag.
 */
package com.ralvorio.earnings.tracking.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earnings.tracking.ui.EarningState
import com.ralvorio.earnings.tracking.ui.EarningsTrackingState
import androidx.compose.material.Divider

/**
 * All data comes from trackingState and all actions go out through interactionEvent, so the caller
 * owns any change that a click causes.
 */
@Composable
fun TrackingOptions(
    trackingState: EarningsTrackingState,
    interactionEvent: (EarningsTrackingEvent) -> Unit
) {
    val label = resourceData(2131953943)
    val description = resourceData(2131953926)

    Column {
        Divider(Modifier.height(DS.spacing.divider.height))
        DS.ContentV2(DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                appearance = DSContentV2.Appearance.Fill,
                label = label,
                description = description
            ),
            modifier = Modifier.fillMaxWidth(1f).padding(horizontal = DS.sizing.standard.medium, vertical = DS.spacing.vertical.large)
        )

        TrackingOptionWithButton(
            icon = ofResource(2131232083),
            description = resourceData(2131953918),
            actionText = resourceData(2131957091),
            icActionClicked = remember(interactionEvent, trackingState) {
                { interactionEvent(EarningsTrackingEvent.EmailClicked(trackingState.emailState)) }
            },
            statusTag = buildStatusTag(trackingState.emailState)
        )

        TrackingOptionWithButton(
            icon = ofResource(2131233142),
            description = resourceData(2131953922),
            actionText = resourceData(2131953930),
            icActionClicked = remember(interactionEvent, trackingState) {
                { interactionEvent(EarningsTrackingEvent.LocationClicked(trackingState.locationState)) }
            },
            statusTag = buildStatusTag(trackingState.locationState)
        )

        // Motion and Bluetooth rows appear only when the state marks them available; email and
        // location rows are always shown.
        if (trackingState.isMotionAvailable) {
            TrackingOptionWithButton(
                icon = ofResource(2131233183),
                description = resourceData(2131953988),
                actionText = resourceData(2131953989),
                icActionClicked = remember(interactionEvent, trackingState) {
                    { interactionEvent(EarningsTrackingEvent.MotionClicked(trackingState.motionState)) }
                },
                statusTag = buildStatusTag(trackingState.motionState)
            )
        }

        if (trackingState.isBluetoothAvailable) {
            TrackingOptionWithButton(
                icon = ofResource(2131232080),
                description = resourceData(2131953985),
                actionText = resourceData(2131952939),
                icActionClicked = remember(trackingState, interactionEvent) {
                    { interactionEvent(EarningsTrackingEvent.BluetoothClicked(trackingState.bluetoothState)) }
                },
                statusTag = buildStatusTag(trackingState.bluetoothState)
            )
        }
    }
}

/**
 * Maps a source's state to its row tag: ACTIVE gives a label tag with no color set,
 * NEEDS_ATTENTION gives a yellow label tag, and ADD gives null, so that row shows no tag.
 */
fun buildStatusTag(state: EarningState): DSContentV2.ContentButton.StatusTag? {
    // Both tags are built on every call, though only one of them is returned.
    val activeTag = DSContentV2.ContentButton.StatusTag(
        DSTagInformative.Properties(
            type = DSTagInformative.Type.Label(
                label = resourceData(2131952325)
            )
        )
    )
    val attentionTag = DSContentV2.ContentButton.StatusTag(
        DSTagInformative.Properties(
            type = DSTagInformative.Type.Label(
                label = resourceData(2131955298)
            ),
            color = DSTagInformative.Color.Yellow()
        )
    )

    // The when covers every enum value with no else branch, so adding an EarningState value stops
    // compilation here until it is handled.
    return when (state) {
        EarningState.ACTIVE -> activeTag
        EarningState.NEEDS_ATTENTION -> attentionTag
        EarningState.ADD -> null
    }
}
