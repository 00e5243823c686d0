/*
 * Renders LivePayInterceptScreen with the same resource ids and subtitle that the ResumeInitial
 * scenario uses, plus do-nothing button actions and a plain Modifier.
 */
package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.design_system.resources.resourceData

@Composable
private fun LivePayInterceptScreenLambda() {
    val subtitle = resourceData(2131954982)
    // remember keeps one lambda instance across recompositions.
    val primaryButtonAction = remember { {} }
    val secondaryButtonAction = remember { {} }
    LivePayInterceptScreen(
        2131954985,
        2131954986,
        2131954983,
        2131954984,
        subtitle,
        primaryButtonAction,
        secondaryButtonAction,
        androidx.compose.ui.Modifier,
    )
}
