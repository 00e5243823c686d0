/*
 * Wraps a single label in a box that spans the parent's width, insets it by equal amounts on both
 * sides, and pins it to the top-start corner.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.maxreveal.MaxRevealViewState

/**
 * Welcome headline in the small marketing display style, taken from the title text and inset
 * by the xxl gap on both sides.
 */
@Composable
internal fun AnimatedVisibilityScope.WelcomeTextV2Content(
    viewContent: MaxRevealViewState.Content
) =
    Box(
        modifier = Modifier
            .run {
                // Width is filled first, so the padding below insets the label within that full
                // width instead of adding to it.
                this.fillMaxWidth(1F)
            }
            .run {
                // Start and end follow the layout direction, and because both values are equal the
                // result looks the same in either direction.
                padding(
                    start = DS.spacing.gap.xxl,
                    end = DS.spacing.gap.xxl
                )
            },
        contentAlignment = androidx.compose.ui.Alignment.TopStart,
    ) {
        // No colour argument is passed here, unlike in the tap-to-continue label.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = viewContent.stringResources.titleText.rawData(),
                typography = DSLabel.Typography.Marketing.Display(
                    size = DSLabel.Typography.Marketing.Display.Size.Small
                )
            )
        )
    }
