/*
 * Renders the debit card message title as large, horizontally padded content, passing "Learn more"
 * text and onLearnMore to the design-system annotation helper.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.annotatedWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState
import com.ralvorio.ui.util.style.toAnnotatedString

@Composable
private fun AnimatedVisibilityScope.TileBodySlotContentLambda(
    state: DebitCardViewState,
    onLearnMore: () -> Unit,
) {
    // Each step is a safe call, so a null messageTitle gives a null label instead of throwing; the
    // current Context is read because the title conversion takes one.
    val annotatedWithDefaultStyle =
        state.messageTitle
            ?.toAnnotatedString(LocalContext.current)
            ?.annotatedWithDefaultStyle(
                text = "Learn more",
                onClick = onLearnMore,
            )?.build()
    // Content is rendered even when the label is null; horizontal padding comes from the theme's
    // content spacing.
    DS.renderContent(
        properties =
            DSContent.Properties(
                size = DSContent.Size.Large,
                label = annotatedWithDefaultStyle,
            ),
        modifier = Modifier.padding(horizontal = DS.spacing.content.horizontal),
    )
}
