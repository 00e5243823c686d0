/*
 * Preview body that renders one group card for the Actions group, passing 5 and a no-op callback.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable

import com.ralvorio.design.system.v2.playground.models.ComponentGroup

internal object ComposableSingletonsHomeScreenKt3 {
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        ComponentGroupCard(ComponentGroup.ACTIONS, 5, {})
    }
}
