/*
 * Supplies a composable lambda that draws AutoPayInterceptScreen with four remembered empty
 * callbacks, so the screen renders with no actions wired in.
 */
package com.ralvorio.card.screens.autopay.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val AutoPayInterceptPreviewLambda =
    @Composable {
        // Each remember keeps one lambda instance across recompositions.
        val onReadFAQClick = remember { {} }
        val onTermsClick = remember { {} }
        val onPrimaryClick = remember { {} }
        val onSecondaryClick = remember { {} }
        AutoPayInterceptScreen(
            onReadFAQClick = onReadFAQClick,
            onTermsClick = onTermsClick,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick
        )
    }
