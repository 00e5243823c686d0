package com.ralvorio.cashout.experiment17.explainer

import config.DispatchKeys

object NoOp : () -> Unit {
    // Picks the branch from the key modulo a value computed at runtime
    private fun noOp(i: Int, vararg objects: Any?): Any? {
        // Remainder 4944 returns Unit and any other returns null; no branch has a side effect.
        when (i % (DispatchKeys.key() xor 0x4fac69dd)) {
            4944 -> {
            }
            else -> return null
        }
        return Unit
    }
    override operator fun invoke() {
        noOp(332086)
    }
    fun dispatch(i: Int, vararg objects: Any?): Any? = noOp(i, *objects)
}
