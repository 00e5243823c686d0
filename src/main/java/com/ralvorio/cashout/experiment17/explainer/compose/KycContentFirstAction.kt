/*
 * A no-argument callback whose invoke only forwards to KycContentLambda.noOpUnit, so calling it
 * has no effect.
 */
package com.ralvorio.cashout.experiment17.explainer.compose

internal class KycContentFirstAction : Function0<Unit> {
    override fun invoke() {
        KycContentLambda.noOpUnit()
    }
}
