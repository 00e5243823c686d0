/*
 * Holds, in a private object, a composable lambda that passes screenLambda as the content of
 * themedSurface.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

private object BankExplainV2ScreenSurfaceLambda {
    val lambda: @Composable () -> Unit = {
        themedSurface(
            content = screenLambda,
        )
    }
}
