package com.ralvorio.referrals.historyv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.actions.button.ButtonKt
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel
import com.ralvorio.network.creditmonitoring.model.StatusResponse

// Body of the pending-info content lambda shown on the past referrals screen.
object ComposableSingletonsPastReferralsScreenKt1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the caller marks nothing as changed and the composer is skipping, the content from
        // the last composition is kept as it is. Bit 1 of changed is part of the mask, so a forced
        // recomposition never takes this branch.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This trace key must stay equal to the key given to composableLambdaInstance for
                // lambda_1, so traces line up with the stored lambda.
                traceEventStart(
                    -996531921, changed, -1,
                    "com.ralvorio.referrals.historyv2.compose.ComposableSingletons\$PastReferralsScreenKt.lambda-1.<anonymous> (PastReferralsScreen.kt:109)"
                )
            }
            LoginParams.Content(
                DS,
                DSContent.Properties(
                    DSContent.Size.Large, null, null,
                    stringData(MaxInfoStateModel.pending_info_body), null, null, null, 0.0f,
                    null, null, null, 2034, null
                ),
                null, null, composer,
                DS.`$stable` or (ButtonKt.`$stable` shl 3), 6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
