/*
 * Two themed toast lambdas, each wrapping one toast in DS.DesignSystemTheme so that it draws with
 * the design system's styling.
 */
package com.ralvorio.card.screens.earnincardpinsetup

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.compose.AutoPayUpsellSetUpToast
import com.ralvorio.card.screens.cardactivation.compose.RalvoRioCardActivatedToast
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * As a top-level val, this lambda is built once and then reused.
 */
private val themedAutoPayUpsellToastLambda: @Composable () -> Unit = {
    DS.DesignSystemTheme {
        AutoPayUpsellSetUpToast()
    }
}

/**
 * Built once, like the lambda above, for the activated toast.
 */
private val themedRalvoRioCardActivatedToastLambda: @Composable () -> Unit = {
    DS.DesignSystemTheme {
        RalvoRioCardActivatedToast()
    }
}
