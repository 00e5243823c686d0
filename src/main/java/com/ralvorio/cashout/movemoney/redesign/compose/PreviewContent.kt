package com.ralvorio.cashout.movemoney.redesign.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

/** Draws preview content on the design system's themed surface. */
@Composable
internal fun PreviewContent(content: @Composable () -> Unit) {
    themedSurface(content = content)
}
