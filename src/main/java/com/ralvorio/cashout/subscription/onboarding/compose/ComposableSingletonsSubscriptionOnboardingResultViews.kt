package com.ralvorio.cashout.subscription.onboarding.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ralvorio.cashout.R
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

/**
 * Each body is held in a val of this object, so it is built once and shared by every caller rather
 * than rebuilt on each composition. (Its own name: the Compose compiler makes
 * ComposableSingletons$SubscriptionOnboardingResultViewsKt for the result views file.)
 */
object SubscriptionOnboardingResultViewsSingletons {

    val resultPreviewLambda: @Composable () -> Unit = { ResultPreview() }

    /**
     * Full-size layout with a centered progress indicator.
     */
    val loadingLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(1.0f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The spinner takes the colour the result preview's spinner uses.
            CircularProgressIndicator(color = RalvorioTheme.colors.buttonColor)
        }
    }

    val resultContentPreviewLambda: @Composable () -> Unit = {
        // The header colour is the one the value prop screen's top background takes.
        val color = colorResource(R.color.designCompose_fixed_bisqueSFixed1)
        // Remembered preview callbacks, so each pass reuses the stored no-op.
        val onPrimaryClick = remember { {} }
        val onSecondaryClick = remember { {} }
        val onDismiss = remember { {} }
        ResultContent(
            "Your Go Pass is active",
            "An initial pro-rated payment of \$8.63 will be deducted from your Chase *1234 account on May 12. After that, payments will be \$12.99.",
            "Done",
            color,
            "Go back",
            onPrimaryClick,
            onSecondaryClick,
            onDismiss,
        )
    }
}
