/*
 * Holds composable lambdas as object properties: `zero` renders `learnMoreContent` inside
 * `themedSurface`. That content shows EmployerBoostLearnMoreScreen with a default request state.
 */
package com.ralvorio.maxes.employerboost.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewState

/**
 * Preview content for the employer boost learn-more screen, wrapped in a themed surface.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsEmployerBoostLearnMoreScreenKt {
    /**
     * Uses EmployerBoostRequestViewState with no arguments, so the screen reflects only that
     * state's default values. Both callbacks are no-ops.
     */
    val learnMoreContent: @Composable () -> Unit =
        {
            EmployerBoostLearnMoreScreen(
                state = EmployerBoostRequestViewState(),
                onDismiss = {},
                onFaqLearnMoreTapped = {},
            )
        }

    /**
     * Entry point that wraps `learnMoreContent` in the themed surface.
     */
    val `zero`: @Composable () -> Unit =
        {
            themedSurface(content = learnMoreContent)
        }
}
