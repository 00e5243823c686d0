package com.ralvorio.savings.kyc.screens

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/** Theme wrapper that applies the design system around the screen. */
@Composable
internal fun ThemedKycContent(fragment: SavingsKycFailedFragment) {
    // Nested design-system lookups such as DS.colors resolve within this theme.
    DS.DesignSystemTheme {
        KycSurfaceContent(fragment)
    }
}
