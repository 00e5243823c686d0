/*
 * Composes Explainer with no arguments and adds nothing around it.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

internal object ExplainerPreviewLambda {
    @Composable
    fun invoke() {
        Explainer()
    }
}
