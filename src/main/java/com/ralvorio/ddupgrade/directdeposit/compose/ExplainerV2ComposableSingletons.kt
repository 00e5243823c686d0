/*
 * Delegates to ExplainerV2ContentLambda, which renders explainer content with fixed sample values.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

internal object ExplainerV2ComposableSingletons {
    @Composable
    fun invoke() {
        ExplainerV2ContentLambda.invoke()
    }
}
