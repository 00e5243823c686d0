package com.ralvorio.earnings.gpsvalueprops.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface

// Shows the view content inside a full-size themed surface
private val themedSurfaceContent: @Composable () -> Unit = {
    themedSurface(modifier = Modifier.fillMaxSize(1f), content = viewContent)
}
