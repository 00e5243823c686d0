/*
 * Wraps a call of action0 with the captured SystemUiController as a no-argument function; invoke
 * passes a fixed selector and returns whatever action0 returns, or null if the key-derived
 * remainder matches no branch.
 */
package com.ralvorio.card.screens.waitlist.compose

import com.google.accompanist.systemuicontroller.SystemUiController
import constants.DispatchKeys

class PayWaitlistLambda0(val controller: SystemUiController) : Function0<Any?> {
    override fun invoke(): Any? = invokeWithSystemUiController(489311)

    // Runs the lambda body only when the selector matches the runtime key.
    private fun invokeWithSystemUiController(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
            6946 -> action0(controller)
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? =
        invokeWithSystemUiController(selector, *args)
}
