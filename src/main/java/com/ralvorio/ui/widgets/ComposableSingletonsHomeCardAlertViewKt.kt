/*
 * Holds one composable lambda instance that wraps HomeCardAlertCloseIcon's content under a fixed
 * key, with tracking set to false.
 */
package com.ralvorio.ui.widgets

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsHomeCardAlertViewKt {

    val homeCardAlertLambda: ComposableLambda = composableLambdaInstance(
        -1976052220,
        false,
        HomeCardAlertCloseIcon.instance
    )
}
