/*
 * Shows a fixed-height tile telling the user their card is on the way. The estimated arrival date
 * is inserted into a string resource, with a square icon to its right.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R

@Composable
internal fun OnTheWayTile(
    estimatedArrivalDate: String,
) {
    // With testTagsAsResourceId on, the test tag is exposed as a resource ID so view-based UI
    // tools can find the container. Setting mergeDescendants to false keeps the children's
    // semantics separate.
    val modifier =
        Modifier
            .fillMaxWidth(1f)
            .height(120.dp)
            .padding(horizontal = DS.tokens.global.spacing.space24)
            .semantics(mergeDescendants = false) { this.testTagsAsResourceId = true }
            .testTag("TEST_TAG_ON_THE_WAY_TILE_CONTAINER")

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The date is the only format argument given to your_card_on_the_way. Weight 1f gives the
        // label whatever width the 120dp icon leaves in the padded row.
        ActivationLabel(
            specs = resourceWithArguments(arguments = arrayOf(estimatedArrivalDate), id = R.string.your_card_on_the_way).build(),
            modifier =
                Modifier
                    .weight(1f),
        )

        // The icon is as tall as the 120dp row and adds no padding of its own, so it fills the
        // row's height exactly.
        ActivationIcon(modifier = Modifier.size(120.dp))
    }
}
