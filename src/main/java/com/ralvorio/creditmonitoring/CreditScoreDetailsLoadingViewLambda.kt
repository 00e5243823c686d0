/*
 * Wraps CreditScoreDetailsLoadingScreen in a stored composable lambda so it can be passed as
 * content.
 */
package com.ralvorio.creditmonitoring

import androidx.compose.runtime.Composable

internal val CreditScoreDetailsLoadingViewLambda: @Composable () -> Unit =
    @Composable {
        CreditScoreDetailsLoadingScreen()
    }
