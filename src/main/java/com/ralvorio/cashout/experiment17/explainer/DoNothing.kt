package com.ralvorio.cashout.experiment17.explainer

import config.DispatchKeys

object DoNothing : () -> Unit {
    // Picks the branch from the key modulo a value computed at runtime
    private fun doNothing(i: Int, vararg objects: Any?): Any? {
        // Both outcomes have no effect; the remainder only decides whether Unit or null comes
        // back.
        when (i % (DispatchKeys.key() xor 0x4fac69dd)) {
            4944 -> {
            }
            else -> return null
        }
        return Unit
    }
    override operator fun invoke() {
        doNothing(271823)
    }
    fun dispatch(i: Int, vararg objects: Any?): Any? = doNothing(i, *objects)
}
