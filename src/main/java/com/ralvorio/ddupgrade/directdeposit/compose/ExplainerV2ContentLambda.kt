/*
 * Renders ExplainerContent with a hard-coded account label and a fee of 299 cents.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents

internal object ExplainerV2ContentLambda {
    @Composable
    fun invoke() {
        ExplainerContent(
            "Chase 1234",
            Cents(299),
        )
    }
}
