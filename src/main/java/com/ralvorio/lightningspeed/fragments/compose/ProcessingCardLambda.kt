/*
 * Shows a large loader centred above a centred label, the label being the entry of items at the
 * shared step index; the step timer moves that index forward and stops it at items.size - 1.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

@Composable
private fun ProcessingCardLambda(
    items: List<StringData>,
    stepIndex: MutableIntState,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DS.Loader(properties =
                DSLoader.Properties(
                    size = DSLoader.Size.Large,
                ),
        )
        // Reading intValue subscribes this composable to the index, so each step recomposes it
        // with the next label; an empty items list throws here.
        DS.ContentV2(properties =
                DSContentV2.Properties(
                    alignment = DSLabel.Alignment.Center,
                    label = items[stepIndex.intValue],
                ),
        )
    }
}
