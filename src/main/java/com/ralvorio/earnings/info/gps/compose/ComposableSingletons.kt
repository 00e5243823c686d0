/*
 * Holds two prebuilt composable lambdas in singleton objects, so the same lambda instance can be
 * reused rather than rebuilt at each call site.
 */
package com.ralvorio.earnings.info.gps.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

internal object LocationComposeViewScreenKt {
    /**
     * Draws a small left-chevron icon.
     */
    val composable: @Composable DS.() -> Unit = {
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Small,
                icon = DSIcons.Arrows.chevronLeft,
            )
        )
    }
}

internal object LocationComposeViewMainContentKt {
    /**
     * Emits the map section followed by a large vertical gap, as one lazy-list item.
     */
    val composable: @Composable LazyItemScope.() -> Unit = {
        MapSection()
        Spacer(Modifier.height(DS.spacing.vertical.large))
    }
}
