/*
 * A no-argument callback that only forwards to KycContentLambda.noOpUnitAlt, so invoking it has no
 * effect.
 */
package com.ralvorio.cashout.experiment17.explainer.compose

internal class KycContentSecondAction : Function0<Unit> {
    override fun invoke() {
        KycContentLambda.noOpUnitAlt()
    }
}
