package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import constants.DispatchKeys

class AutoPayUpsellScreenLambda3Action0 : Function0<Any?> {
    // The target is picked by the remainder of the mode against a modulus known only at runtime
    private fun runLambda(mode: Int, vararg args: Any?): Any? {
        when (mode % (0x2675ea28 xor DispatchKeys.seed())) {
            6946 -> return AutoPayUpsellScreenLambda3.`invoke$lambda$1`()
        }
        return null
    }


    override fun invoke(): Any? {
        // 6946 reaches the branch directly whenever the runtime modulus exceeds 6946 in magnitude,
        // because the remainder is then unchanged.
        return runLambda(6946)
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = runLambda(methodId, *args)
}
