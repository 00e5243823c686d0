/*
 * Shows the bullets first, then a horizontally scrolling row of small secondary buttons with one
 * button per informative action. onEvent is passed on only to Bullets.
 */
package com.ralvorio.marketplace.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.ui.model.Bullet
import com.ralvorio.marketplace.ui.model.InformativeAction

@Composable
internal fun PromoStandardContent(
    bullets: List<Bullet>,
    informativeActions: List<InformativeAction>,
    onEvent: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Bullets(bullets, onEvent)
        // The row fills the column's width and puts md inline spacing between buttons. An empty
        // informativeActions list gives an empty row below the bullets.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.inline.md)
        ) {
            // No key is given, so each item is identified by its position in the list.
            items(informativeActions) { item ->
                // Informative actions are shown without a click action.
                DS.Button(
                    properties = DSButton.Properties(
                        label = item.text.rawData(),
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Secondary
                    ),
                    state = DSButton.State(),
                    onClick = {}
                )
            }
        }
    }
}
