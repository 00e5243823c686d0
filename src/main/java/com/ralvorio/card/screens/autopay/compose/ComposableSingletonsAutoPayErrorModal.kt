/*
 * Holds one stored composable lambda that renders a DS content block holding only a description
 * string.
 */
package com.ralvorio.card.screens.autopay.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The lambda is created once at file level, so every caller reuses the same instance. The label is
 * null, and the description comes from a fixed resource identifier.
 */
internal val composableLambda: @Composable () -> Unit = {
    DS.renderContent(
        properties = DSContent.Properties(
            label = null,
            description = resourceData(2131955340)
        )
    )
}
