/*
 * Renders the sample bill-reminder content inside themedSurface; being private, it is reachable
 * only from this file.
 */
package com.ralvorio.recurringbills.valueprop.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
private fun RecurringBillsValuePropPreview() {
    themedSurface {
        RecurringBillsValuePropPreviewContent()
    }
}
