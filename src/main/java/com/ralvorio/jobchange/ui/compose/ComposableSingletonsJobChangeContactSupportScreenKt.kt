/*
 * Keeps two fixed composable lambdas. The first calls JobChangeContactSupportScreen with three
 * empty callbacks and a model made of the literal "title" and "desc" text, the LANDING screen
 * value and a pair of two empty strings. The second runs the first inside themedSurface.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.jobchange.ui.model.JobChangeContactSupportScreenModel
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen

internal object ComposableSingletonsJobChangeContactSupportScreenKt {
    @JvmField
    val `lambda-1`: @Composable () -> Unit =
        {
            JobChangeContactSupportScreen(
                { },
                { },
                JobChangeContactSupportScreenModel(
                    "title",
                    "desc",
                    JobChangeScreen.LANDING,
                    "" to "",
                ),
                { },
            )
        }

    // Wraps the screen content in the themed surface.
    @JvmField
    val `lambda-2`: @Composable () -> Unit =
        {
            themedSurface { `lambda-1`() }
        }
}
