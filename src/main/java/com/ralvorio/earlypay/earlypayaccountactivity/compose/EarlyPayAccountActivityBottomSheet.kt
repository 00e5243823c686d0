/*
 * Renders the current paycheck overview as a full-bleed design-system bottom sheet whose
 * visibility follows the state's isBottomSheetShowing flag. Both the footer button and a dismiss
 * gesture send HideBottomSheet through onInteractionEvent, so the sheet closes only once the
 * caller updates that flag. The body stacks label and value rows built by KeyValueRow: earnings
 * since the accrual start date, spent earnings when present, then the available amount below a
 * divider. A preview draws the sheet for each state from the preview provider with a no-op event
 * handler.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose

import com.ralvorio.earlypay.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.earlypayaccountactivity.state.CurrentPaycheckOverview

/**
 * Holds no state of its own, so every value on screen, including whether the sheet shows, comes
 * from the passed CurrentPaycheckOverview.
 */
@Composable
internal fun EarlyPayAccountActivityBottomSheet(
    state: CurrentPaycheckOverview,
    onInteractionEvent: (EarlyPayAccountActivityInteractionEvent) -> Unit,
) {
    // The footer has a single stretched "got it" button, and its click sends the same event as
    // onDismiss, so both ways of closing take one path in the caller.
    DS.Sheet(
        properties = DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.FullBleed,
            footer = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        DSButton.Properties(
                            label = resourceData(id = R.string.got_it),
                            size = DSButton.Size.Large,
                        ),
                        DSButton.State(),
                        onClick = { onInteractionEvent(EarlyPayAccountActivityInteractionEvent.HideBottomSheet) },
                    ),
                ),
                stretched = true,
            ),
        ),
        state = DSSheet.State(showing = state.isBottomSheetShowing),
        onDismiss = { onInteractionEvent(EarlyPayAccountActivityInteractionEvent.HideBottomSheet) },
        titleSlot = {
            Label(
                properties = DSLabel.Properties(
                    stringData = resourceData(R.string.current_paycheck_overview),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                ),
            )
        },
    ) {
        Column(
            modifier = Modifier.padding(horizontal = DS.spacing.layout.horizontal),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The key is a string resource formatted with the accrual start date as its only
            // argument, and the value is the total earnings in cents passed through formatMoney.
            KeyValueRow(
                key = resourceWithArguments(arrayOf(state.earningsAccrualStartDate), R.string.earned_since).build(),
                value = rawData(state.totalEarningsAmountCents.formatMoney()),
            )
            Spacer(modifier = Modifier.height(DS.spacing.stack.small))
            // Only shown when there are spent earnings to report
            state.bottomSheetEarningsSpent?.let { text ->
                KeyValueRow(
                    key = resourceData(R.string.eap_earnings_spent_overview),
                    value = rawData(text),
                )
                // With the spent row present, the gap before the divider is the small spacer plus
                // this medium one, and without it only the small spacer remains.
                Spacer(modifier = Modifier.height(DS.spacing.stack.medium))
            }
            DS.divider()
            Spacer(modifier = Modifier.height(DS.spacing.stack.medium))
            // bottomSheetAvailableAmount is shown as raw text, so it must already be formatted in
            // state.
            KeyValueRow(
                key = resourceData(R.string.available),
                value = rawData(state.bottomSheetAvailableAmount),
            )
            Spacer(modifier = Modifier.height(DS.spacing.stack.medium))
        }
    }
}

/**
 * Lays out one line with the key at the left and the value at the right, both in the same small
 * label typography.
 */
@Composable
private fun KeyValueRow(key: StringData, value: StringData) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = key,
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
            ),
        )
        // A weight of 1f takes all leftover width in the Row and pushes the value to the far edge,
        // and without it the two labels would sit side by side.
        Spacer(modifier = Modifier.weight(1f))
        DS.Label(
            properties = DSLabel.Properties(
                stringData = value,
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
            ),
        )
    }
}

/**
 * Renders the sheet once for each state the provider supplies, inside the design-system preview
 * theme.
 */
@Composable
@DesignSystemPreview
private fun EarlyPayAccountActivityBottomSheetPreview(
    @PreviewParameter(EarlyPayAccountActivityStatePreviewProvider::class) state: CurrentPaycheckOverview,
) {
    PreviewDesignSystemTheme {
        EarlyPayAccountActivityBottomSheet(
            state = state,
            onInteractionEvent = {},
        )
    }
}
