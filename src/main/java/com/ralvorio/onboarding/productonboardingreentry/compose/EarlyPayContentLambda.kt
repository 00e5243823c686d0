/*
 * Renders ReentryContent labelled Early Pay with no-op button handlers, remembered so
 * recomposition keeps the same lambda instances.
 */
package com.ralvorio.onboarding.productonboardingreentry.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class EarlyPayContentLambda {
    @Composable operator fun invoke() {
        ReentryContent(
            productLabel = "Early Pay",
            onPrimary = remember { {} },
            onSecondary = remember { {} },
        )
    }
}
