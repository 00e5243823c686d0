/*
 * Draws the card waitlist debug heading as a design system label with fixed text, in a composable
 * lambda that takes a DS receiver. renderHeader either skips to the group end or emits the label
 * between optional trace events, keyed by the number CardWaitlistFeatureDebugScreenLambdas gives
 * header.
 */
package com.landemex.debug.feature.cardwaitlist

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.cashout.datamodels.DefaultTipThresholdJsonKt
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxExplanationViewModel_Factory
import com.ralvorio.promotions.data.mappers.ViewElementMapper

object CardWaitlistHeaderLambda : Function3<DS, Composer, Int, Unit> {
    override fun invoke(
        ds: DS,
        composer: Composer,
        flags: Int
    ) {
        renderHeader(ds, composer, flags)
        return
    }

    private fun renderHeader(
        ds: DS,
        composer: Composer,
        flags: Int
    ) {
        // Skips only when the composer can skip and flags has bit 4 set and bit 0 clear: 16 skips,
        // while 17 and 0 do not.
        if((flags and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if(isTraceInProgress()) {
            traceEventStart(-1853499756, flags, -1, "com.landemex.debug.feature.cardwaitlist.ComposableSingletons${'$'}CardWaitlistFeatureDebugScreenKt.lambda-1.<anonymous> (CardWaitlistFeatureDebugScreen.kt:162)")
        }
        // Packs the $stable values of three classes into the change mask for DS.Label, at bit
        // offsets 0, 3 and 9.
        val changed = DS.`$stable` or (PayPeriodMaxExplanationViewModel_Factory.`$stable` shl 3) or (DefaultTipThresholdJsonKt.`$stable` shl 9)
        DS.Label(DSLabel.Properties(stringData("Card Waitlist: Debug Menu")), null, DSLabel.TestTags("manage-card-title"), composer, changed, 2)
        if(isTraceInProgress()) {
            traceEventEnd()
        }
        return
    }
}
