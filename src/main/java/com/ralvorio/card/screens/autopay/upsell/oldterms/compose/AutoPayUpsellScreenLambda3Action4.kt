package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import constants.DispatchKeys

/**
 * Adapts one lambda of AutoPayUpsellScreenLambda3 to Function0, so callers expecting a plain
 * no-arg function can hold it.
 */
class AutoPayUpsellScreenLambda3Action4 : Function0<Any?> {
    // The target is picked by the remainder of the mode against a modulus known only at runtime
    private fun runLambda(mode: Int, vararg args: Any?): Any? {
        when (mode % (0x2675ea28 xor DispatchKeys.seed())) {
            6946 -> return AutoPayUpsellScreenLambda3.`invoke$lambda$5`()
        }
        return null
    }


    override fun invoke(): Any? {
        return runLambda(371661)
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = runLambda(methodId, *args)
}
