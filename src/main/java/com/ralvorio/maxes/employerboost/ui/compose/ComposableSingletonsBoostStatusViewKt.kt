/*
 * Holds composable lambdas as object properties, with `zero` as the entry point that renders
 * `surfaceContent` inside `themedSurface`. The result is one horizontal row showing two
 * MaxBoostButton instances side by side.
 */
package com.ralvorio.maxes.employerboost.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface

/**
 * Preview content for the boost status button, wrapped in a themed surface.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsBoostStatusViewKt {
    /**
     * The row is left-aligned and its children are vertically centred, so the two buttons line up
     * on a shared middle line.
     */
    val surfaceContent: @Composable () -> Unit =
        {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The two calls differ only in the third argument (false here, true below), so
                // both values of that flag are visible together.
                MaxBoostButton(false, "$100", false, {})
                MaxBoostButton(false, "$100", true, {})
            }
        }

    /**
     * Renders nothing on its own: it passes `surfaceContent` as the content of the themed surface.
     */
    val `zero`: @Composable () -> Unit =
        {
            themedSurface(content = surfaceContent)
        }
}
