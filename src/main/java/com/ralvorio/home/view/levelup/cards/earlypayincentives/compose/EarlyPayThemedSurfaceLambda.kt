/*
 * Holds a composable lambda that passes EarlyPayCardContentLambda to themedSurface as its content,
 * nesting the incentive card inside that surface.
 */
package com.ralvorio.home.view.levelup.cards.earlypayincentives.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

internal val EarlyPayThemedSurfaceLambda: @Composable () -> Unit = {
    themedSurface(content = EarlyPayCardContentLambda)
}
