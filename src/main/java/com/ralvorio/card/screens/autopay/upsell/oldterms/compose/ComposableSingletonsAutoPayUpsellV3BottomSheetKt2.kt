/*
 * Composes a preview of the auto-pay upsell sheet by building a sheet State from true and
 * obtaining three remembered empty callbacks, then passing them to
 * AccessTokenResponse.AutoPayUpsellV3BottomSheet. It is the block behind lambda-2 in the singleton
 * object, and its trace key equals that field's key.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.design_system.components.containers.sheet.DSSheet.State
import com.ralvorio.network.payrollprovider.model.AccessTokenResponse
import com.ralvorio.savings.di.DaggerSavingsComponentStatics

@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsAutoPayUpsellV3BottomSheetKt2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer permits skipping, the previous
        // output is kept and the whole group is skipped.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace events are opened only while a trace is recording, and they are closed under the
        // same check at the end.
        if (isTraceInProgress()) {
            traceEventStart(
                1579429565,
                changed,
                -1,
                "com.ralvorio.card.screens.autopay.upsell.oldterms.compose.ComposableSingletons\$AutoPayUpsellV3BottomSheetKt.lambda-2.<anonymous> (AutoPayUpsellV3BottomSheet.kt:109)",
            )
        }
        // The State is created anew on every run of this block rather than remembered across
        // recompositions.
        val state = State(true)

        // The three callbacks are remembered no-ops for the preview sheet.
        composer.startReplaceGroup(-2102591375)
        var firstValue = composer.rememberedValue()
        // Only the first composition finds the slot empty and stores the lambda. Later
        // recompositions read back the same instance, so the sheet receives stable callbacks.
        if (firstValue == Composer.Empty) {
            firstValue = { }
            composer.updateRememberedValue(firstValue)
        }
        val onFirstAction = firstValue as () -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(-2102590191)
        var secondValue = composer.rememberedValue()
        if (secondValue == Composer.Empty) {
            secondValue = { }
            composer.updateRememberedValue(secondValue)
        }
        val onSecondAction = secondValue as () -> Unit
        composer.endReplaceGroup()

        composer.startReplaceGroup(-2102588943)
        var thirdValue = composer.rememberedValue()
        if (thirdValue == Composer.Empty) {
            thirdValue = { }
            composer.updateRememberedValue(thirdValue)
        }
        val onThirdAction = thirdValue as () -> Unit
        composer.endReplaceGroup()

        AccessTokenResponse.AutoPayUpsellV3BottomSheet(
            state,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            composer,
            DaggerSavingsComponentStatics.`$stable` or 0xdb0,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
