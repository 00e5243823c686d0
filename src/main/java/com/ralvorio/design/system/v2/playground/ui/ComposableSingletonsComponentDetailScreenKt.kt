/*
 * Gathers the component detail screen's back icon and two preview bodies, each built once when the
 * object is first accessed and then shared by every caller.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the component detail screen.
object ComposableSingletonsComponentDetailScreenKt {
    @JvmField
    val backIconContent: ComposableLambda =
        composableLambdaInstance(-84369285, false, ComposableSingletonsComponentDetailScreenKt1.`lambda-1`)

    val buttonPreviewContent: @Composable () -> Unit = ComposableSingletonsComponentDetailScreenKt2.`lambda-2`

    val newComponentPreviewContent: @Composable () -> Unit = ComposableSingletonsComponentDetailScreenKt3.`lambda-3`
}
