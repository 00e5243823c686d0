package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import constants.DispatchKeys

class AutoPayUpsellScreenLambda3Action2 : Function0<Any?> {
    // The target is picked by the remainder of the mode against a modulus known only at runtime
    private fun runLambda(mode: Int, vararg args: Any?): Any? {
        // A zero modulus makes the remainder throw ArithmeticException before any branch is tried;
        // otherwise only 6946 matches.
        when (mode % (0x2675ea28 xor DispatchKeys.seed())) {
            6946 -> return AutoPayUpsellScreenLambda3.`invoke$lambda$3`()
        }
        return null
    }


    override fun invoke(): Any? {
        return runLambda(924616)
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = runLambda(methodId, *args)
}
