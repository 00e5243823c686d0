/*
 * Wraps the error modal in the design system theme, so the modal takes its theme's styling.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
internal fun ErrorModalContent(activity: DDUpgradeFlowActivity) {
    DS.DesignSystemTheme {
        ErrorModalActionContent(activity)
    }
}
