/*
 * Places the JarClosureSurfaceLambda sample screen inside themedSurface as that call's content
 * lambda.
 */
package com.ralvorio.savingsv2.jarclosure.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

internal object SurfaceWrapperLambda {

    @Composable
    fun invoke() {
        themedSurface {
            JarClosureSurfaceLambda.invoke()
        }
    }
}
