/*
 * Renders ReentryContent labelled Cash Out with no-op button handlers, remembered so recomposition
 * keeps the same lambda instances.
 */
package com.ralvorio.onboarding.productonboardingreentry.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class CashOutContentLambda {
    @Composable operator fun invoke() {
        ReentryContent(
            productLabel = "Cash Out",
            onPrimary = remember { {} },
            onSecondary = remember { {} },
        )
    }
}
