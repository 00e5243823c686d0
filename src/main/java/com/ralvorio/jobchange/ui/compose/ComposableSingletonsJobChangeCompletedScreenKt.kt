/*
 * Keeps two fixed composable lambdas for the job-change completed view. The first renders
 * JobChangeCompletedContent with hard-coded title, message and button text and an empty click
 * action, and the second runs the first inside themedSurface so it draws with the theme.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.jobchange.ui.model.JobChangeCompletedModel

internal object ComposableSingletonsJobChangeCompletedScreenKt {
    @JvmField
    val `lambda-1`: @Composable () -> Unit =
        {
            JobChangeCompletedContent(
                JobChangeCompletedModel(
                    "Job Change Completed",
                    "You have successfully updated your job information. You can now access your account.",
                    "Continue",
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
