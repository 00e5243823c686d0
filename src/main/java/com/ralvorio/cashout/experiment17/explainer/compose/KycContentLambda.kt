/*
 * Renders the affordable benefits Content with a fresh PlaidKycConfigVars and three callbacks that
 * do nothing. Each callback is created once, stored in its own replace group in the composer and
 * reused on later recompositions, so Content receives the same instances each time. Tracing
 * brackets the work, and the whole body is skipped when the flags and the composer allow it.
 */
package com.ralvorio.cashout.experiment17.explainer.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepositoryImpl

internal object KycContentLambda : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer2 = p1
        val transitionCounter = p2
        // Skip when nothing changed and the composer allows skipping
        if ((transitionCounter and 3) == 2 && composer2.skipping) {
            composer2.skipToGroupEnd()
            // Returning here keeps the skip path from starting or ending a trace.
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -121086982,
                transitionCounter,
                -1,
                "com.ralvorio.cashout.experiment17.explainer.compose.ComposableSingletons\$KYCExplainerScreenKt.lambda-2.<anonymous> (KYCExplainerScreen.kt:169)"
            )
        }
        // This config is not remembered, so a new object is built on every run of this lambda.
        val plaidKycConfigVars = PlaidKycConfigVars()
        // Each group key differs, so the three callbacks occupy separate slots; every start must
        // be paired with its end, in this order.
        composer2.startReplaceGroup(-650876094)
        var firstAction = composer2.rememberedValue()
        // Composer.Empty means the slot is still unset, which is the case only on this group's
        // first composition; later runs get the stored instance back.
        if (firstAction === Composer.Empty) {
            firstAction = KycContentFirstAction()
            composer2.updateRememberedValue(firstAction)
        }
        // Despite its name, function2 holds the first no-argument action, and it is passed as
        // Content's second argument.
        val function2 = firstAction as Function0<Unit>
        composer2.endReplaceGroup()
        composer2.startReplaceGroup(-650875966)
        var stringAction = composer2.rememberedValue()
        if (stringAction === Composer.Empty) {
            stringAction = KycContentStringAction()
            composer2.updateRememberedValue(stringAction)
        }
        val function = stringAction as Function1<String, Unit>
        composer2.endReplaceGroup()
        composer2.startReplaceGroup(-650875838)
        var secondAction = composer2.rememberedValue()
        if (secondAction === Composer.Empty) {
            secondAction = KycContentSecondAction()
            composer2.updateRememberedValue(secondAction)
        }
        val function3 = secondAction as Function0<Unit>
        composer2.endReplaceGroup()
        // The callbacks go in as first action, string action, second action, the same order
        // KycAffordableBenefitsContent uses.
        AffordableBenefitsUiStateRepositoryImpl.Content(
            plaidKycConfigVars,
            function2,
            function,
            function3,
            composer2,
            3504
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // No-op callbacks used by the remembered actions
    fun noOpUnit() {
    }

    fun noOpString(str: String) {
    }

    fun noOpUnitAlt() {
    }
}
