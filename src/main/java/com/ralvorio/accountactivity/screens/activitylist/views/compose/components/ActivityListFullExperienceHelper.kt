/*
 * Renders the full-experience hero card. It draws nothing unless the experience is FullExperience.
 * Otherwise it shows an optional cash label, net earnings under a fixed resource label, and a
 * spent label when one exists.
 */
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
    val experience = activityHeroCardDetails.experience as? ActivityHeroCardExperience.FullExperience
        ?: return

    Column {
        activityHeroCardDetails.cash?.let {
            DisplayCashLabel(it, Modifier.padding(bottom = ItemSpacing))
        }
        // Unlike the basic experience, this label reads no text override and has no bottom
        // padding. The spent label below supplies the gap with its own top padding.
        DisplayStreamingEarningsLabel(
            streamingEarningsDto = activityHeroCardDetails.earningsStreamingEarnings,
            contentLabel = stringResource(id = R.string.accountactivity_screens_activitylist_views_net_earnings),
            earnings = experience.netEarnings
        )
        // When earningsSpent is null or empty, the spent row and its top spacing are both left
        // out.
        if (!experience.earningsSpent.isNullOrEmpty()) {
            DisplayEarningsSpentLabel(
                earningsSpent = experience.earningsSpent,
                modifier = Modifier.padding(top = ItemSpacing)
            )
        }
    }
}
