/*
 * Wraps the debug preview in the design system's themed surface, sized to fill all the available
 * space.
 */
package com.ralvorio.recurringbills.debug

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
fun RecurringBillsDebugSurface() {
    themedSurface(Modifier.fillMaxSize(1.0f)) {
        RecurringBillsDebugViewPreview()
    }
}
