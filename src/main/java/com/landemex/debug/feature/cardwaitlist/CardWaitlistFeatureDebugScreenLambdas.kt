/*
 * Holds the header and screen composable lambdas, each created once with composableLambdaInstance
 * and cast to a plain function type callable with a Composer and flags. Their keys equal the trace
 * keys used inside each lambda.
 */
package com.landemex.debug.feature.cardwaitlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvorio.design_system.theme.DS

// Composable lambda instances used by the card waitlist debug screen.
object CardWaitlistFeatureDebugScreenLambdas {
    @JvmField
    var header: Function3<DS, Composer, Int, Unit> = composableLambdaInstance(-1853499756, false, CardWaitlistHeaderLambda) as Function3<DS, Composer, Int, Unit>

    @JvmField
    var screen: Function2<Composer, Int, Unit> = composableLambdaInstance(-1954732705, false, CardWaitlistScreenLambda) as Function2<Composer, Int, Unit>
}
