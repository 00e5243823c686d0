/*
 * Gathers the component group screen's back icon and two preview bodies, one with three Actions
 * entries and one with no entries, each built once on first access.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the component group screen.
object ComposableSingletonsComponentGroupScreenKt {
    /**
     * Wraps this screen's own back-arrow lambda rather than the detail screen's one.
     */
    @JvmField
    val backIconContent: ComposableLambda =
        composableLambdaInstance(747987660, false, ComposableSingletonsComponentGroupScreenKt1.`lambda-1`)

    val actionsPreviewContent: @Composable () -> Unit = ComposableSingletonsComponentGroupScreenKt2.`lambda-2`

    val emptyPreviewContent: @Composable () -> Unit = ComposableSingletonsComponentGroupScreenKt3.`lambda-3`
}
