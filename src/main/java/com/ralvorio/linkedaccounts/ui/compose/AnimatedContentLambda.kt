/*
 * Draws a string as an extra-small design-system content label, meant to be called inside an
 * animated content transition that supplies the scope.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun AnimatedContentLambda(
    scope: AnimatedContentScope,
    targetNumber: String,
) {
    // The label is targetNumber exactly as given, converted to string data with no formatting.
    DS.renderContent(
        properties = DSContent.Properties(
            size = DSContent.Size.XS,
            label = targetNumber.toStringData(),
        ),
    )
}
