/*
 * Composes the themed surface with lambda-2's sheet preview as its content, passing null or zero
 * for the six leading arguments. It is the block behind lambda-3 in the singleton object.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsAutoPayUpsellV3BottomSheetKt3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // This is the same skip rule as in the sheet preview block: with the low two bits of
        // changed at 2 and skipping allowed, the surface is not recomposed.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing brackets the surface call only while a trace is active, and the start key equals
        // lambda-3's key.
        if (isTraceInProgress()) {
            traceEventStart(
                1003942012,
                changed,
                -1,
                "com.ralvorio.card.screens.autopay.upsell.oldterms.compose.ComposableSingletons\$AutoPayUpsellV3BottomSheetKt.lambda-3.<anonymous> (AutoPayUpsellV3BottomSheet.kt:108)",
            )
        }
        // Wraps the preview sheet in the themed surface, all other parameters left at their defaults.
        ViewCardDetailsViewModel.ThemedSurface_zkFDczg(
            null,
            null,
            null,
            0L,
            null,
            0.0f,
            ComposableSingletonsAutoPayUpsellV3BottomSheetKt.`lambda-2`,
            composer,
            1572864,
            63,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
