package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import constants.DispatchKeys

class AutoPayUpsellScreenLambda3Action3 : Function0<Any?> {
    // The target is picked by the remainder of the mode against a modulus known only at runtime
    private fun runLambda(mode: Int, vararg args: Any?): Any? {
        when (mode % (0x2675ea28 xor DispatchKeys.seed())) {
            6946 -> return AutoPayUpsellScreenLambda3.`invoke$lambda$4`()
        }
        return null
    }


    override fun invoke(): Any? {
        return runLambda(206951)
    }

    /**
     * dispatch accepts extra args but runLambda never reads them; only the method id decides
     * between the lambda and null.
     */
    fun dispatch(methodId: Int, vararg args: Any?): Any? = runLambda(methodId, *args)
}
