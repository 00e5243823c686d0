package com.ralvorio.cashout.experiment17.explainer

import config.DispatchKeys

object AcceptText : (String) -> Unit {
    // Picks the branch from the key modulo a value computed at runtime
    private fun acceptText(i: Int, vararg objects: Any?): Any? {
        when (i % (DispatchKeys.key() xor 0x4fac69dd)) {
            4950 -> {
            }
            else -> return null
        }
        return Unit
    }
    override operator fun invoke(text: String) {
        // The text is passed on but no branch reads it; only remainder 4950 yields Unit.
        acceptText(237393, text)
    }
    fun dispatch(i: Int, vararg objects: Any?): Any? = acceptText(i, *objects)
}
