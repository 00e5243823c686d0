/*
 * Holds composable lambdas as object properties: `zero` renders `grantScreenContent` inside
 * `themedSurface`. That content shows EmployerBoostGrantScreen driven by one fixed
 * EmployerBoostGrantViewState. The state is built once in the lambda and never updated.
 */
package com.ralvorio.maxes.employerboost.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostGrantViewState

/**
 * Preview content for the employer boost grant screen, wrapped in a themed surface.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsEmployerBoostGrantScreenKt {
    /**
     * The state fixes boostCount at 1 and ctaEnabled at true. onInteraction ignores every event,
     * so the screen stays in this single state.
     */
    val grantScreenContent: @Composable () -> Unit =
        {
            EmployerBoostGrantScreen(
                state =
                    EmployerBoostGrantViewState(
                        maxBoostAmount = "$100",
                        requesterFirstName = "John",
                        employerName = "Acme",
                        boostCount = 1,
                        ctaEnabled = true,
                    ),
                onInteraction = {},
            )
        }

    /**
     * Entry point that wraps `grantScreenContent` in the themed surface.
     */
    val `zero`: @Composable () -> Unit =
        {
            themedSurface(content = grantScreenContent)
        }
}
