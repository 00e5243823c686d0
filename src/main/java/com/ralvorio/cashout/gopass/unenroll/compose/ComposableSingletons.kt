/*
 * Holds two composable lambdas as object vals, so each lambda is created once and reused. One is a
 * full-width column that centers a primary-colored spinner while loading. The other is a preview
 * of the unenrollment view with fixed sample text and click handlers that do nothing.
 */
package com.ralvorio.cashout.gopass.unenroll.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

object ComposableSingletons {
    //@formatter:off
    // Centered progress indicator shown while content loads
    val loadingContent: @Composable () -> Unit = @Composable {
        // The column fills only the width, so vertical centering shows only when the parent gives
        // it extra height.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = RalvorioTheme.colors.primary)
        }
    }

    /**
     * The empty handlers mean this lambda only renders the layout and reacts to no clicks.
     */
    val previewContent: @Composable () -> Unit = @Composable {
        GoPassUnEnrollmentView(
            title = "Are you sure?",
            description = "Your Go Pass will be active until Jul 31. After that, you’ll no longer have access to Go Pass. ",
            ctaText = "Yes, I'm sure",
            secondaryCtaText = "Go back",
            onCtaClick = { },
            onSecondaryCtaClick = { },
            onCloseClick = { }
        )
    }
    //@formatter:on
}
