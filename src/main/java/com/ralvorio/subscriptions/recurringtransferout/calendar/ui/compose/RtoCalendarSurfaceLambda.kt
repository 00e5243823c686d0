package com.ralvorio.subscriptions.recurringtransferout.calendar.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

// Shows the sample calendar content on a themed surface.
@Composable
internal fun RtoCalendarSurfaceLambda() {
    // Wraps the sample content in the app's themed surface.
    themedSurface(content = RtoCalendarPreviewLambda)
}
