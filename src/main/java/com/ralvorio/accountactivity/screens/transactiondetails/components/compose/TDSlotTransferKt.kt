/*
 * Renders a transfer's progress as a tile with an optional centered status title above a four-step
 * horizontal tracker, driven by the status, eta and per-step date and time lists of a
 * TDSlotTransfer.State. The composable asks statusTitle for the header, then builds each step by
 * index through stepItem. stepItem takes the marker from stepStatuses, and the label and
 * description from stepLabels and stepStatuses via stepContent. Both tables are keyed by the same
 * eight statuses and hold four entries each, one per step index, so a new status or step must be
 * added to both and to the hard-coded indices 0 to 3.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer.Status.ActionNeeded
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer.Status.Complete
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer.Status.InReview
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer.Status.LsFailedNotSent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer.Status.LsFailedSent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer.Status.Processed
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer.Status.Sent
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDSlotTransfer.Status.VerifyingDebit
import com.ralvorio.design_system.components.containers.steps.DSSteps
import com.ralvorio.design_system.components.containers.steps.Steps
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

/**
 * Matched exactly and case-sensitively against the eta, so "today" selects the relative wording
 * while "Today" or a formatted date falls to the absolute one.
 */
private val relativeDayWords = setOf("yesterday", "today", "tomorrow")

/**
 * Builds the title shared by Sent, VerifyingDebit and Processed: the eta is always the sole format
 * argument and only the resource id changes, so eta "tomorrow" fills the relative sent string with
 * "tomorrow".
 */
private fun dateLabel(eta: String): StringData =
    resourceWithArguments(
            arrayOf(eta),
            id =
                if (eta in relativeDayWords) R.string.label_td_slot_sent_relative
                else R.string.label_td_slot_sent_absolute,
    ).build()

/**
 * The modifier is applied to the inner column, not to the tile; with showHeader left at its
 * default of false only the step tracker is drawn.
 */
@Composable
internal fun TDSlotTransfer(
    modifier: Modifier = Modifier,
    state: TDSlotTransfer.State,
    showHeader: Boolean = false,
) = DS.Tile(properties = DSTile.Properties()) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (showHeader) {
            // Header text comes from statusTitle, so it follows the same relative or absolute
            // wording rules; the bottom padding separates it from the tracker.
            DS.ContentV2(properties =
                    DSContentV2.Properties(
                        size = DSContentV2.Size.XL,
                        alignment = DSLabel.Alignment.Center,
                        label = statusTitle(state),
                    ),
                modifier = Modifier.padding(bottom = DS.spacing.vertical.medium),
            )
        }
        // Exactly four steps are built, indices 0 to 3, matching the four entries in each list of
        // stepLabels and stepStatuses; any other index makes stepItem throw.
        DS.Steps(properties =
                DSSteps.Properties(
                    type = DSSteps.Type.HorizontalLabels,
                    stepItems =
                        listOf(
                            stepItem(0, state),
                            stepItem(1, state),
                            stepItem(2, state),
                            stepItem(3, state),
                        ),
                ),
        )
    }
}

/**
 * Label resource per step index for each status. Only ActionNeeded and InReview use a different
 * second label; the other six statuses share the same four labels, so on screen they differ only
 * through stepStatuses and the title.
 */
private val stepLabels =
    mapOf(
        ActionNeeded to
            listOf(
                R.string.label_td_slot_step_requested,
                R.string.label_td_slot_step_action_needed,
                R.string.label_td_slot_step_processing,
                R.string.label_td_slot_step_cleared,
            ),
        InReview to
            listOf(
                R.string.label_td_slot_step_requested,
                R.string.label_td_slot_step_reviewing,
                R.string.label_td_slot_step_processing,
                R.string.label_td_slot_step_cleared,
            ),
        Sent to
            listOf(
                R.string.label_td_slot_step_requested,
                R.string.label_td_slot_step_requested_later_date,
                R.string.label_td_slot_step_processing,
                R.string.label_td_slot_step_cleared,
            ),
        LsFailedNotSent to
            listOf(
                R.string.label_td_slot_step_requested,
                R.string.label_td_slot_step_requested_later_date,
                R.string.label_td_slot_step_processing,
                R.string.label_td_slot_step_cleared,
            ),
        LsFailedSent to
            listOf(
                R.string.label_td_slot_step_requested,
                R.string.label_td_slot_step_requested_later_date,
                R.string.label_td_slot_step_processing,
                R.string.label_td_slot_step_cleared,
            ),
        Processed to
            listOf(
                R.string.label_td_slot_step_requested,
                R.string.label_td_slot_step_requested_later_date,
                R.string.label_td_slot_step_processing,
                R.string.label_td_slot_step_cleared,
            ),
        VerifyingDebit to
            listOf(
                R.string.label_td_slot_step_requested,
                R.string.label_td_slot_step_requested_later_date,
                R.string.label_td_slot_step_processing,
                R.string.label_td_slot_step_cleared,
            ),
        Complete to
            listOf(
                R.string.label_td_slot_step_requested,
                R.string.label_td_slot_step_requested_later_date,
                R.string.label_td_slot_step_processing,
                R.string.label_td_slot_step_cleared,
            ),
    )

/**
 * Marker per step index for each status, read by stepStatus for the marker and by stepContent to
 * decide whether a step shows its date and time. For example Sent and LsFailedSent complete the
 * first three steps and leave the last IncompleteChecked, while ActionNeeded shows its second step
 * as Paused and InReview as Current.
 */
private val stepStatuses =
    mapOf(
        ActionNeeded to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Paused,
                DSSteps.StepItem.Status.IncompleteChecked,
                DSSteps.StepItem.Status.IncompleteChecked,
            ),
        InReview to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Current,
                DSSteps.StepItem.Status.IncompleteChecked,
                DSSteps.StepItem.Status.IncompleteChecked,
            ),
        Sent to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.IncompleteChecked,
            ),
        LsFailedNotSent to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.IncompleteChecked,
                DSSteps.StepItem.Status.IncompleteChecked,
            ),
        LsFailedSent to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.IncompleteChecked,
            ),
        Processed to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.IncompleteChecked,
                DSSteps.StepItem.Status.IncompleteChecked,
            ),
        VerifyingDebit to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.IncompleteChecked,
                DSSteps.StepItem.Status.IncompleteChecked,
            ),
        Complete to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
            ),
    )

/**
 * Not private, so it can be reused outside this file. Each status maps to exactly one title, and
 * date-based titles receive the eta as their argument, with the relative or absolute variant
 * chosen through relativeDayWords. Because the when is an expression over the statuses, adding a
 * status requires a branch here.
 */
fun statusTitle(state: TDSlotTransfer.State): StringData =
    when (state.status) {
        // Both in-progress statuses use fixed titles and ignore eta.
        ActionNeeded -> resourceData(R.string.label_td_slot_status_action_needed)
        InReview -> resourceData(R.string.label_td_slot_status_in_review)
        Sent -> dateLabel(state.eta)
        // Both failure statuses produce the same retry title, so on screen they differ only in
        // their markers: the third step is complete for LsFailedSent but not for LsFailedNotSent.
        LsFailedNotSent ->
            resourceWithArguments(
                    arrayOf(state.eta),
                    id =
                        if (state.eta in relativeDayWords) R.string.label_td_slot_retry_relative
                        else R.string.label_td_slot_retry_absolute,
            ).build()
        LsFailedSent ->
            resourceWithArguments(
                    arrayOf(state.eta),
                    id =
                        if (state.eta in relativeDayWords) R.string.label_td_slot_retry_relative
                        else R.string.label_td_slot_retry_absolute,
            ).build()
        // Same title as Sent, though the markers differ: VerifyingDebit and Processed stop after
        // the second step while Sent also completes the third.
        VerifyingDebit -> dateLabel(state.eta)
        Processed -> dateLabel(state.eta)
        // Completed wording, relative for the three day words and absolute otherwise.
        Complete ->
            resourceWithArguments(
                    arrayOf(state.eta),
                    id =
                        if (state.eta in relativeDayWords) R.string.label_td_slot_completed_relative
                        else R.string.label_td_slot_completed_absolute,
            ).build()
    }

/**
 * Returns null only when the status has no entry in stepLabels; an index past the end of the list
 * throws instead, since the list get is not null-safe. The description is set for every step whose
 * marker is not IncompleteChecked.
 */
private fun stepContent(i: Int, state: TDSlotTransfer.State) =
    stepLabels[state.status]?.get(i)?.let { label ->
        DSContent.Properties(
            size = DSContent.Size.Small,
            label = resourceData(label),
            // Steps not yet reached show no date and time
            description =
                if (stepStatuses[state.status]?.get(i) != DSSteps.StepItem.Status.IncompleteChecked) {
                    // Requires stepDate and stepTime to have an entry at i for each reached step.
                    // The date's first character is upper-cased and the time goes on a second
                    // line, so date "today" and time "9:41 AM" render as "Today" over "9:41 AM".
                    rawData("${state.stepDate[i].replaceFirstChar { it.uppercase() }}\n${state.stepTime[i]}")
                } else {
                    null
                },
        )
    }

/**
 * Falls back to IncompleteChecked when the status is missing from stepStatuses; the list get still
 * throws for an index past its end.
 */
private fun stepStatus(i: Int, state: TDSlotTransfer.State) =
    stepStatuses[state.status]?.get(i) ?: DSSteps.StepItem.Status.IncompleteChecked

/**
 * Maps the index to the step's position: 0 is First, 1 and 2 are Middle, 3 is Last, all
 * horizontal. Marker and content are looked up with the same index, so they always describe the
 * same step.
 */
private fun stepItem(i: Int, state: TDSlotTransfer.State) =
    when (i) {
        0 ->
            DSSteps.StepItem.Properties(
                orientation = DSSteps.StepItem.Orientation.Horizontal,
                order = DSSteps.StepItem.Order.First,
                status = stepStatus(i, state),
                content = stepContent(i, state),
            )
        1,
        2 ->
            DSSteps.StepItem.Properties(
                orientation = DSSteps.StepItem.Orientation.Horizontal,
                order = DSSteps.StepItem.Order.Middle,
                status = stepStatus(i, state),
                content = stepContent(i, state),
            )
        3 ->
            DSSteps.StepItem.Properties(
                orientation = DSSteps.StepItem.Orientation.Horizontal,
                order = DSSteps.StepItem.Order.Last,
                status = stepStatus(i, state),
                content = stepContent(i, state),
            )
        else -> throw IndexOutOfBoundsException()
    }
