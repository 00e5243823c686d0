package com.ralvorio.onboarding.card.earlypay.compose.carousel

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * Shared composable lambdas: the carousel loader, alone and wrapped in the design system theme.
 */
object ComposableSingletonsEarlyPayHowItWorksBottomSheetKt {
    val loaderContent: @Composable () -> Unit = { loader() }

    /**
     * Both lambdas show the same loader; this one also wraps it in the design system theme.
     */
    val themedLoaderContent: @Composable () -> Unit = {
        DS.DesignSystemTheme(content = loaderContent)
    }
}
