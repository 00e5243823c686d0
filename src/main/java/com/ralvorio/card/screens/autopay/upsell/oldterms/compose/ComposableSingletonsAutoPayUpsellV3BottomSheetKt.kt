/*
 * Holds three composable lambdas as shared singleton fields, each built once by
 * composableLambdaInstance from an integer key and a block object, then cast to a plain Function
 * type so callers can invoke it directly.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvorio.design_system.theme.DS

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsAutoPayUpsellV3BottomSheetKt {
    @JvmField
    var `lambda-1`: Function4<DS, ScrollState, Composer, Int, Unit> =
        composableLambdaInstance(837053037, false, ComposableSingletonsAutoPayUpsellV3BottomSheetKt1)
            as Function4<DS, ScrollState, Composer, Int, Unit>

    @JvmField
    var `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1579429565, false, ComposableSingletonsAutoPayUpsellV3BottomSheetKt2)
            as Function2<Composer, Int, Unit>

    /**
     * The block behind this field reads lambda-2 each time it composes, so reassigning lambda-2
     * changes what this one renders.
     */
    @JvmField
    var `lambda-3`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1003942012, false, ComposableSingletonsAutoPayUpsellV3BottomSheetKt3)
            as Function2<Composer, Int, Unit>
}
