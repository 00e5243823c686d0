/*
 * Wraps the error modal content in the design system theme so it renders with the design system's
 * styling.
 */
package com.ralvorio.card.screens.flows.upgradeflow

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
fun ErrorModalTheme(activity: CardUpgradeFlowActivity) {
    DS.DesignSystemTheme {
        ErrorModalContent(activity)
    }
}
