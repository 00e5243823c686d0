/*
 * Preview body that shows the group screen for the Artwork group with an empty list, covering the
 * case with no components, and uses no-op callbacks.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable

import com.ralvorio.design.system.v2.playground.models.ComponentGroup

internal object ComposableSingletonsComponentGroupScreenKt3 {
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        ComponentGroupScreenContent(ComponentGroup.ARTWORK, emptyList(), {}, {})
    }
}
