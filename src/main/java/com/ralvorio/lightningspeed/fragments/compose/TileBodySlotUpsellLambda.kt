/*
 * Renders the upsell title as large content with the theme's horizontal padding, like the message
 * content, but with no click action attached.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState
import com.ralvorio.ui.util.style.toAnnotatedString

@Composable
private fun AnimatedVisibilityScope.TileBodySlotUpsellLambda(
    state: DebitCardViewState,
) {
    // A null upsellTitle short-circuits the chain and yields a null label; otherwise the title
    // becomes an annotated string using the current Context, then the design system's annotated
    // data.
    val annotatedData =
        state.upsellTitle
            ?.toAnnotatedString(
                context = LocalContext.current,
            )?.annotatedData()
    DS.renderContent(
        properties =
            DSContent.Properties(
                size = DSContent.Size.Large,
                label = annotatedData,
            ),
        modifier = Modifier.padding(horizontal = DS.spacing.content.horizontal),
    )
}
