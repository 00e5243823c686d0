/*
 * Gathers the home screen's title, back navigation icon and three preview bodies, each built once
 * on first access; only the title and the icon are wrapped as ComposableLambda and exposed with
 * @JvmField.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the home screen.
object ComposableSingletonsHomeScreenKt {
    @JvmField
    val titleContent: ComposableLambda =
        composableLambdaInstance(-1469466928, false, ComposableSingletonsHomeScreenKt1.`lambda-1`)

    @JvmField
    val navigationIconContent: ComposableLambda =
        composableLambdaInstance(-1094390034, false, ComposableSingletonsHomeScreenKt2.`lambda-2`)

    /**
     * The three previews below are plain composable functions, read through generated getters.
     */
    val groupCardPreviewContent: @Composable () -> Unit = ComposableSingletonsHomeScreenKt3.`lambda-3`

    val allTabPreviewContent: @Composable () -> Unit = ComposableSingletonsHomeScreenKt4.`lambda-4`

    val searchPreviewContent: @Composable () -> Unit = ComposableSingletonsHomeScreenKt5.`lambda-5`
}
