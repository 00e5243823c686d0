/*
 * Wraps CommuteToWorkLocationScreenContent in themedSurface; no state or callbacks are added at
 * this level.
 */
package com.ralvorio.workinfo.workaddress.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
fun CommuteToWorkLocationSurface() {
    themedSurface {
        CommuteToWorkLocationScreenContent()
    }
}
