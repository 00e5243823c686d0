/*
 * Holds composable lambdas as object properties: `zero` renders `errorModalContent` inside
 * `themedSurface`, which draws EmployerBoostErrorModal with fixed sample text and no-op callbacks.
 */
package com.ralvorio.maxes.employerboost.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle

/**
 * Preview content for the employer boost error modal, wrapped in a themed surface.
 */
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsEmployerBoostErrorModalKt {
    /**
     * Arguments are positional: a raw title, a styled body built by rawWithDefaultStyle with a
     * no-op onClick, a "Learn more" label, then two empty callbacks. Tapping anything therefore
     * changes nothing.
     */
    val errorModalContent: @Composable () -> Unit =
        {
            EmployerBoostErrorModal(
                rawData("Oops, Sam T. can’t boost you right now"),
                "Looks like you and Sam T. don’t have the same employer.\n\nLearn more about our Boost program."
                    .rawWithDefaultStyle("", onClick = {}),
                "Learn more",
                {},
                {},
            )
        }

    /**
     * Entry point that wraps `errorModalContent` in the themed surface.
     */
    val `zero`: @Composable () -> Unit =
        {
            themedSurface(content = errorModalContent)
        }
}
