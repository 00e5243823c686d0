package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import constants.DispatchKeys

class AutoPayUpsellScreenLambda3Action1 : Function0<Any?> {
    // The target is picked by the remainder of the mode against a modulus known only at runtime
    private fun runLambda(mode: Int, vararg args: Any?): Any? {
        when (mode % (0x2675ea28 xor DispatchKeys.seed())) {
            6946 -> return AutoPayUpsellScreenLambda3.`invoke$lambda$2`()
        }
        // Any remainder other than 6946 ends here, so invoke and dispatch return null rather than
        // calling the lambda.
        return null
    }


    override fun invoke(): Any? {
        return runLambda(571666)
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = runLambda(methodId, *args)
}
