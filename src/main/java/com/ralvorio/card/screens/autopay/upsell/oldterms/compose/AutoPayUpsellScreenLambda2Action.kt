package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import constants.DispatchKeys

/**
 * Kotlin's remainder keeps the sign of the mode, so a negative mode can never equal 6946 and
 * always ends in null.
 */
class AutoPayUpsellScreenLambda2Action : Function0<Any?> {
    // The target is picked by the remainder of the mode against a modulus known only at runtime
    private fun runLambda(mode: Int, vararg args: Any?): Any? {
        when (mode % (0x2675ea28 xor DispatchKeys.seed())) {
            6946 -> return AutoPayUpsellScreenLambda2.`invoke$lambda$1`()
        }
        return null
    }


    override fun invoke(): Any? {
        return runLambda(406956)
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = runLambda(methodId, *args)
}
