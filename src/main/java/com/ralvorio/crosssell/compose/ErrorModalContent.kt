/*
 * Lays out the payoff error message as a single design-system content block. The block sits inside
 * a column padded horizontally by the design-system spacing.
 */
package com.ralvorio.crosssell.compose

import com.ralvorio.crosssell.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
private fun ErrorModalContent() {
    Column(
        modifier = Modifier.padding(horizontal = DS.spacing.padding.horizontal),
    ) {
        // The description is read from a string resource rather than a literal, so it follows the
        // app's resource lookup.
        DS.ContentV2(properties = DSContentV2.Properties(
                description = resourceData(R.string.cross_sell_payoff_error_message),
            ),
        )
    }
}
