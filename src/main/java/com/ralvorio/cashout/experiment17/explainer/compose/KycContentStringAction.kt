/*
 * A string callback that hands its argument to KycContentLambda.noOpString, which ignores it.
 */
package com.ralvorio.cashout.experiment17.explainer.compose

internal class KycContentStringAction : Function1<String, Unit> {
    override fun invoke(str: String) {
        KycContentLambda.noOpString(str)
    }
}
