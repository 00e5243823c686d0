/*
 * Stacks one LivePayWaitlistCardViewPreview per waitlist card model in a single column: loading,
 * error, compact and expanded in-waitlist steps, then compact and expanded off-waitlist steps.
 * Each row makes the same call, so only the model passed in changes from row to row. The column
 * has a light gray background, small padding on the top and both sides, and 16 dp between rows.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel
import com.ralvorio.home.view.levelup.cardproviders.livepay.tile.WaitlistDashboardDestination
import com.ralvorio.network.home.model.ChimeDebitCardDisabledInfoV2

@Composable
fun composePreviewColumn() {
    // The background comes before the padding, so the gray also fills the padded area; there is no
    // bottom padding, and the trailing spacer adds the space below the last card.
    val modifier = Modifier
        .background(Color.LightGray)
        .padding(top = paddingSmall)
        .padding(horizontal = paddingSmall)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Loading and error both pass hasBackgroundStyle = true, so neither row shows these states
        // with that flag set to false.
        ChimeDebitCardDisabledInfoV2.LivePayWaitlistCardViewPreview(LivePayWaitlistCardModel.Loading(hasBackgroundStyle = true))
        ChimeDebitCardDisabledInfoV2.LivePayWaitlistCardViewPreview(LivePayWaitlistCardModel.Error(hasBackgroundStyle = true))
        // The embedded line break forces the compact title to break after "on", and the button
        // leads to the Dashboard destination.
        ChimeDebitCardDisabledInfoV2.LivePayWaitlistCardViewPreview(
            LivePayWaitlistCardModel.LivePayWaitlistStepsCompactContent(
                title = "You're moving up on\nthe waitlist for RalvoRio Card",
                primaryButtonLabel = "Check progress",
                destination = WaitlistDashboardDestination.Dashboard
            )
        )
        // Unlike the compact row, the expanded model also carries a pill label and a description,
        // and its button leads to DirectDepositSetup rather than Dashboard.
        ChimeDebitCardDisabledInfoV2.LivePayWaitlistCardViewPreview(
            LivePayWaitlistCardModel.LivePayWaitlistStepsExpandedContent(
                pillLabel = "RalvoRio Card",
                title = "Moving on up",
                description = "Almost there! Finish your last step by connecting your direct deposit.",
                primaryButtonLabel = "Keep going",
                destination = WaitlistDashboardDestination.DirectDepositSetup
            )
        )
        // The off-waitlist models take a funnel status instead of title text; both rows use
        // Eligible and the same button label, so only the compact or expanded layout differs
        // between them.
        ChimeDebitCardDisabledInfoV2.LivePayWaitlistCardViewPreview(
            LivePayWaitlistCardModel.LivePayOffWaitlistStepsCompactContent(
                funnelStatus = CardFunnelStatus.Eligible,
                primaryButtonLabel = "Get Ralvorio Card"
            )
        )
        ChimeDebitCardDisabledInfoV2.LivePayWaitlistCardViewPreview(
            LivePayWaitlistCardModel.LivePayOffWaitlistStepsExpandedContent(
                funnelStatus = CardFunnelStatus.Eligible,
                primaryButtonLabel = "Get Ralvorio Card"
            )
        )

        // spacedBy also puts 16 dp before this spacer, so the last card ends 32 dp (16 gap plus 16
        // spacer) above the column's bottom edge.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
