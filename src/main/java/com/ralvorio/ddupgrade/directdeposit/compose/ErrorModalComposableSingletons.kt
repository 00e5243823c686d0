/*
 * Forwards composition straight to ErrorModalLambda, adding no layout of its own.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

internal object ErrorModalComposableSingletons {
    @Composable
    fun invoke() {
        ErrorModalLambda.invoke()
    }
}
