/*
 * Holds a composable lambda showing EarlyPayIncentiveCard with a fixed amount and two empty
 * lambdas.
 */
package com.ralvorio.home.view.levelup.cards.earlypayincentives.compose

import androidx.compose.runtime.Composable

internal val EarlyPayCardContentLambda: @Composable () -> Unit = {
    EarlyPayIncentiveCard("\$50", {}, {})
}
