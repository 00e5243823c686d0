/*
 * Keeps one shared composable lambda for the close icon and one for the benefits content, each
 * wrapped under a fixed key.
 */
package com.ralvorio.cashout.experiment17.explainer.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object KycComposableSingletons {
    /**
     * Each key must stay equal to the trace key its wrapped object uses: 2111432988 here and
     * -121086982 for lambda_2.
     */
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2111432988,
        false,
        KycCloseIconContent
    ) as Function2<Composer, Int, Unit>
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -121086982,
        false,
        KycContentLambda
    ) as Function2<Composer, Int, Unit>
}
