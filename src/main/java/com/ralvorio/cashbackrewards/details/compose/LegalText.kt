/*
 * Shows a legal string as extra-small design-system content text, pushed down from the content
 * above by the theme's large top padding.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun LegalText(
    text: String,
    modifier: Modifier = Modifier,
) {
    val spacing = DS.spacing
    // The padding is appended to the caller's modifier, so the caller's own modifiers apply first.
    DS.ContentV2(properties = DSContentV2.Properties(
            size = DSContentV2.Size.XS,
            label = rawData(text),
        ),
        modifier = modifier.padding(top = spacing.padding.large),
    )
}
