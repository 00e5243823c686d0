/*
 * Holds three composable lambdas in mutable JVM static fields; each wraps one
 * AutoPayUpsellScreenLambda object through composableLambdaInstance with a fixed integer key and
 * tracking off, then is cast to a (Composer, Int) function.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object AutoPayUpsellScreenSingletons {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1511467866,
        false,
        AutoPayUpsellScreenLambda1
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        572426900,
        false,
        AutoPayUpsellScreenLambda2
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -715500345,
        false,
        AutoPayUpsellScreenLambda3
    ) as Function2<Composer, Int, Unit>
}
