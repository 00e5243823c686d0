/*
 * Renders LivePayJoinInterceptScreen with remembered do-nothing button actions and a plain
 * Modifier, so neither button has any effect.
 */
package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun LivePayJoinInterceptScreenLambda() {
    val primaryButtonAction = remember { {} }
    val secondaryButtonAction = remember { {} }
    LivePayJoinInterceptScreen(
        primaryButtonAction,
        secondaryButtonAction,
        androidx.compose.ui.Modifier,
    )
}
