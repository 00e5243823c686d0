/*
 * Shows the fixed heading text "Activation Tiles" as a design-system label.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

internal object PageHeaderLambda {
    @Composable
    operator fun invoke(ds: DS) {
        // The text is wrapped with rawData and passed in through DSLabel.Properties, the form
        // DS.Label takes here.
        DS.Label(

            properties = DSLabel.Properties(

                stringData = rawData(

                    value = "Activation Tiles",
                ),
            ),
        )
    }
}
