/*
 * Renders one waitlist step as a full-width, horizontally padded column: a medium label with the
 * step title, then possibly a start button. Both the title and the event the button sends are
 * chosen by matching productProgressInfo.title. Each match has a DirectDeposit case, a WorkDetails
 * case and a fallback for any other title. Clicks are not handled here; they are only passed up
 * through onInteractionEvent.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.card.R
import com.ralvorio.card.screens.waitlist.events.FMSSource
import com.ralvorio.card.screens.waitlist.events.FunnelStartSource
import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardInteractionEvent
import com.ralvorio.card.screens.waitlist.states.ProductProgressInfo
import com.ralvorio.card.screens.waitlist.states.ProgressInfoTitle
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

/**
 * One step of the waitlist dashboard: its title (the cash-out step may carry its own), then, until the step is done
 * and while it is not locked, the button that starts its funnel (the account step resumes its own).
 */
@Composable
fun ProductProgressIndicator(
    productProgressInfo: ProductProgressInfo,
    cashOutTileTitle: String?,
    onInteractionEvent: (WaitlistDashboardInteractionEvent) -> Unit,
) {
    // DirectDeposit carries its own title text. WorkDetails uses cashOutTileTitle when it is
    // non-null and the work-details string otherwise; for example, a null cashOutTileTitle shows
    // the resource text. Every other title falls back to the account-step string.
    val title = when (val stepTitle = productProgressInfo.title) {
        is ProgressInfoTitle.DirectDeposit -> stepTitle.title
        ProgressInfoTitle.WorkDetails -> cashOutTileTitle ?: stringResource(R.string.waitlist_step_work_details)
        else -> stringResource(R.string.waitlist_step_ralvorio_account)
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = DS.spacing.gap.xl),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium)
    ) {
        DS.Label(DSLabel.Properties(
            stringData = stringData(title),
            typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
        ))
        // The button appears only when both flags are false, so a finished step or a locked step
        // renders just the label.
        if (!productProgressInfo.hasFinishedFunnel && !productProgressInfo.isLocked) {
            // The event is picked during composition, and the click lambda only forwards it. Any
            // title other than the two named cases sends a resume event rather than a start event,
            // even though every button shows the same start label.
            val event = when (productProgressInfo.title) {
                is ProgressInfoTitle.DirectDeposit -> WaitlistDashboardInteractionEvent.OnStartClicked(FunnelStartSource.EARLY_PAY)
                ProgressInfoTitle.WorkDetails -> WaitlistDashboardInteractionEvent.OnStartClicked(FunnelStartSource.CASH_OUT)
                else -> WaitlistDashboardInteractionEvent.OnResumeClicked(FMSSource.RALVORIO_ACCOUNT)
            }
            DS.Button(
                DSButton.Properties(stringData(R.string.waitlist_step_start), DSButton.Size.Medium),
                DSButton.State(),
                onClick = { onInteractionEvent(event) }
            )
        }
    }
}
