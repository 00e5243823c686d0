package com.ralvorio.referrals.historyv2.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.workinfo.workaddress.EnterWorkAddressViewModel_Factory_Impl

// Body of the page header title lambda shown on the past referrals screen.
object ComposableSingletonsPastReferralsScreenKt2 : (DS, Composer, Int) -> Unit {
    override fun invoke(it: DS, composer: Composer, changed: Int) {
        // With the DS argument unchanged and the composer skipping, the previous header is reused.
        // Setting bit 1 of changed makes the masked value odd, so a forced call never skips.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This key has to match the key used for lambda_2 in composableLambdaInstance, or
                // traces and the stored lambda diverge.
                traceEventStart(
                    -519511407, changed, -1,
                    "com.ralvorio.referrals.historyv2.compose.ComposableSingletons\$PastReferralsScreenKt.lambda-2.<anonymous> (PastReferralsScreen.kt:182)"
                )
            }
            // The title string is looked up again on every composition that doesn't skip.
            val properties = DSLabel.Properties(
                stringData(MaxInfoStateModel.past_referral_title_v2),
                null, null, null, false, false, 62, null
            )
            DS.Label(properties, null, null, composer,
                DS.`$stable` or (EnterWorkAddressViewModel_Factory_Impl.`$stable` shl 3), 6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
