/*
 * Home screen title text styled from the design tokens, using the primary foreground color and the
 * h3 header style.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.ralvorio.design.system.v2.DSV2

internal object ComposableSingletonsHomeScreenKt1 {
    /**
     * The tokens are read inside the lambda, so they are resolved during composition, not when the
     * object is created.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "Design System Playground",
            color = DSV2.Tokens.colors.fg.primary.resolve(),
            style = DSV2.Tokens.typography.header.h3.toTextStyle()
        )
    }
}
