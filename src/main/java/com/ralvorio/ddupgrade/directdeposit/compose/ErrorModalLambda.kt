/*
 * Renders a single design-system content block whose description is a string resource, centred
 * horizontally in a top-aligned column.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

internal object ErrorModalLambda {
    @Composable
    fun invoke() {
        // The horizontal inset comes from DS.spacing, so changing the theme's content spacing also
        // moves this text.
        Column(
            modifier =
                Modifier.padding(
                    horizontal = DS.spacing.content.horizontal,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the description property is set, so the other content properties keep their
            // defaults, and the text is looked up through resourceData by its resource id.
            DS.ContentV2(
                properties =
                    DSContentV2.Properties(
                        description =
                            resourceData(2131954191),
                    ),
            )
        }
    }
}
