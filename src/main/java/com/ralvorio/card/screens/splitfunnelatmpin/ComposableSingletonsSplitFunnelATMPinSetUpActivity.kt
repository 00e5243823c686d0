/*
 * Holds two reassignable composable lambdas that show the autopay upsell set-up toast, one bare
 * and one wrapped in DS.DesignSystemTheme.
 */
package com.ralvorio.card.screens.splitfunnelatmpin

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.card.screens.autopay.compose.AutoPayUpsellSetUpToast

internal var lambda1: @Composable () -> Unit = {
    AutoPayUpsellSetUpToast()
}

/**
 * Reads lambda1 when composed, so reassigning lambda1 also changes what this renders.
 */
internal var lambda2: @Composable () -> Unit = {
    DS.DesignSystemTheme { lambda1() }
}
