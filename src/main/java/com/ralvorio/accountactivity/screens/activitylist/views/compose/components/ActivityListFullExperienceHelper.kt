package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.accountactivity.R
import com.ralvorio.core.design.compose.ui.theme.ItemSpacing

@Composable
fun ActivityListFullExperience(activityHeroCardDetails: ActivityHeroCardDetails) {
    // Renders nothing unless the content is FullExperience.
    val experience = activityHeroCardDetails.content as? ActivityHeroCardExperience.FullExperience
        ?: return

    Column {
        activityHeroCardDetails.cashLabel?.let {
            displayCashLabel(it, Modifier.padding(bottom = ItemSpacing))
        }
        // No bottom padding here; the gap below comes from the spent label's top padding.
        displayStreamingEarningsLabel(
            streamingEarningsLabel = activityHeroCardDetails.streamingEarningsAmount,
            datePattern = stringResource(id = R.string.accountactivity_screens_activitylist_views_net_earnings),
            earningsTextValue = experience.netEarnings
        )
        // A null or empty earningsSpent drops the label entirely, so no padding is left under net
        // earnings.
        if (!experience.earningsSpent.isNullOrEmpty()) {
            displayEarningsSpentLabel(
                earningsSpent = experience.earningsSpent,
                Modifier.padding(top = ItemSpacing)
            )
        }
    }
}
